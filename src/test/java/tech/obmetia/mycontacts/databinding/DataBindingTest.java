/*
 * Robolectric tests that check the data-binding mapper against the app's layout resources. The
 * first test walks each field of R.layout and asks the mapper for an id under the key
 * "layout/<name>_0". It inflates each layout the mapper knows, under the app theme, then checks
 * the binding's class name and, recursively, its public view fields. The second test checks that
 * the mapper rejects a root view tagged for a different layout, and that a layout it does not know
 * gets no binder and id 0.
 */
package tech.obmetia.mycontacts.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import tech.obmetia.mycontacts.DataBinderMapperImpl;
import tech.obmetia.mycontacts.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own mapper.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A result of 0 means the mapper has no binding for this layout, so plain layouts
            // without data binding are skipped.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            if (layoutId == 0) {
                continue;
            }
            // getInt(null) reads the static R constant; the mapper's id for the key must be that
            // same resource id.
            assertEquals(layout.getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            // The expected name is derived from the layout name; for example, activity_main
            // becomes ActivityMainBinding, and the inflated class must be ActivityMainBindingImpl.
            assertEquals(name, bindingName(name) + "Impl", binding.getClass().getSimpleName());
            checkViews(name, binding);
            layouts++;
        }
        // Pins the number of bound layouts, so adding or removing a data-binding layout means
        // updating 53.
        assertEquals(53, layouts);
    }

    private static void checkViews(String name, ViewDataBinding binding) throws Exception {
        assertNotNull(name, binding.getRoot());
        // The inflated object is the Impl class, and its superclass (the XxxBinding type) declares
        // the public view fields, so only those fields are checked.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                // An included layout: bound with its own binding, inside this layout's views.
                ViewDataBinding included = (ViewDataBinding) value;
                assertTrue(name + "." + field.getName(), included.getClass().getSimpleName().endsWith("BindingImpl"));
                // The included binding's root must be a direct child of the outer binding's root,
                // not nested deeper.
                assertSame(binding.getRoot(), included.getRoot().getParent());
                checkViews(name + "." + field.getName(), included);
            } else {
                // Any public field that is not an included binding must hold a non-null View.
                assertTrue(name + "." + field.getName(), value instanceof View);
            }
        }
    }

    /**
     * Splits on underscores and upper-cases the first character of each part. A part left empty by
     * two adjacent underscores would make charAt(0) throw StringIndexOutOfBoundsException.
     */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }

    @Test
    public void mapperRejectsWrongTagsAndIgnoresUnknownLayouts() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag names activity_main, but the binder is requested for activity_socket, so the tag
        // does not match.
        view.setTag("layout/activity_main_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_socket);
            fail("a wrong root tag must be rejected");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_socket is invalid. Received: layout/activity_main_0", e.getMessage());
        }
        // For a layout the mapper does not know, getDataBinder returns null instead of throwing,
        // and getLayoutId returns 0.
        assertNull(mapper.getDataBinder(null, view, R.layout.home_actionbar));
        assertEquals(0, mapper.getLayoutId("layout/home_actionbar_0"));
    }
}

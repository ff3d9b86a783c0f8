/*
 * Shows a full-screen, swipeable pager of images whose paths arrive as a JSON array string in the
 * "images" extra, opening at the page given by "index" (0 by default).
 */
package tech.obmetia.mycontacts.activity.openChat;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.fragments.ImageHolderFragment;
import tech.obmetia.mycontacts.databinding.ActivityImageShowcaseBinding;

public class ImageShowcaseActivity extends AppCompatActivity {

    private ActivityImageShowcaseBinding binding;
    private  int index;
    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the order of these two calls
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_showcase);
        getSupportActionBar().hide();
        index = getIntent().getIntExtra("index", 0);
        Type listType = new TypeToken<ArrayList<String>>(){}.getType();
        // Gson needs the TypeToken to rebuild the generic ArrayList<String> from the JSON string
        // extra.
        images = new Gson().fromJson(getIntent().getStringExtra("images"), listType);
        // With this behaviour only the visible page's fragment is resumed, and neighbouring pages
        // stay in STARTED.
        binding.vpImage.setAdapter(new ImageViewpager(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The start page is set after the adapter, so that index refers to a page the pager
        // already knows.
        binding.vpImage.setCurrentItem(index);
    }

    /**
     * An inner class, so it reads the outer activity's images list. There is one
     * ImageHolderFragment per path, and the page count is the list size.
     */
    public class ImageViewpager extends FragmentPagerAdapter {

        public ImageViewpager(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
           return ImageHolderFragment.newInstance(images.get(position));
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}

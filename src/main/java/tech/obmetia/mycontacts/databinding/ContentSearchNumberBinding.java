/*
 * Exposes the search button, number input, result holder and the two result TextViews of
 * R.layout.content_search_number as final, non-null fields. The fields are filled once by the
 * protected constructor. The static inflate and bind overloads without a component argument
 * substitute DataBindingUtil's default component, then delegate to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout id. The result is cast
 * to this abstract type, and a subclass supplies the actual views.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.content_search_number.
 */
public abstract class ContentSearchNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llSearchResultHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;


  /**
   * The subclass passes views already cast to these types. _localFieldCount sizes the observable
   * tracking, which is 0 in the subclass.
   */
  protected ContentSearchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch,
      EditText etNumber,
      LinearLayout llSearchResultHolder,
      TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.etNumber = etNumber;
    this.llSearchResultHolder = llSearchResultHolder;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ContentSearchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses LayoutInflater semantics: a non-null root with attachToRoot false only supplies layout
    // parameters.
    return ViewDataBinding.<ContentSearchNumberBinding>inflateInternal(inflater, R.layout.content_search_number, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned tree stays detached from any container.
    return ViewDataBinding.<ContentSearchNumberBinding>inflateInternal(inflater, R.layout.content_search_number, null, false, component);
  }

  public static ContentSearchNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from content_search_number; otherwise the cast does
    // not hold.
    return (ContentSearchNumberBinding)bind(component, view, R.layout.content_search_number);
  }
}

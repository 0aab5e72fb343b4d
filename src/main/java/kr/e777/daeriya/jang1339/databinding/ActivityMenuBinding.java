/*
 * Declares the binding type for the activity_menu layout, exposing six RelativeLayout menu
 * entries, one ImageView and a bindable MenuActivity. A concrete subclass calls the protected
 * constructor with the views and implements setActivity. Callers get instances through the static
 * inflate and bind methods, which pass the layout id to DataBindingUtil or to
 * ViewDataBinding.bind. The numbered fields run 01, 02, 05, 06, 07 and 09.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.ui.MenuActivity;

public abstract class ActivityMenuBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout menuBtn01;

  @NonNull
  public final RelativeLayout menuBtn02;

  @NonNull
  public final RelativeLayout menuBtn05;

  @NonNull
  public final RelativeLayout menuBtn06;

  @NonNull
  public final RelativeLayout menuBtn07;

  @NonNull
  public final RelativeLayout menuBtn09;

  @NonNull
  public final ImageView recommandBtn;

  /**
   * Protected so that the subclass's setActivity can write it; getActivity returns the last stored
   * value, or null before any.
   */
  @Bindable
  protected MenuActivity mActivity;

  /**
   * Each view argument is stored in a final field, so a subclass must pass the views in exactly
   * this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout menuBtn01, RelativeLayout menuBtn02,
      RelativeLayout menuBtn05, RelativeLayout menuBtn06, RelativeLayout menuBtn07,
      RelativeLayout menuBtn09, ImageView recommandBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBtn01 = menuBtn01;
    this.menuBtn02 = menuBtn02;
    this.menuBtn05 = menuBtn05;
    this.menuBtn06 = menuBtn06;
    this.menuBtn07 = menuBtn07;
    this.menuBtn09 = menuBtn09;
    this.recommandBtn = recommandBtn;
  }

  public abstract void setActivity(@Nullable MenuActivity Activity);

  @Nullable
  public MenuActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMenuBinding>inflate(inflater, R.layout.activity_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component, so the result is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMenuBinding>inflate(inflater, R.layout.activity_menu, null, false, bindingComponent);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_menu; the layout id tells the binder
    // which binding type to build.
    return (ActivityMenuBinding)bind(bindingComponent, view, R.layout.activity_menu);
  }
}

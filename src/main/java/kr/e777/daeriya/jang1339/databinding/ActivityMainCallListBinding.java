/*
 * Declares the binding type for the activity_main_call_list layout: it keeps the RecyclerView and
 * title TextView and a bindable MainCallListActivity, and offers static inflate and bind
 * factories. Subclasses implement setActivity, and the factories go through DataBindingUtil, which
 * returns the concrete binding for the layout.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.ui.MainCallListActivity;

public abstract class ActivityMainCallListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mainCallList;

  @NonNull
  public final TextView mainCallListTitle;

  @Bindable
  protected MainCallListActivity mActivity;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityMainCallListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainCallList, TextView mainCallListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCallList = mainCallList;
    this.mainCallListTitle = mainCallListTitle;
  }

  public abstract void setActivity(@Nullable MainCallListActivity Activity);

  @Nullable
  public MainCallListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainCallListBinding>inflate(inflater, R.layout.activity_main_call_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout is inflated unattached, so the caller must add the binding's root
    // view to a view tree.
    return DataBindingUtil.<ActivityMainCallListBinding>inflate(inflater, R.layout.activity_main_call_list, null, false, bindingComponent);
  }

  public static ActivityMainCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainCallListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes it came from
    // activity_main_call_list.
    return (ActivityMainCallListBinding)bind(bindingComponent, view, R.layout.activity_main_call_list);
  }
}

/*
 * Base binding for the service agreement screen. It stores the two buttons a subclass passes in
 * and the ServiceAgreeActivity that the subclass's setActivity stores and getActivity returns
 * unchanged.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.ui.ServiceAgreeActivity;

/**
 * Binding for activity_service_agree: the two buttons, whose clicks go to
 * ServiceAgreeActivity.onClick.
 */
public abstract class ActivityServiceAgreeBinding extends ViewDataBinding {

  @NonNull
  public final Button serviceAgreeBtn01;

  @NonNull
  public final Button serviceAgreeBtn02;

  /**
   * Null until setActivity runs. The Impl reads it when it decides whether the buttons get a click
   * listener.
   */
  @Bindable
  protected ServiceAgreeActivity mActivity;

  /**
   * Buttons are stored in parameter order, first then second. A subclass passing them swapped
   * would raise no error.
   */
  protected ActivityServiceAgreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button serviceAgreeBtn01, Button serviceAgreeBtn02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceAgreeBtn01 = serviceAgreeBtn01;
    this.serviceAgreeBtn02 = serviceAgreeBtn02;
  }

  public abstract void setActivity(@Nullable ServiceAgreeActivity Activity);

  @Nullable
  public ServiceAgreeActivity getActivity() {
    return mActivity;
  }
}

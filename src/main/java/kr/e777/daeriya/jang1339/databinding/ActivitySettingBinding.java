/*
 * Declares the typed handles for the settings screen's views and the activity variable, while
 * ActivitySettingBindingImpl supplies the view lookup and the click wiring. The constructor
 * receives every view already found, setActivity stores the screen that handles the clicks, and
 * getActivity reads it back.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.ui.SettingActivity;

/**
 * Binding for activity_setting: the version line and the six buttons, whose clicks go to
 * SettingActivity.onClick.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final Button settingAgreementBtn;

  @NonNull
  public final TextView settingAppInfo;

  @NonNull
  public final Button settingFaqBtn;

  @NonNull
  public final Button settingNoticeBtn;

  @NonNull
  public final Button settingPrivacyBtn;

  @NonNull
  public final Button settingUseGuideBtn;

  @NonNull
  public final Button settingUserInfoBtn;

  /**
   * Read by the Impl's executeBindings to build the shared click listener; when it is null, a
   * rebind leaves all six buttons without a listener.
   */
  @Bindable
  protected SettingActivity mActivity;

  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button settingAgreementBtn, TextView settingAppInfo, Button settingFaqBtn,
      Button settingNoticeBtn, Button settingPrivacyBtn, Button settingUseGuideBtn,
      Button settingUserInfoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAgreementBtn = settingAgreementBtn;
    this.settingAppInfo = settingAppInfo;
    this.settingFaqBtn = settingFaqBtn;
    this.settingNoticeBtn = settingNoticeBtn;
    this.settingPrivacyBtn = settingPrivacyBtn;
    this.settingUseGuideBtn = settingUseGuideBtn;
    this.settingUserInfoBtn = settingUserInfoBtn;
  }

  /**
   * Abstract so the Impl can mark the variable dirty and schedule a rebind as well as storing it.
   */
  public abstract void setActivity(@Nullable SettingActivity Activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }
}

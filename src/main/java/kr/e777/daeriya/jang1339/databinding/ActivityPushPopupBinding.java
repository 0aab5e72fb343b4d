/*
 * Base binding for the push popup. It stores the two buttons, two texts and image that a subclass
 * passes in, plus the PushPopupActivity that the subclass's setActivity stores and getActivity
 * returns unchanged.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.ui.PushPopupActivity;

/**
 * Binding for activity_push_popup: title, image and message of a push, and the cancel and OK
 * buttons, whose clicks go to PushPopupActivity.onClick.
 */
public abstract class ActivityPushPopupBinding extends ViewDataBinding {

  @NonNull
  public final Button pushPopupCancel;

  @NonNull
  public final TextView pushPopupContent;

  @NonNull
  public final ImageView pushPopupImg;

  @NonNull
  public final Button pushPopupOk;

  @NonNull
  public final TextView pushPopupTitle;

  /**
   * Null until setActivity runs. The Impl reads it when it decides whether the two buttons get a
   * click listener.
   */
  @Bindable
  protected PushPopupActivity mActivity;

  /**
   * Parameters follow alphabetical field order (cancel, content, image, OK, title), not the
   * layout's slot order. A subclass must map each slot to the matching parameter, since the two
   * Buttons and the two TextViews could be swapped without a type error.
   */
  protected ActivityPushPopupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button pushPopupCancel, TextView pushPopupContent, ImageView pushPopupImg,
      Button pushPopupOk, TextView pushPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushPopupCancel = pushPopupCancel;
    this.pushPopupContent = pushPopupContent;
    this.pushPopupImg = pushPopupImg;
    this.pushPopupOk = pushPopupOk;
    this.pushPopupTitle = pushPopupTitle;
  }

  public abstract void setActivity(@Nullable PushPopupActivity Activity);

  @Nullable
  public PushPopupActivity getActivity() {
    return mActivity;
  }
}

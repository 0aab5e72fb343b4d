/*
 * Base binding for the profit screen. It holds the two views a subclass passes in and the
 * ProfitActivity that the subclass's setActivity stores, which getActivity reads back unchanged.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.ui.ProfitActivity;

/**
 * Binding for activity_profit: the page WebView and the share button, whose clicks go to
 * ProfitActivity.onClick.
 */
public abstract class ActivityProfitBinding extends ViewDataBinding {

  @NonNull
  public final TextView profitBtn;

  @NonNull
  public final WebView webView;

  /**
   * Null until setActivity runs. The Impl reads it when it decides whether the button gets a click
   * listener.
   */
  @Bindable
  protected ProfitActivity mActivity;

  /**
   * Views are stored in parameter order, TextView first and WebView second. A subclass must cast
   * its slots to match.
   */
  protected ActivityProfitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView profitBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profitBtn = profitBtn;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable ProfitActivity Activity);

  @Nullable
  public ProfitActivity getActivity() {
    return mActivity;
  }
}

/*
 * Base binding for the main screen layout. It holds final references to the views a subclass
 * constructor hands in, plus the bound MainActivity. A subclass finds the views in its inflated
 * root, passes them in this constructor's parameter order, and implements setActivity. getActivity
 * reads back whatever the subclass stored.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.ui.MainActivity;
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * Binding for activity_main. Each configuration's layout variant has its own Impl (xxhdpi and
 * h730dp-xxxhdpi), and MainActivity is the only bindable variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView areaBtn;

  @NonNull
  public final AutoScrollViewPager bannerList;

  @NonNull
  public final RelativeLayout benefitBtn;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final RelativeLayout creditCardCallBtn;

  @NonNull
  public final RelativeLayout daeriCallBtn;

  @NonNull
  public final ImageView daeriCallImg;

  @NonNull
  public final TextView daeriCallTxt;

  @NonNull
  public final RelativeLayout flowerCallBtn;

  @NonNull
  public final ImageView flowerCallImg;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final ImageView moneyImg;

  @NonNull
  public final TextView moneyInfo;

  @NonNull
  public final TextView myArea;

  @NonNull
  public final ImageView myAreaImg;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final ImageView myLocationImg;

  @NonNull
  public final TextView profitBtn;

  @NonNull
  public final ImageView profitImg;

  @NonNull
  public final TextView profitTxt01;

  @NonNull
  public final TextView profitTxt02;

  @NonNull
  public final RelativeLayout quickCallBtn;

  @NonNull
  public final ImageView quickCallImg;

  @NonNull
  public final TextView recommendBtn;

  @NonNull
  public final ImageView refrigeratorImg;

  @NonNull
  public final RelativeLayout refrigeratorImgBtn;

  @NonNull
  public final RelativeLayout settingBtn;

  @NonNull
  public final RelativeLayout tacsongCallBtn;

  @NonNull
  public final ImageView tacsongCallImg;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * Set only through a subclass's setActivity. It is null until then, and getActivity returns it
   * as is.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * field of the same name. A subclass that swaps two arguments of the same type, such as two
   * RelativeLayouts, binds the wrong view with no error at compile or run time.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView areaBtn, AutoScrollViewPager bannerList, RelativeLayout benefitBtn,
      ImageView cardImg, RelativeLayout creditCardCallBtn, RelativeLayout daeriCallBtn,
      ImageView daeriCallImg, TextView daeriCallTxt, RelativeLayout flowerCallBtn,
      ImageView flowerCallImg, TextView locationBtn, ImageView moneyImg, TextView moneyInfo,
      TextView myArea, ImageView myAreaImg, TextView myLocation, ImageView myLocationImg,
      TextView profitBtn, ImageView profitImg, TextView profitTxt01, TextView profitTxt02,
      RelativeLayout quickCallBtn, ImageView quickCallImg, TextView recommendBtn,
      ImageView refrigeratorImg, RelativeLayout refrigeratorImgBtn, RelativeLayout settingBtn,
      RelativeLayout tacsongCallBtn, ImageView tacsongCallImg, TextView totalMoney,
      TextView withdrawBtn) {
    // Java requires super to run first, so the root and field count reach ViewDataBinding before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBtn = areaBtn;
    this.bannerList = bannerList;
    this.benefitBtn = benefitBtn;
    this.cardImg = cardImg;
    this.creditCardCallBtn = creditCardCallBtn;
    this.daeriCallBtn = daeriCallBtn;
    this.daeriCallImg = daeriCallImg;
    this.daeriCallTxt = daeriCallTxt;
    this.flowerCallBtn = flowerCallBtn;
    this.flowerCallImg = flowerCallImg;
    this.locationBtn = locationBtn;
    this.moneyImg = moneyImg;
    this.moneyInfo = moneyInfo;
    this.myArea = myArea;
    this.myAreaImg = myAreaImg;
    this.myLocation = myLocation;
    this.myLocationImg = myLocationImg;
    this.profitBtn = profitBtn;
    this.profitImg = profitImg;
    this.profitTxt01 = profitTxt01;
    this.profitTxt02 = profitTxt02;
    this.quickCallBtn = quickCallBtn;
    this.quickCallImg = quickCallImg;
    this.recommendBtn = recommendBtn;
    this.refrigeratorImg = refrigeratorImg;
    this.refrigeratorImgBtn = refrigeratorImgBtn;
    this.settingBtn = settingBtn;
    this.tacsongCallBtn = tacsongCallBtn;
    this.tacsongCallImg = tacsongCallImg;
    this.totalMoney = totalMoney;
    this.withdrawBtn = withdrawBtn;
  }

  /**
   * Each Impl decides whether storing the activity also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable MainActivity Activity);

  /**
   * Returns the stored reference only. It neither triggers nor waits for a rebind.
   */
  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }
}

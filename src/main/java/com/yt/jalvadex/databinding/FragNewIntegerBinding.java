/*
 * Gives typed access to each view with an id in the frag_new_integer layout: scrolling content,
 * two XBanner carousels, a title bar, and an activation form of two EditTexts with confirm and
 * dismiss buttons. Callers get an instance from inflate, or from bind on a tree already inflated
 * from that layout. A generated subclass collects the views and hands them to the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.frag_new_integer.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Abstract so that a generated subclass can find the views; callers use the static factories to
 * obtain one.
 */
@SuppressWarnings("unchecked")
public abstract class FragNewIntegerBinding extends ViewDataBinding {
  /**
   * activateDialog and the other dialog fields are views inside this layout's own tree, not a
   * separate window. Showing or hiding them is done through their visibility.
   */
  @NonNull
  public final RelativeLayout activateDialog;

  /**
   * Both card fields are EditText, so input is read from their getText() by the caller. This
   * binding copies nothing into them and reads nothing back.
   */
  @NonNull
  public final EditText bindCardNumber;

  @NonNull
  public final EditText bindCardPassword;

  /**
   * centerXbanner and productBanner share the XBanner type, so each needs its own adapter and data
   * set from the caller.
   */
  @NonNull
  public final XBanner centerXbanner;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView dialogActivateConfrim;

  @NonNull
  public final TextView dialogActivateOff;

  @NonNull
  public final CustomImageView dialogBindCardTopClose;

  @NonNull
  public final CustomImageView dialogBindCardTopCover;

  @NonNull
  public final View dialogViewBg;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final HorizontalScrollView hotView;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView integralBtn;

  @NonNull
  public final TextView integralValue;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final XBanner productBanner;

  @NonNull
  public final MediumBoldTextView productBannerTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleLogo;

  @NonNull
  public final LinearLayout titleLogoContainer;

  @NonNull
  public final TextView titleRuleBtn;

  /**
   * Here titleView is a RelativeLayout, while the binding of the same name in frag_new_home_mall
   * is a LinearLayout. Code shared between the two screens cannot cast it to one type.
   */
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final LinearLayout topCategoryListView;

  @NonNull
  public final LinearLayout topCategoryView;

  @NonNull
  public final MediumBoldTextView topIntegralTv;

  /**
   * A LinearLayout in this layout, but a RelativeLayout under the same name in the home mall
   * binding.
   */
  @NonNull
  public final LinearLayout userHeaderView;

  @NonNull
  public final RelativeLayout vipCardView;

  @NonNull
  public final TextView vipQuanyiMoreBtn;

  @NonNull
  public final MediumBoldTextView vipQuanyiTitle;

  @NonNull
  public final LinearLayout vipQuanyiTitleView;

  /**
   * Arguments arrive in the alphabetical order of the fields, not in layout order. Several
   * adjacent parameters share a type (TextView, LinearLayout, MediumBoldTextView), so a misordered
   * caller would still compile and would place the wrong view in a field. _localFieldCount is
   * passed on as the number of observable fields for ViewDataBinding to track.
   */
  protected FragNewIntegerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activateDialog, EditText bindCardNumber, EditText bindCardPassword,
      XBanner centerXbanner, TextView desTv, TextView dialogActivateConfrim,
      TextView dialogActivateOff, CustomImageView dialogBindCardTopClose,
      CustomImageView dialogBindCardTopCover, View dialogViewBg, LinearLayout headerLayout,
      TextView hintTxt, LinearLayout hintView, HorizontalScrollView hotView,
      LinearLayout inputView, TextView integralBtn, TextView integralValue,
      LinearLayout priceView, XBanner productBanner,
      MediumBoldTextView productBannerTitle, NestedScrollView scrollView, TextView titleLogo,
      LinearLayout titleLogoContainer, TextView titleRuleBtn, RelativeLayout titleView,
      LinearLayout topCategoryListView, LinearLayout topCategoryView,
      MediumBoldTextView topIntegralTv, LinearLayout userHeaderView, RelativeLayout vipCardView,
      TextView vipQuanyiMoreBtn, MediumBoldTextView vipQuanyiTitle,
      LinearLayout vipQuanyiTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateDialog = activateDialog;
    this.bindCardNumber = bindCardNumber;
    this.bindCardPassword = bindCardPassword;
    this.centerXbanner = centerXbanner;
    this.desTv = desTv;
    this.dialogActivateConfrim = dialogActivateConfrim;
    this.dialogActivateOff = dialogActivateOff;
    this.dialogBindCardTopClose = dialogBindCardTopClose;
    this.dialogBindCardTopCover = dialogBindCardTopCover;
    this.dialogViewBg = dialogViewBg;
    this.headerLayout = headerLayout;
    this.hintTxt = hintTxt;
    this.hintView = hintView;
    this.hotView = hotView;
    this.inputView = inputView;
    this.integralBtn = integralBtn;
    this.integralValue = integralValue;
    this.priceView = priceView;
    this.productBanner = productBanner;
    this.productBannerTitle = productBannerTitle;
    this.scrollView = scrollView;
    this.titleLogo = titleLogo;
    this.titleLogoContainer = titleLogoContainer;
    this.titleRuleBtn = titleRuleBtn;
    this.titleView = titleView;
    this.topCategoryListView = topCategoryListView;
    this.topCategoryView = topCategoryView;
    this.topIntegralTv = topIntegralTv;
    this.userHeaderView = userHeaderView;
    this.vipCardView = vipCardView;
    this.vipQuanyiMoreBtn = vipQuanyiMoreBtn;
    this.vipQuanyiTitle = vipQuanyiTitle;
    this.vipQuanyiTitleView = vipQuanyiTitleView;
  }

  /**
   * The layout is inflated without a parent, so the root element's layout_ attributes are dropped.
   * The three-argument form keeps them.
   */
  @NonNull
  public static FragNewIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree becomes a child of root immediately. The fields
   * still point into the new tree.
   */
  @NonNull
  public static FragNewIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this on a view already inflated from frag_new_integer, to avoid building the tree twice.
   */
  public static FragNewIntegerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate, but with an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragNewIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragNewIntegerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_new_integer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragNewIntegerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragNewIntegerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_new_integer, root, attachToRoot, component);
  }

  /**
   * Resolution goes through the layout id, so the view passed must be the root inflated from
   * frag_new_integer to yield this type.
   */
  @Deprecated
  public static FragNewIntegerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragNewIntegerBinding)bind(component, view, R.layout.frag_new_integer);
  }
}

/*
 * Exposes each id-bearing view of the activity_balance layout, including a card-binding dialog
 * with number and password inputs, as a public final field. It also offers static factories that
 * inflate that layout or bind an existing view. The overloads without a component fetch the Data
 * Binding default component and forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_balance. A subclass such as ActivityBalanceBindingImpl supplies the
 * views, by position, to the protected constructor.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  /**
   * Slot 16, id activate_dialog.
   */
  @NonNull
  public final RelativeLayout activateDialog;

  /**
   * Slot 2, whose id in the map is appbar_layout, not app_bar_layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  /**
   * Slot 20, id bind_card_number; bindCardPassword is slot 21, and these are the only two EditText
   * fields.
   */
  @NonNull
  public final EditText bindCardNumber;

  @NonNull
  public final EditText bindCardPassword;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Slot 23, id dialog_activate_confrim; the field name is spelled differently from the id.
   */
  @NonNull
  public final TextView dialogActivateConfirm;

  @NonNull
  public final TextView dialogActivateOff;

  @NonNull
  public final CustomImageView dialogBindCardTopClose;

  @NonNull
  public final CustomImageView dialogBindCardTopCover;

  /**
   * Slot 15, id dialog_view_bg, typed only as View.
   */
  @NonNull
  public final View dialogViewBg;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView priceBtn;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final TextView priceValue;

  /**
   * Slot 9, id product_recycler_view, cast to the library's LRecyclerView.
   */
  @NonNull
  public final LRecyclerView productRecyclerView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final LinearLayout upCardBtn;

  @NonNull
  public final RelativeLayout userHeaderView;

  /**
   * Parameter order must match the argument order in the subclass; TextView and CustomImageView
   * parameters sit next to each other, so a swap would compile and store the wrong views.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activateDialog, AppBarLayout appBarLayout, CustomImageView backIv,
      EditText bindCardNumber, EditText bindCardPassword, LinearLayout bottomView,
      TextView dialogActivateConfirm, TextView dialogActivateOff,
      CustomImageView dialogBindCardTopClose, CustomImageView dialogBindCardTopCover,
      View dialogViewBg, LinearLayout emptyView, LinearLayout inputView, TextView labelTv,
      TextView priceBtn, TextView priceFlag, TextView priceValue, LRecyclerView productRecyclerView,
      RelativeLayout titleView, CustomImageView topBanner, CustomImageView topHeaderBanner,
      LinearLayout upCardBtn, RelativeLayout userHeaderView) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateDialog = activateDialog;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.bindCardNumber = bindCardNumber;
    this.bindCardPassword = bindCardPassword;
    this.bottomView = bottomView;
    this.dialogActivateConfirm = dialogActivateConfirm;
    this.dialogActivateOff = dialogActivateOff;
    this.dialogBindCardTopClose = dialogBindCardTopClose;
    this.dialogBindCardTopCover = dialogBindCardTopCover;
    this.dialogViewBg = dialogViewBg;
    this.emptyView = emptyView;
    this.inputView = inputView;
    this.labelTv = labelTv;
    this.priceBtn = priceBtn;
    this.priceFlag = priceFlag;
    this.priceValue = priceValue;
    this.productRecyclerView = productRecyclerView;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.upCardBtn = upCardBtn;
    this.userHeaderView = userHeaderView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the inflated root detached for the caller to attach.
    return (ActivityBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance, null,
        false, component);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag while adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root with attachToRoot false only supplies layout parameters.
    return (ActivityBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance, root,
        attachToRoot, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is resolved from the layout id, so the view must come from
    // activity_balance.
    return (ActivityBalanceBinding)ViewDataBinding.bind(component, view, R.layout.activity_balance);
  }
}

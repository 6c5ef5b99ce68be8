/*
 * Gives activity code typed, non-null references to the views of the
 * activity_new_product_trial_detail layout. The static inflate and bind factories pass that layout
 * id to the data-binding base class, which creates the concrete subclass. That subclass supplies
 * every view through the protected constructor, and the final fields keep them fixed after that.
 * Besides a title bar with search, a goods list and a bottom bar, most fields belong to an overlay
 * dialog. The dialog shows a product's image, name, spec and prices, and holds three EditText
 * inputs (nickName, dialogPhone, addressDetailName) next to a save text view.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.bottomsheet.BottomSheetRecyclerView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Other code should reference this abstract type; the subclass for the layout holds the lookup
 * table and the rebinding logic.
 */
public abstract class ActivityNewProductTrialDetailBinding extends ViewDataBinding {
  /**
   * EditText filled from slot 37 of the subclass map, the slot just before saveAddressBtn.
   */
  @NonNull
  public final EditText addressDetailName;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView dialogAddressDetailLabel;

  /**
   * In the subclass map each dialog*View container is followed by its label and its input: user
   * name with nickName, phone with dialogPhone, address with dialogAddressName, and address detail
   * with addressDetailName.
   */
  @NonNull
  public final RelativeLayout dialogAddressDetailView;

  @NonNull
  public final TextView dialogAddressLabel;

  @NonNull
  public final TextView dialogAddressName;

  @NonNull
  public final RelativeLayout dialogAddressView;

  @NonNull
  public final RelativeLayout dialogChildView;

  @NonNull
  public final CustomImageView dialogClose;

  /**
   * In map order the price group is priceView, dialogProductPriceTitle, dialogProductPriceLabel,
   * dialogProductPrice, dialogProductPrice2 and then this field.
   */
  @NonNull
  public final TextView dialogOProductPrice;

  @NonNull
  public final EditText dialogPhone;

  @NonNull
  public final TextView dialogPhoneLabel;

  @NonNull
  public final RelativeLayout dialogPhoneView;

  @NonNull
  public final TextView dialogProductName;

  @NonNull
  public final TextView dialogProductPrice;

  /**
   * Declared as MediumBoldTextView rather than TextView, so the cast in the subclass throws if the
   * layout gives this id a different view class.
   */
  @NonNull
  public final MediumBoldTextView dialogProductPrice2;

  @NonNull
  public final TextView dialogProductPriceLabel;

  @NonNull
  public final TextView dialogProductPriceTitle;

  @NonNull
  public final TextView dialogSkuSpec;

  @NonNull
  public final TextView dialogUserNameLabel;

  @NonNull
  public final RelativeLayout dialogUserNameView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final View dialogViewBg;

  @NonNull
  public final CustomImageView goodsImg;

  /**
   * The goods list fills slot 1, the first slot after the root.
   */
  @NonNull
  public final BottomSheetRecyclerView goodsRecyclerView;

  @NonNull
  public final ViewFlipper homeSearchContentTxt;

  @NonNull
  public final MediumBoldTextView jfGoBuy2PriceFlag;

  /**
   * Because the binding holds no variables, the typed text is kept only in this view and must be
   * read from it.
   */
  @NonNull
  public final EditText nickName;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final RelativeLayout rlGoodsImg;

  @NonNull
  public final TextView saveAddressBtn;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final RelativeLayout submitView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments follow alphabetical field order, not layout order. The subclass must cast its slots
   * in this same order, and two neighbouring arguments of the same type could be swapped without a
   * compile error.
   */
  protected ActivityNewProductTrialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressDetailName, TextView addressLabel,
      CustomImageView backIv, LinearLayout bottomView, TextView dialogAddressDetailLabel,
      RelativeLayout dialogAddressDetailView, TextView dialogAddressLabel,
      TextView dialogAddressName, RelativeLayout dialogAddressView,
      RelativeLayout dialogChildView, CustomImageView dialogClose, TextView dialogOProductPrice,
      EditText dialogPhone, TextView dialogPhoneLabel, RelativeLayout dialogPhoneView,
      TextView dialogProductName, TextView dialogProductPrice,
      MediumBoldTextView dialogProductPrice2, TextView dialogProductPriceLabel,
      TextView dialogProductPriceTitle, TextView dialogSkuSpec, TextView dialogUserNameLabel,
      RelativeLayout dialogUserNameView, RelativeLayout dialogView, View dialogViewBg,
      CustomImageView goodsImg, BottomSheetRecyclerView goodsRecyclerView,
      ViewFlipper homeSearchContentTxt, MediumBoldTextView jfGoBuy2PriceFlag, EditText nickName,
      LinearLayout priceView, RelativeLayout rlGoodsImg, TextView saveAddressBtn,
      CustomImageView searchIcon, LinearLayout searchView, RelativeLayout submitView,
      RelativeLayout titleView, TextView tvSearch) {
    // Java requires the base constructor first; it receives the root and the observed-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailName = addressDetailName;
    this.addressLabel = addressLabel;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.dialogAddressDetailLabel = dialogAddressDetailLabel;
    this.dialogAddressDetailView = dialogAddressDetailView;
    this.dialogAddressLabel = dialogAddressLabel;
    this.dialogAddressName = dialogAddressName;
    this.dialogAddressView = dialogAddressView;
    this.dialogChildView = dialogChildView;
    this.dialogClose = dialogClose;
    this.dialogOProductPrice = dialogOProductPrice;
    this.dialogPhone = dialogPhone;
    this.dialogPhoneLabel = dialogPhoneLabel;
    this.dialogPhoneView = dialogPhoneView;
    this.dialogProductName = dialogProductName;
    this.dialogProductPrice = dialogProductPrice;
    this.dialogProductPrice2 = dialogProductPrice2;
    this.dialogProductPriceLabel = dialogProductPriceLabel;
    this.dialogProductPriceTitle = dialogProductPriceTitle;
    this.dialogSkuSpec = dialogSkuSpec;
    this.dialogUserNameLabel = dialogUserNameLabel;
    this.dialogUserNameView = dialogUserNameView;
    this.dialogView = dialogView;
    this.dialogViewBg = dialogViewBg;
    this.goodsImg = goodsImg;
    this.goodsRecyclerView = goodsRecyclerView;
    this.homeSearchContentTxt = homeSearchContentTxt;
    this.jfGoBuy2PriceFlag = jfGoBuy2PriceFlag;
    this.nickName = nickName;
    this.priceView = priceView;
    this.rlGoodsImg = rlGoodsImg;
    this.saveAddressBtn = saveAddressBtn;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.submitView = submitView;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityNewProductTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (ActivityNewProductTrialDetailBinding)inflateInternal(inflater, R.layout.activity_new_product_trial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductTrialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ActivityNewProductTrialDetailBinding)inflateInternal(inflater, R.layout.activity_new_product_trial_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one passed to setContentView.
   */
  public static ActivityNewProductTrialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductTrialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the matching subclass; the result is then cast to
    // this type.
    return (ActivityNewProductTrialDetailBinding)bind(component, view, R.layout.activity_new_product_trial_detail);
  }
}

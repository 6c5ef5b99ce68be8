/*
 * Exposes each id-bearing view of the activity_apply_barter layout as a public final field, and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument fetch the Data Binding default component and forward to
 * the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_apply_barter. Because this class is abstract, the
 * object returned is a subclass; the one shown, ActivityApplyBarterBindingImpl, takes each view
 * from a mapped array and hands it by position to the protected constructor, so every field is set
 * once at construction.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.MaxHeightScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class ActivityApplyBarterBinding extends ViewDataBinding {
  /**
   * Filled from slot 27 of the mapped bindings array, the view with id add_photo_btn; the cast
   * there fails with ClassCastException at construction if the layout view is of another class.
   */
  @NonNull
  public final CustomImageView addPhotoBtn;

  /**
   * Slot 2, id back_btn.
   */
  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final TextView barterRegionContent;

  @NonNull
  public final MediumBoldTextView barterRegionTv;

  @NonNull
  public final MediumBoldTextView barterRegionValue;

  @NonNull
  public final LinearLayout barterRegionView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView checkReasonBtn;

  @NonNull
  public final TextView checkSkuBtn;

  @NonNull
  public final RelativeLayout dialogChildView;

  @NonNull
  public final CustomImageView dialogClose;

  @NonNull
  public final RelativeLayout dialogPrentView;

  /**
   * Slot 38, id dialog_reason_scrollView, cast to LRecyclerView even though its id and name
   * mention a scroll view.
   */
  @NonNull
  public final LRecyclerView dialogReasonScrollView;

  @NonNull
  public final CustomImageView dialogSkuSpecCheckTag;

  @NonNull
  public final TextView dialogSkuSpecCheckValue;

  @NonNull
  public final LinearLayout dialogSkuSpecCheckView;

  @NonNull
  public final RelativeLayout dialogSkuSpecChildView;

  @NonNull
  public final CustomImageView dialogSkuSpecClose;

  @NonNull
  public final TextView dialogSkuSpecNextBtn;

  @NonNull
  public final RelativeLayout dialogSkuSpecPrentView;

  /**
   * Slot 42, id dialog_skuSpec_scrollView, cast to the library's MaxHeightScrollView.
   */
  @NonNull
  public final MaxHeightScrollView dialogSkuSpecScrollView;

  @NonNull
  public final LinearLayout dialogSkuSpecView;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  /**
   * Slot 33, id dialog_view_bg; typed only as View, so only base View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View dialogViewBg;

  /**
   * Slot 30, id mark_content; the only EditText in this binding.
   */
  @NonNull
  public final EditText markContent;

  @NonNull
  public final MediumBoldTextView markLabelTv;

  @NonNull
  public final RelativeLayout markView;

  @NonNull
  public final MediumBoldTextView orderStatusTv;

  /**
   * Slot 25, id photo_content; photos (slot 26) and addPhotoBtn (slot 27) follow it in the id map.
   */
  @NonNull
  public final HorizontalScrollView photoContent;

  @NonNull
  public final MediumBoldTextView photoLabelTv;

  @NonNull
  public final RelativeLayout photoView;

  @NonNull
  public final LinearLayout photos;

  /**
   * Slot 0 of the bindings array, the layout's root view; the subclass constructor clears this
   * view's tag before registering the binding on the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final CustomImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSum;

  @NonNull
  public final TextView productTime;

  @NonNull
  public final LinearLayout productTopView;

  @NonNull
  public final TextView returnGoodsContent;

  @NonNull
  public final MediumBoldTextView returnGoodsTv;

  @NonNull
  public final MediumBoldTextView returnGoodsValue;

  @NonNull
  public final RelativeLayout returnGoodsView;

  /**
   * Slot 6, id rl_goods_img, cast to CardView; productImg is slot 7 right after it.
   */
  @NonNull
  public final CardView rlGoodsImg;

  @NonNull
  public final MediumBoldTextView submitBtn;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Views arrive strictly by position, and several neighbours share a type, for example TextView
   * or MediumBoldTextView. Reordering these parameters without reordering the subclass's arguments
   * would still compile but would store the wrong views in the fields.
   */
  protected ActivityApplyBarterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView addPhotoBtn, CustomImageView backBtn, TextView barterRegionContent,
      MediumBoldTextView barterRegionTv, MediumBoldTextView barterRegionValue,
      LinearLayout barterRegionView, LinearLayout bottomView, TextView checkReasonBtn,
      TextView checkSkuBtn, RelativeLayout dialogChildView, CustomImageView dialogClose,
      RelativeLayout dialogPrentView, LRecyclerView dialogReasonScrollView,
      CustomImageView dialogSkuSpecCheckTag, TextView dialogSkuSpecCheckValue,
      LinearLayout dialogSkuSpecCheckView, RelativeLayout dialogSkuSpecChildView,
      CustomImageView dialogSkuSpecClose, TextView dialogSkuSpecNextBtn,
      RelativeLayout dialogSkuSpecPrentView, MaxHeightScrollView dialogSkuSpecScrollView,
      LinearLayout dialogSkuSpecView, MediumBoldTextView dialogTitle, View dialogViewBg,
      EditText markContent, MediumBoldTextView markLabelTv, RelativeLayout markView,
      MediumBoldTextView orderStatusTv, HorizontalScrollView photoContent,
      MediumBoldTextView photoLabelTv, RelativeLayout photoView, LinearLayout photos,
      RelativeLayout rootLayout, TextView priceLabel, LinearLayout priceView, CustomImageView productImg,
      TextView productName, TextView productPrice, TextView productSum, TextView productTime,
      LinearLayout productTopView, TextView returnGoodsContent, MediumBoldTextView returnGoodsTv,
      MediumBoldTextView returnGoodsValue, RelativeLayout returnGoodsView, CardView rlGoodsImg,
      MediumBoldTextView submitBtn, RelativeLayout titleView) {
    // _localFieldCount sets how many observable fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoBtn = addPhotoBtn;
    this.backBtn = backBtn;
    this.barterRegionContent = barterRegionContent;
    this.barterRegionTv = barterRegionTv;
    this.barterRegionValue = barterRegionValue;
    this.barterRegionView = barterRegionView;
    this.bottomView = bottomView;
    this.checkReasonBtn = checkReasonBtn;
    this.checkSkuBtn = checkSkuBtn;
    this.dialogChildView = dialogChildView;
    this.dialogClose = dialogClose;
    this.dialogPrentView = dialogPrentView;
    this.dialogReasonScrollView = dialogReasonScrollView;
    this.dialogSkuSpecCheckTag = dialogSkuSpecCheckTag;
    this.dialogSkuSpecCheckValue = dialogSkuSpecCheckValue;
    this.dialogSkuSpecCheckView = dialogSkuSpecCheckView;
    this.dialogSkuSpecChildView = dialogSkuSpecChildView;
    this.dialogSkuSpecClose = dialogSkuSpecClose;
    this.dialogSkuSpecNextBtn = dialogSkuSpecNextBtn;
    this.dialogSkuSpecPrentView = dialogSkuSpecPrentView;
    this.dialogSkuSpecScrollView = dialogSkuSpecScrollView;
    this.dialogSkuSpecView = dialogSkuSpecView;
    this.dialogTitle = dialogTitle;
    this.dialogViewBg = dialogViewBg;
    this.markContent = markContent;
    this.markLabelTv = markLabelTv;
    this.markView = markView;
    this.orderStatusTv = orderStatusTv;
    this.photoContent = photoContent;
    this.photoLabelTv = photoLabelTv;
    this.photoView = photoView;
    this.photos = photos;
    this.rootLayout = rootLayout;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSum = productSum;
    this.productTime = productTime;
    this.productTopView = productTopView;
    this.returnGoodsContent = returnGoodsContent;
    this.returnGoodsTv = returnGoodsTv;
    this.returnGoodsValue = returnGoodsValue;
    this.returnGoodsView = returnGoodsView;
    this.rlGoodsImg = rlGoodsImg;
    this.submitBtn = submitBtn;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityApplyBarterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached; the caller must
    // attach it, for example by passing the binding's root to setContentView.
    return (ActivityApplyBarterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_barter,
        null, false, component);
  }

  @NonNull
  public static ActivityApplyBarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same routing as the one-argument inflate, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return (ActivityApplyBarterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_barter,
        root, attachToRoot, component);
  }

  public static ActivityApplyBarterBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBarterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, so the view must have been
    // inflated from activity_apply_barter.
    return (ActivityApplyBarterBinding)ViewDataBinding.bind(component, view, R.layout.activity_apply_barter);
  }
}

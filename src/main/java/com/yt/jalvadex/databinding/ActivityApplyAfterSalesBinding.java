/*
 * Declares the view fields of the apply-after-sales screen and the static ways to obtain them.
 * Callers either inflate the activity_apply_after_sales layout or bind a view that is already
 * inflated. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * the three-argument bind, each with that layout id. A concrete subclass such as
 * ActivityApplyAfterSalesBindingImpl fills the fields through the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones let the caller pass a component.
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

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class ActivityApplyAfterSalesBinding extends ViewDataBinding {
  /**
   * Each public field holds the view with the matching id in the layout, set once in the
   * constructor and final afterwards. Names follow the ids: addPhotoBtn is add_photo_btn,
   * dialogParentView takes the view with id dialog_prent_view, and rootLayout takes the outermost
   * view, which is bindings[0] in the subclass.
   */
  @NonNull
  public final CustomImageView addPhotoBtn;

  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView checkReasonBtn;

  @NonNull
  public final CustomImageView checkbox1;

  @NonNull
  public final CustomImageView checkbox2;

  @NonNull
  public final RelativeLayout dialogChildView;

  @NonNull
  public final CustomImageView dialogClose;

  @NonNull
  public final RelativeLayout dialogParentView;

  @NonNull
  public final LRecyclerView dialogReasonScrollView;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  /**
   * Typed as plain View, so it may be any view class in the layout; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View dialogViewBg;

  /**
   * The only EditText among these fields; every other text field is a TextView or a
   * MediumBoldTextView.
   */
  @NonNull
  public final EditText markContent;

  @NonNull
  public final MediumBoldTextView markLabelTv;

  @NonNull
  public final RelativeLayout markView;

  @NonNull
  public final MediumBoldTextView orderStatusTv;

  @NonNull
  public final HorizontalScrollView photoContent;

  @NonNull
  public final MediumBoldTextView photoLabelTv;

  @NonNull
  public final RelativeLayout photoView;

  @NonNull
  public final LinearLayout photos;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final MediumBoldTextView priceValueTv1;

  @NonNull
  public final MediumBoldTextView priceValueTv2;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final RelativeLayout priceView1;

  @NonNull
  public final RelativeLayout priceView2;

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

  @NonNull
  public final CardView rlGoodsImg;

  @NonNull
  public final MediumBoldTextView submitBtn;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView type1Content;

  @NonNull
  public final MediumBoldTextView type1Label;

  @NonNull
  public final TextView type2Content;

  @NonNull
  public final MediumBoldTextView type2Label;

  /**
   * Takes the views in the order in which the subclass casts its bindings slots, so the two lists
   * must change together. _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0
   * because no observable fields are bound.
   */
  protected ActivityApplyAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView addPhotoBtn, CustomImageView backBtn, LinearLayout bottomView,
      TextView checkReasonBtn, CustomImageView checkbox1, CustomImageView checkbox2,
      RelativeLayout dialogChildView, CustomImageView dialogClose, RelativeLayout dialogParentView,
      LRecyclerView dialogReasonScrollView, MediumBoldTextView dialogTitle, View dialogViewBg,
      EditText markContent, MediumBoldTextView markLabelTv, RelativeLayout markView,
      MediumBoldTextView orderStatusTv, HorizontalScrollView photoContent,
      MediumBoldTextView photoLabelTv, RelativeLayout photoView, LinearLayout photos,
      RelativeLayout rootLayout, TextView priceLabel, MediumBoldTextView priceValueTv1,
      MediumBoldTextView priceValueTv2, LinearLayout priceView, RelativeLayout priceView1,
      RelativeLayout priceView2, CustomImageView productImg, TextView productName,
      TextView productPrice, TextView productSum, TextView productTime, LinearLayout productTopView,
      TextView returnGoodsContent, MediumBoldTextView returnGoodsTv,
      MediumBoldTextView returnGoodsValue, RelativeLayout returnGoodsView, CardView rlGoodsImg,
      MediumBoldTextView submitBtn, RelativeLayout titleView, TextView type1Content,
      MediumBoldTextView type1Label, TextView type2Content, MediumBoldTextView type2Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoBtn = addPhotoBtn;
    this.backBtn = backBtn;
    this.bottomView = bottomView;
    this.checkReasonBtn = checkReasonBtn;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.dialogChildView = dialogChildView;
    this.dialogClose = dialogClose;
    this.dialogParentView = dialogParentView;
    this.dialogReasonScrollView = dialogReasonScrollView;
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
    this.priceValueTv1 = priceValueTv1;
    this.priceValueTv2 = priceValueTv2;
    this.priceView = priceView;
    this.priceView1 = priceView1;
    this.priceView2 = priceView2;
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
    this.type1Content = type1Content;
    this.type1Label = type1Label;
    this.type2Content = type2Content;
    this.type2Label = type2Label;
  }

  /**
   * Shortest form: inflates with no parent and with the default component, so the returned root is
   * detached and the caller attaches it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the previous overload but with a parent. Following LayoutInflater's rules, root supplies
   * layout parameters, and when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that inflateInternal builds the binding for this exact layout; the
   * type argument gives the result its subclass type without an explicit cast.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, null, false, component);
  }

  /**
   * For a view already inflated from activity_apply_after_sales, using the default component.
   */
  public static ActivityApplyAfterSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the three-argument bind returns the base ViewDataBinding type;
    // the layout id selects which binding is created for the view.
    return (ActivityApplyAfterSalesBinding)bind(component, view, R.layout.activity_apply_after_sales);
  }
}

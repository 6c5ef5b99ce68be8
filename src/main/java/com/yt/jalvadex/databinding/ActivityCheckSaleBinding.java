/*
 * Declares the typed view holder for the check-sale layout. It has one public final field per view
 * with an id, all set by the protected constructor, plus static factories that either inflate the
 * layout or bind an existing view. The short factories fill in DataBindingUtil's default component
 * and delegate to the component-taking overloads. Those overloads call inflateInternal or
 * ViewDataBinding's bind with R.layout.activity_check_sale. The class is abstract, so the views
 * are supplied by a subclass such as ActivityCheckSaleBindingImpl.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class ActivityCheckSaleBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it points at the same view for as
   * long as the binding lives.
   */
  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final CustomImageView checkbox1;

  @NonNull
  public final CustomImageView checkbox2;

  @NonNull
  public final LinearLayout checkboxView1;

  @NonNull
  public final LinearLayout checkboxView2;

  @NonNull
  public final MediumBoldTextView orderStatusTv;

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
  public final CardView rlGoodsImg;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView typeArrow1;

  @NonNull
  public final CustomImageView typeArrow2;

  @NonNull
  public final CustomImageView typeArrow3;

  @NonNull
  public final TextView typeContent1;

  @NonNull
  public final TextView typeContent2;

  @NonNull
  public final TextView typeContent3;

  @NonNull
  public final CustomImageView typeIcon1;

  @NonNull
  public final CustomImageView typeIcon2;

  @NonNull
  public final CustomImageView typeIcon3;

  @NonNull
  public final TextView typeTitle1;

  @NonNull
  public final TextView typeTitle2;

  @NonNull
  public final TextView typeTitle3;

  @NonNull
  public final RelativeLayout typeView1;

  @NonNull
  public final RelativeLayout typeView2;

  @NonNull
  public final RelativeLayout typeView3;

  /**
   * Views must arrive in exactly this parameter order. Neighbouring parameters often share a type,
   * such as the three CustomImageView arguments for backBtn, checkbox1 and checkbox2, so a swapped
   * argument would still compile and silently store the wrong view.
   */
  protected ActivityCheckSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backBtn, CustomImageView checkbox1, CustomImageView checkbox2,
      LinearLayout checkboxView1, LinearLayout checkboxView2, MediumBoldTextView orderStatusTv,
      TextView priceLabel, LinearLayout priceView, CustomImageView productImg,
      TextView productName, TextView productPrice, TextView productSum, TextView productTime,
      LinearLayout productTopView, CardView rlGoodsImg, RelativeLayout titleView,
      CustomImageView typeArrow1, CustomImageView typeArrow2, CustomImageView typeArrow3,
      TextView typeContent1, TextView typeContent2, TextView typeContent3,
      CustomImageView typeIcon1, CustomImageView typeIcon2, CustomImageView typeIcon3,
      TextView typeTitle1, TextView typeTitle2, TextView typeTitle3, RelativeLayout typeView1,
      RelativeLayout typeView2, RelativeLayout typeView3) {
    // _localFieldCount tells the base class how many observable fields to track for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkboxView1 = checkboxView1;
    this.checkboxView2 = checkboxView2;
    this.orderStatusTv = orderStatusTv;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSum = productSum;
    this.productTime = productTime;
    this.productTopView = productTopView;
    this.rlGoodsImg = rlGoodsImg;
    this.titleView = titleView;
    this.typeArrow1 = typeArrow1;
    this.typeArrow2 = typeArrow2;
    this.typeArrow3 = typeArrow3;
    this.typeContent1 = typeContent1;
    this.typeContent2 = typeContent2;
    this.typeContent3 = typeContent3;
    this.typeIcon1 = typeIcon1;
    this.typeIcon2 = typeIcon2;
    this.typeIcon3 = typeIcon3;
    this.typeTitle1 = typeTitle1;
    this.typeTitle2 = typeTitle2;
    this.typeTitle3 = typeTitle3;
    this.typeView1 = typeView1;
    this.typeView2 = typeView2;
    this.typeView3 = typeView3;
  }

  /**
   * The default component is whatever was registered with DataBindingUtil, or null if none was.
   * The result has no parent, so the caller must attach its root view.
   */
  @NonNull
  public static ActivityCheckSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root. When it is false, root, if
   * given, only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityCheckSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityCheckSaleBinding>inflateInternal(inflater, R.layout.activity_check_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means layout parameters on the layout's root element
    // are not applied until the view is added to a parent.
    return ViewDataBinding.<ActivityCheckSaleBinding>inflateInternal(inflater, R.layout.activity_check_sale, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCheckSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the layout id, and the cast narrows it
    // to this type.
    return (ActivityCheckSaleBinding)bind(component, view, R.layout.activity_check_sale);
  }
}

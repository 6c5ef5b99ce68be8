/*
 * Declares the abstract binding for the activity_after_sale_detail layout, with one public final
 * reference for each view it exposes, all passed in through a single long constructor. The static
 * inflate overloads build that layout, and the bind overloads wrap a view that already exists. All
 * of them go through ViewDataBinding and fall back to the default component from DataBindingUtil
 * when none is given. A subclass supplies the views, so each field is correct only if the views
 * are passed in the right order.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * This class is abstract, so instances come only from a subclass, reached through inflate or bind.
 * Callers read views straight from the public fields instead of looking them up by id.
 */
public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {

  @NonNull
  public final CustomImageView imageView1;
  @NonNull
  public final TextView textView1;
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final MediumBoldTextView boldTextView1;
  @NonNull
  public final CustomImageView imageView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final View view2;
  @NonNull
  public final MediumBoldTextView boldTextView2;
  @NonNull
  public final MediumBoldTextView boldTextView3;
  @NonNull
  public final MediumBoldTextView boldTextView4;
  @NonNull
  public final LinearLayout linearLayout1;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final MediumBoldTextView boldTextView5;
  @NonNull
  public final CustomImageView imageView3;
  @NonNull
  public final LinearLayout linearLayout3;
  /**
   * Typed as the Material AppBarLayout, so the view passed in must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppBarLayout afterSaleDetailCollapseAppbar;
  /**
   * The CollapsingToolbarLayout, also from Material components, is held as its own typed reference
   * beside the app bar.
   */
  @NonNull
  public final CollapsingToolbarLayout afterSaleDetailCollapseToolbar;
  @NonNull
  public final LinearLayout linearLayout4;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final LinearLayout linearLayout5;
  @NonNull
  public final LinearLayout linearLayout6;
  @NonNull
  public final View view3;
  @NonNull
  public final CustomImageView imageView4;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final LinearLayout linearLayout7;
  /**
   * This is one of two LRecyclerView fields; the other is afterSaleDetailToolbarRecyclerView, so
   * code that sets an adapter must pick the intended one.
   */
  @NonNull
  public final LRecyclerView recyclerView;
  @NonNull
  public final MediumBoldTextView boldTextView6;
  @NonNull
  public final MediumBoldTextView boldTextView7;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final TextView afterSaleDetailRefundNumberValue;
  @NonNull
  public final MediumBoldTextView afterSaleDetailRefundPriceLabel;
  @NonNull
  public final TextView afterSaleDetailRefundPriceValue;
  @NonNull
  public final CustomImageView afterSaleDetailRefundReasonClickIcon;
  @NonNull
  public final MediumBoldTextView afterSaleDetailRefundReasonClickLabel;
  /**
   * The only HorizontalScrollView field; it keeps the platform's scroll view type for any scroll
   * calls.
   */
  @NonNull
  public final HorizontalScrollView afterSaleDetailRefundRecipientView;
  @NonNull
  public final MediumBoldTextView afterSaleDetailRefundRemarksLabel;
  @NonNull
  public final RelativeLayout afterSaleDetailRefundRemarksView;
  @NonNull
  public final LinearLayout afterSaleDetailRefundStatus;
  @NonNull
  public final CustomImageView afterSaleDetailRefundStatusIcon;
  @NonNull
  public final TextView afterSaleDetailRefundStatusLabel;
  @NonNull
  public final TextView afterSaleDetailRefundStatusValue;
  @NonNull
  public final TextView afterSaleDetailShowMore;
  @NonNull
  public final LRecyclerView afterSaleDetailToolbarRecyclerView;
  @NonNull
  public final LinearLayout afterSaleDetailToolbarView;
  @NonNull
  public final TextView afterSaleDetailTvFreight;
  @NonNull
  public final TextView afterSaleDetailTvFreightLabel;
  @NonNull
  public final TextView afterSaleDetailTvLabel01;
  @NonNull
  public final TextView afterSaleDetailTvLabel02;
  @NonNull
  public final TextView afterSaleDetailTvLabel03;
  @NonNull
  public final TextView afterSaleDetailTvLabel04;
  /**
   * The only CardView field, which is why the androidx cardview import is needed.
   */
  @NonNull
  public final CardView afterSaleDetailView01;
  @NonNull
  public final LinearLayout afterSaleDetailView02;
  @NonNull
  public final CustomImageView afterSaleDetailView03;
  @NonNull
  public final View afterSaleDetailView04;
  @NonNull
  public final TextView afterSaleErrorCount;
  @NonNull
  public final CustomImageView afterSaleErrorDetail;
  /**
   * The three error-line fields are declared in the order One, Three, Two, and the constructor
   * takes them in that same order. A caller must therefore pass the Three view before the Two
   * view.
   */
  @NonNull
  public final View afterSaleErrorLineOne;
  @NonNull
  public final View afterSaleErrorLineThree;
  @NonNull
  public final View afterSaleErrorLineTwo;
  @NonNull
  public final TextView afterSaleErrorTime;
  @NonNull
  public final TextView afterSaleErrorTitle;
  @NonNull
  public final MediumBoldTextView detailsView;
  @NonNull
  public final TextView goodsSize;
  @NonNull
  public final LinearLayout llAfterSaleMark;
  @NonNull
  public final CustomImageView imageView5;
  @NonNull
  public final View view4;
  @NonNull
  public final View view5;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final LinearLayout linearLayout8;
  /**
   * The rightArry group below holds an image, two plain View lines and a text view, all assigned
   * from their own constructor arguments.
   */
  @NonNull
  public final CustomImageView rightArry;
  @NonNull
  public final View rightArryLine1;
  @NonNull
  public final View rightArryLine2;
  @NonNull
  public final TextView rightArryText;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final LinearLayout rightLayout1;
  @NonNull
  public final MediumBoldTextView rightTitle;
  @NonNull
  public final RelativeLayout rightView;

  /**
   * All arguments are positional, and many share the same type (TextView, LinearLayout,
   * MediumBoldTextView, View). If two are swapped, the code still compiles but each view lands in
   * the wrong field. A subclass must pass views in exactly this declared order.
   */
  protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView imageView1, TextView textView1, View view1,
      TextView textView2, MediumBoldTextView boldTextView1, CustomImageView imageView2,
      TextView textView3, View view2, MediumBoldTextView boldTextView2,
      MediumBoldTextView boldTextView3, MediumBoldTextView boldTextView4,
      LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView4,
      MediumBoldTextView boldTextView5, CustomImageView imageView3, LinearLayout linearLayout3,
      AppBarLayout afterSaleDetailCollapseAppbar,
      CollapsingToolbarLayout afterSaleDetailCollapseToolbar, LinearLayout linearLayout4,
      TextView textView5, TextView textView6, LinearLayout linearLayout5,
      LinearLayout linearLayout6, View view3, CustomImageView imageView4, TextView textView7,
      LinearLayout linearLayout7, LRecyclerView recyclerView, MediumBoldTextView boldTextView6,
      MediumBoldTextView boldTextView7, TextView textView8, RelativeLayout relativeLayout,
      TextView afterSaleDetailRefundNumberValue,
      MediumBoldTextView afterSaleDetailRefundPriceLabel,
      TextView afterSaleDetailRefundPriceValue,
      CustomImageView afterSaleDetailRefundReasonClickIcon,
      MediumBoldTextView afterSaleDetailRefundReasonClickLabel,
      HorizontalScrollView afterSaleDetailRefundRecipientView,
      MediumBoldTextView afterSaleDetailRefundRemarksLabel,
      RelativeLayout afterSaleDetailRefundRemarksView, LinearLayout afterSaleDetailRefundStatus,
      CustomImageView afterSaleDetailRefundStatusIcon, TextView afterSaleDetailRefundStatusLabel,
      TextView afterSaleDetailRefundStatusValue, TextView afterSaleDetailShowMore,
      LRecyclerView afterSaleDetailToolbarRecyclerView, LinearLayout afterSaleDetailToolbarView,
      TextView afterSaleDetailTvFreight, TextView afterSaleDetailTvFreightLabel,
      TextView afterSaleDetailTvLabel01, TextView afterSaleDetailTvLabel02,
      TextView afterSaleDetailTvLabel03, TextView afterSaleDetailTvLabel04, CardView afterSaleDetailView01,
      LinearLayout afterSaleDetailView02, CustomImageView afterSaleDetailView03,
      View afterSaleDetailView04, TextView afterSaleErrorCount, CustomImageView afterSaleErrorDetail,
      View afterSaleErrorLineOne, View afterSaleErrorLineThree, View afterSaleErrorLineTwo,
      TextView afterSaleErrorTime, TextView afterSaleErrorTitle,
      MediumBoldTextView detailsView, TextView goodsSize, LinearLayout llAfterSaleMark,
      CustomImageView imageView5, View view4, View view5, TextView textView9,
      LinearLayout linearLayout8,
      CustomImageView rightArry, View rightArryLine1, View rightArryLine2, TextView rightArryText,
      LinearLayout rightLayout, LinearLayout rightLayout1, MediumBoldTextView rightTitle,
      RelativeLayout rightView) {
    // The base constructor runs first and gets the component, the root and the count of observable
    // fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the field of the same name, in declaration order. Because
    // the fields are final, this is the only place they can be set.
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.view1 = view1;
    this.textView2 = textView2;
    this.boldTextView1 = boldTextView1;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.view2 = view2;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.boldTextView4 = boldTextView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.boldTextView5 = boldTextView5;
    this.imageView3 = imageView3;
    this.linearLayout3 = linearLayout3;
    this.afterSaleDetailCollapseAppbar = afterSaleDetailCollapseAppbar;
    this.afterSaleDetailCollapseToolbar = afterSaleDetailCollapseToolbar;
    this.linearLayout4 = linearLayout4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.view3 = view3;
    this.imageView4 = imageView4;
    this.textView7 = textView7;
    this.linearLayout7 = linearLayout7;
    this.recyclerView = recyclerView;
    this.boldTextView6 = boldTextView6;
    this.boldTextView7 = boldTextView7;
    this.textView8 = textView8;
    this.relativeLayout = relativeLayout;
    this.afterSaleDetailRefundNumberValue = afterSaleDetailRefundNumberValue;
    this.afterSaleDetailRefundPriceLabel = afterSaleDetailRefundPriceLabel;
    this.afterSaleDetailRefundPriceValue = afterSaleDetailRefundPriceValue;
    this.afterSaleDetailRefundReasonClickIcon = afterSaleDetailRefundReasonClickIcon;
    this.afterSaleDetailRefundReasonClickLabel = afterSaleDetailRefundReasonClickLabel;
    this.afterSaleDetailRefundRecipientView = afterSaleDetailRefundRecipientView;
    this.afterSaleDetailRefundRemarksLabel = afterSaleDetailRefundRemarksLabel;
    this.afterSaleDetailRefundRemarksView = afterSaleDetailRefundRemarksView;
    this.afterSaleDetailRefundStatus = afterSaleDetailRefundStatus;
    this.afterSaleDetailRefundStatusIcon = afterSaleDetailRefundStatusIcon;
    this.afterSaleDetailRefundStatusLabel = afterSaleDetailRefundStatusLabel;
    this.afterSaleDetailRefundStatusValue = afterSaleDetailRefundStatusValue;
    this.afterSaleDetailShowMore = afterSaleDetailShowMore;
    this.afterSaleDetailToolbarRecyclerView = afterSaleDetailToolbarRecyclerView;
    this.afterSaleDetailToolbarView = afterSaleDetailToolbarView;
    this.afterSaleDetailTvFreight = afterSaleDetailTvFreight;
    this.afterSaleDetailTvFreightLabel = afterSaleDetailTvFreightLabel;
    this.afterSaleDetailTvLabel01 = afterSaleDetailTvLabel01;
    this.afterSaleDetailTvLabel02 = afterSaleDetailTvLabel02;
    this.afterSaleDetailTvLabel03 = afterSaleDetailTvLabel03;
    this.afterSaleDetailTvLabel04 = afterSaleDetailTvLabel04;
    this.afterSaleDetailView01 = afterSaleDetailView01;
    this.afterSaleDetailView02 = afterSaleDetailView02;
    this.afterSaleDetailView03 = afterSaleDetailView03;
    this.afterSaleDetailView04 = afterSaleDetailView04;
    this.afterSaleErrorCount = afterSaleErrorCount;
    this.afterSaleErrorDetail = afterSaleErrorDetail;
    this.afterSaleErrorLineOne = afterSaleErrorLineOne;
    this.afterSaleErrorLineThree = afterSaleErrorLineThree;
    this.afterSaleErrorLineTwo = afterSaleErrorLineTwo;
    this.afterSaleErrorTime = afterSaleErrorTime;
    this.afterSaleErrorTitle = afterSaleErrorTitle;
    this.detailsView = detailsView;
    this.goodsSize = goodsSize;
    this.llAfterSaleMark = llAfterSaleMark;
    this.imageView5 = imageView5;
    this.view4 = view4;
    this.view5 = view5;
    this.textView9 = textView9;
    this.linearLayout8 = linearLayout8;
    this.rightArry = rightArry;
    this.rightArryLine1 = rightArryLine1;
    this.rightArryLine2 = rightArryLine2;
    this.rightArryText = rightArryText;
    this.rightLayout = rightLayout;
    this.rightLayout1 = rightLayout1;
    this.rightTitle = rightTitle;
    this.rightView = rightView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers that have no component of their own can
    // inflate with one argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new root stays unattached. With no
    // parent, the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, null, false, component);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and passes the parent and attach flag through unchanged to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // is used only to build the root's layout parameters.
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, parent, attachToParent, component);
  }

  /**
   * Wraps a view that is already inflated, rather than inflating a new one, using the default
   * component.
   */
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for this view. The
    // result is cast to this abstract type.
    return (ActivityAfterSaleDetailBinding)bind(component, view, R.layout.activity_after_sale_detail);
  }
}

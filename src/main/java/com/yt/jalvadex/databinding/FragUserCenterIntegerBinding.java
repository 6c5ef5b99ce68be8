/*
 * Exposes the 23 views of the frag_user_center_integer layout as typed, final fields and provides
 * static factories to inflate or wrap that layout. Inflate overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * inflateInternal with R.layout.frag_user_center_integer, while the bind overloads call
 * ViewDataBinding.bind with the same id. The class holds no binding logic itself; a concrete
 * subclass finds the views and passes them to the protected constructor, whose parameter order
 * defines which view lands in which field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.stx.xhb.xbanner.XBanner;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class FragUserCenterIntegerBinding extends ViewDataBinding {

 @NonNull
 public final RealtimeBlurView blurView;

 @NonNull
 public final XBanner banner;

 @NonNull
 public final CustomImageView topImage;

 @NonNull
 public final TextView titleText;

 @NonNull
 public final LinearLayout leftLayout;

 @NonNull
 public final LinearLayout rightLayout;

 @NonNull
 public final HorizontalScrollView tabScrollView;

 @NonNull
 public final TextView firstValueText;

 @NonNull
 public final TextView secondValueText;

 @NonNull
 public final LinearLayout middleLayout;

 /**
  * Holds an XBanner, the same type as banner, so the two can only be told apart by constructor
  * position.
  */
 @NonNull
 public final XBanner secondBanner;

 @NonNull
 public final MediumBoldTextView boldTitleText;

 @NonNull
 public final NestedScrollView contentScrollView;

 @NonNull
 public final CustomImageView headerImage;

 @NonNull
 public final TextView headerText;

 @NonNull
 public final RelativeLayout headerLayout;

 @NonNull
 public final LinearLayout footerLayout;

 @NonNull
 public final LinearLayout bottomLayout;

 @NonNull
 public final MediumBoldTextView boldValueText;

 @NonNull
 public final LinearLayout actionLayout;

 @NonNull
 public final RelativeLayout actionRootLayout;

 @NonNull
 public final TextView captionText;

 @NonNull
 public final MediumBoldTextView boldCaptionText;

 /**
  * Of the 23 view parameters, six are LinearLayout, five TextView, three MediumBoldTextView, and
  * two each XBanner, RelativeLayout and CustomImageView. Same-typed arguments can be swapped
  * without a compile error, so any reorder here must be matched in the subclass or views land in
  * the wrong fields.
  */
 protected FragUserCenterIntegerBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        RealtimeBlurView blurView,
                                        XBanner banner,
                                        CustomImageView topImage,
                                        TextView titleText,
                                        LinearLayout leftLayout,
                                        LinearLayout rightLayout,
                                        HorizontalScrollView tabScrollView,
                                        TextView firstValueText,
                                        TextView secondValueText,
                                        LinearLayout middleLayout,
                                        XBanner secondBanner,
                                        MediumBoldTextView boldTitleText,
                                        NestedScrollView contentScrollView,
                                        CustomImageView headerImage,
                                        TextView headerText,
                                        RelativeLayout headerLayout,
                                        LinearLayout footerLayout,
                                        LinearLayout bottomLayout,
                                        MediumBoldTextView boldValueText,
                                        LinearLayout actionLayout,
                                        RelativeLayout actionRootLayout,
                                        TextView captionText,
                                        MediumBoldTextView boldCaptionText) {
   // _localFieldCount tells the parent how many observable fields to track. The parent is
   // initialized before any view field is stored.
   super(_bindingComponent, _root, _localFieldCount);
   this.blurView = blurView;
   this.banner = banner;
   this.topImage = topImage;
   this.titleText = titleText;
   this.leftLayout = leftLayout;
   this.rightLayout = rightLayout;
   this.tabScrollView = tabScrollView;
   this.firstValueText = firstValueText;
   this.secondValueText = secondValueText;
   this.middleLayout = middleLayout;
   this.secondBanner = secondBanner;
   this.boldTitleText = boldTitleText;
   this.contentScrollView = contentScrollView;
   this.headerImage = headerImage;
   this.headerText = headerText;
   this.headerLayout = headerLayout;
   this.footerLayout = footerLayout;
   this.bottomLayout = bottomLayout;
   this.boldValueText = boldValueText;
   this.actionLayout = actionLayout;
   this.actionRootLayout = actionRootLayout;
   this.captionText = captionText;
   this.boldCaptionText = boldCaptionText;
 }

 @NonNull
 public static FragUserCenterIntegerBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the default component through the two-argument overload, which passes a null parent and
   // attachToRoot false. The returned root is therefore not attached to anything.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FragUserCenterIntegerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Passes the caller's parent and flag through unchanged. With attachToRoot false, root only
   // supplies layout params; with true, the new view is added to it.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragUserCenterIntegerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // inflateInternal inflates frag_user_center_integer and returns the binding for its root, cast
   // by the explicit type argument.
   return ViewDataBinding.<FragUserCenterIntegerBinding>inflateInternal(inflater, R.layout.frag_user_center_integer, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static FragUserCenterIntegerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // Same as the four-argument overload with a null parent and attachToRoot false.
   return ViewDataBinding.<FragUserCenterIntegerBinding>inflateInternal(inflater, R.layout.frag_user_center_integer, null, false, component);
 }

 public static FragUserCenterIntegerBinding bind(@NonNull View view) {
   // Wraps a view that already holds the frag_user_center_integer tree, instead of inflating one,
   // using the default component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static FragUserCenterIntegerBinding bind(@NonNull View view, @Nullable Object component) {
   // The layout id selects which binding the library creates, so the cast succeeds only for a view
   // inflated from frag_user_center_integer.
   return (FragUserCenterIntegerBinding)ViewDataBinding.bind(component, view, R.layout.frag_user_center_integer);
 }
}

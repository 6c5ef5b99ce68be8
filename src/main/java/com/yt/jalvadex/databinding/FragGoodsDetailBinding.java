/*
 * Exposes the views of the frag_goods_detail layout as public final fields, so callers reach each
 * view without findViewById. The fields are typed as Android widgets, project widgets and
 * CircleImageView. A concrete subclass passes the already-located views to the protected
 * constructor, which stores them one by one. The inflate overloads pass R.layout.frag_goods_detail
 * to ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree that is
 * already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. No binding variables are
 * declared here.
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

import com.yt.mylibrary.widget.MaxHeightScrollView;
import com.yt.mylibrary.widget.bottomsheet.BottomSheetRecyclerView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so only the base View API is reachable. A narrower type needs the field
   * and its constructor parameter changed together.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final CustomImageView mainImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView noteHintText;

  @NonNull
  public final RelativeLayout noteLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final MediumBoldTextView sellerNameText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final CustomImageView bannerImage;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final CustomImageView avatarImage;

  @NonNull
  public final CustomImageView thumbImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final MediumBoldTextView priceBoldText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final MaxHeightScrollView descScrollView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final CustomImageView cartImage;

  @NonNull
  public final BottomSheetRecyclerView skuRecyclerView;

  /**
   * An Android ViewFlipper shows one child at a time and moves between them with showNext,
   * showPrevious or startFlipping.
   */
  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final MediumBoldTextView titleBoldText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout optionGroupLayout;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final MediumBoldTextView optionBoldText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CustomImageView sellerImage;

  /**
   * This is the only field typed as CircleImageView; the other images use the project's
   * CustomImageView.
   */
  @NonNull
  public final CircleImageView sellerAvatar;

  /**
   * Like titleEdit and noteEdit, this is an EditText, so getText() returns whatever the user
   * typed, which may be empty.
   */
  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final CustomImageView pictureImage;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final CustomImageView logoImage;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final CustomImageView coverImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final CustomImageView addressImage;

  @NonNull
  public final CustomImageView badgeImage;

  @NonNull
  public final RelativeLayout badgeLayout;

  /**
   * The last field is also the last constructor parameter, keeping declaration order and parameter
   * order the same.
   */
  @NonNull
  public final View footerDivider;

  /**
   * Arguments are assigned by position. Many share a type (TextView, LinearLayout, RelativeLayout,
   * CustomImageView, View), so a caller that passes two of them in the wrong order still compiles,
   * and the fields then point at each other's views. When adding a view, keep the field, the
   * parameter and the assignment in the same relative order.
   */
  protected FragGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleEdit, TextView titleText, View divider, LinearLayout infoLayout,
      TextView priceText, RelativeLayout priceLayout, TextView stockText, TextView salesText,
      RelativeLayout shareLayout, RelativeLayout couponLayout, CustomImageView mainImage,
      TextView nameText, EditText noteEdit, TextView noteHintText, RelativeLayout noteLayout,
      TextView brandText, TextView modelText, TextView colorText, MediumBoldTextView sellerNameText,
      TextView sellerText, TextView specText, TextView shippingText, CustomImageView bannerImage,
      TextView serviceText, LinearLayout serviceLayout, RelativeLayout commentLayout,
      CustomImageView avatarImage, CustomImageView thumbImage, TextView countText, TextView timeText,
      RelativeLayout actionLayout, MediumBoldTextView priceBoldText, LinearLayout detailLayout,
      MaxHeightScrollView descScrollView, LinearLayout tagLayout, TextView tagText,
      RelativeLayout footerLayout, RelativeLayout bottomLayout, View lineView,
      LinearLayout cartLayout, CustomImageView cartImage, BottomSheetRecyclerView skuRecyclerView,
      ViewFlipper noticeFlipper, LinearLayout filterLayout, LinearLayout sortLayout,
      MediumBoldTextView titleBoldText, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView subtitleText, LinearLayout optionLayout, LinearLayout optionGroupLayout,
      TextView optionText, MediumBoldTextView optionBoldText, TextView quantityText, View separatorView,
      CustomImageView sellerImage, CircleImageView sellerAvatar, EditText quantityEdit,
      LinearLayout holderLayout, CustomImageView pictureImage, TextView remarkText,
      LinearLayout remarkLayout, CustomImageView logoImage, LinearLayout reviewLayout,
      RelativeLayout videoLayout, TextView reviewText, CustomImageView coverImage, View dividerView,
      LinearLayout addressLayout, CustomImageView addressImage, CustomImageView badgeImage,
      RelativeLayout badgeLayout, View footerDivider) {
    // ViewDataBinding uses _localFieldCount to size its observer slots for observable fields, so
    // it must be set before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEdit = titleEdit;
    this.titleText = titleText;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.stockText = stockText;
    this.salesText = salesText;
    this.shareLayout = shareLayout;
    this.couponLayout = couponLayout;
    this.mainImage = mainImage;
    this.nameText = nameText;
    this.noteEdit = noteEdit;
    this.noteHintText = noteHintText;
    this.noteLayout = noteLayout;
    this.brandText = brandText;
    this.modelText = modelText;
    this.colorText = colorText;
    this.sellerNameText = sellerNameText;
    this.sellerText = sellerText;
    this.specText = specText;
    this.shippingText = shippingText;
    this.bannerImage = bannerImage;
    this.serviceText = serviceText;
    this.serviceLayout = serviceLayout;
    this.commentLayout = commentLayout;
    this.avatarImage = avatarImage;
    this.thumbImage = thumbImage;
    this.countText = countText;
    this.timeText = timeText;
    this.actionLayout = actionLayout;
    this.priceBoldText = priceBoldText;
    this.detailLayout = detailLayout;
    this.descScrollView = descScrollView;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.lineView = lineView;
    this.cartLayout = cartLayout;
    this.cartImage = cartImage;
    this.skuRecyclerView = skuRecyclerView;
    this.noticeFlipper = noticeFlipper;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.titleBoldText = titleBoldText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.subtitleText = subtitleText;
    this.optionLayout = optionLayout;
    this.optionGroupLayout = optionGroupLayout;
    this.optionText = optionText;
    this.optionBoldText = optionBoldText;
    this.quantityText = quantityText;
    this.separatorView = separatorView;
    this.sellerImage = sellerImage;
    this.sellerAvatar = sellerAvatar;
    this.quantityEdit = quantityEdit;
    this.holderLayout = holderLayout;
    this.pictureImage = pictureImage;
    this.remarkText = remarkText;
    this.remarkLayout = remarkLayout;
    this.logoImage = logoImage;
    this.reviewLayout = reviewLayout;
    this.videoLayout = videoLayout;
    this.reviewText = reviewText;
    this.coverImage = coverImage;
    this.dividerView = dividerView;
    this.addressLayout = addressLayout;
    this.addressImage = addressImage;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static FragGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree. With true,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragGoodsDetailBinding bind(@NonNull View view) {
    // The view passed must be the root of a frag_goods_detail tree, not a child view inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachToRoot leave the tree unattached, so the caller adds
    // getRoot() to a container itself. The cast narrows the library's generic result.
    return (FragGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_goods_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // An explicit type argument replaces the cast used in the two-argument overload; the layout id
    // and arguments pass through unchanged.
    return ViewDataBinding.<FragGoodsDetailBinding>inflateInternal(inflater, R.layout.frag_goods_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding made for R.layout.frag_goods_detail is a
    // FragGoodsDetailBinding.
    return (FragGoodsDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_goods_detail);
  }
}

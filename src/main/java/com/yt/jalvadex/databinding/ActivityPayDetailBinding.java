/*
 * Holds typed, final references to the views of the activity_pay_detail layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_pay_detail and casts the result to this abstract type. The concrete subclass
 * finds the views and passes them to the protected constructor. Callers read the public fields
 * instead of looking views up by id.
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

import com.yt.mylibrary.statistical.tracker.widget.AdvanceScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.listview.SDListView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Because the class is abstract and its constructor protected, callers get instances through the
 * static inflate and bind methods rather than by constructing one.
 */
public abstract class ActivityPayDetailBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id back_iv, not an id spelled like the field, so
   * layout edits must keep that id.
   */
  @NonNull
  public final CustomImageView backIcon;

  @NonNull
  public final TextView freightWayLabel;

  @NonNull
  public final TextView freightWayPrice;

  @NonNull
  public final LinearLayout goodsFreightView;

  @NonNull
  public final TextView goodsFreightWay;

  @NonNull
  public final TextView goodsMarginLabel;

  @NonNull
  public final TextView goodsMarginPrice;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTotalPriceValue;

  @NonNull
  public final TextView goodsXiadanLabel;

  @NonNull
  public final TextView goodsXiadanPrice;

  /**
   * Filled from the view with id line and typed only as View, so anything beyond View methods
   * needs a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final MediumBoldTextView nextBtnFPrice;

  @NonNull
  public final MediumBoldTextView nextBtnPrice;

  @NonNull
  public final MediumBoldTextView nextBtnTv;

  @NonNull
  public final RelativeLayout orderAddressView;

  @NonNull
  public final EditText orderDetailLeave;

  @NonNull
  public final SDListView orderDetailList;

  @NonNull
  public final TextView orderNoneAddress;

  @NonNull
  public final TextView orderUserAddress;

  @NonNull
  public final CustomImageView orderUserIcon;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final TextView orderUserNumber;

  @NonNull
  public final CustomImageView orderWxBtn;

  @NonNull
  public final RelativeLayout orderWxView;

  @NonNull
  public final CustomImageView orderZfbBtn;

  @NonNull
  public final RelativeLayout orderZfbView;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView platformLabel;

  @NonNull
  public final TextView realTotalMoneyPrice;

  @NonNull
  public final AdvanceScrollView scrollView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView wxDesc;

  @NonNull
  public final CustomImageView wxLogo;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final LinearLayout zfLabelView;

  @NonNull
  public final TextView zfbDesc;

  @NonNull
  public final CustomImageView zfbLogo;

  @NonNull
  public final TextView zfbName;

  /**
   * Views arrive positionally in exactly the order the fields are declared, and the subclass
   * passes them in that order from its bindings array. Reordering or adding a parameter here
   * without changing the subclass binds the wrong view to a field or fails a cast.
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backIcon, TextView freightWayLabel, TextView freightWayPrice,
      LinearLayout goodsFreightView, TextView goodsFreightWay, TextView goodsMarginLabel,
      TextView goodsMarginPrice, TextView goodsTotalPrice, TextView goodsTotalPriceValue,
      TextView goodsXiadanLabel, TextView goodsXiadanPrice, View lineView, LinearLayout nextBtn,
      MediumBoldTextView nextBtnFPrice, MediumBoldTextView nextBtnPrice,
      MediumBoldTextView nextBtnTv, RelativeLayout orderAddressView, EditText orderDetailLeave,
      SDListView orderDetailList, TextView orderNoneAddress, TextView orderUserAddress,
      CustomImageView orderUserIcon, TextView orderUserName, TextView orderUserNumber,
      CustomImageView orderWxBtn, RelativeLayout orderWxView, CustomImageView orderZfbBtn,
      RelativeLayout orderZfbView, TextView payTime, TextView platformLabel,
      TextView realTotalMoneyPrice, AdvanceScrollView scrollView, RelativeLayout titleView,
      TextView wxDesc, CustomImageView wxLogo, TextView wxName, LinearLayout zfLabelView,
      TextView zfbDesc, CustomImageView zfbLogo, TextView zfbName) {
    // The base class records the component and root and sizes its observer bookkeeping from
    // _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.freightWayLabel = freightWayLabel;
    this.freightWayPrice = freightWayPrice;
    this.goodsFreightView = goodsFreightView;
    this.goodsFreightWay = goodsFreightWay;
    this.goodsMarginLabel = goodsMarginLabel;
    this.goodsMarginPrice = goodsMarginPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTotalPriceValue = goodsTotalPriceValue;
    this.goodsXiadanLabel = goodsXiadanLabel;
    this.goodsXiadanPrice = goodsXiadanPrice;
    this.lineView = lineView;
    this.nextBtn = nextBtn;
    this.nextBtnFPrice = nextBtnFPrice;
    this.nextBtnPrice = nextBtnPrice;
    this.nextBtnTv = nextBtnTv;
    this.orderAddressView = orderAddressView;
    this.orderDetailLeave = orderDetailLeave;
    this.orderDetailList = orderDetailList;
    this.orderNoneAddress = orderNoneAddress;
    this.orderUserAddress = orderUserAddress;
    this.orderUserIcon = orderUserIcon;
    this.orderUserName = orderUserName;
    this.orderUserNumber = orderUserNumber;
    this.orderWxBtn = orderWxBtn;
    this.orderWxView = orderWxView;
    this.orderZfbBtn = orderZfbBtn;
    this.orderZfbView = orderZfbView;
    this.payTime = payTime;
    this.platformLabel = platformLabel;
    this.realTotalMoneyPrice = realTotalMoneyPrice;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.wxDesc = wxDesc;
    this.wxLogo = wxLogo;
    this.wxName = wxName;
    this.zfLabelView = zfLabelView;
    this.zfbDesc = zfbDesc;
    this.zfbLogo = zfbLogo;
    this.zfbName = zfbName;
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout is added to root. If root is non-null but
    // attachToRoot is false, root only supplies layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, and the cast
    // assumes that binding is this type.
    return (ActivityPayDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element have no parent to
    // resolve against, and the view comes back unattached.
    return (ActivityPayDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_pay_detail hierarchy so that the
   * subclass can map its children by id.
   */
  public static ActivityPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view tree against the layout id instead of inflating a new one, then casts
    // the result as the inflate paths do.
    return (ActivityPayDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_detail);
  }
}

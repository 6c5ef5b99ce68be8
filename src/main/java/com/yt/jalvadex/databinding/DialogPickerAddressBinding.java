/*
 * Exposes six views of the dialog_picker_address layout as final fields: two RelativeLayouts, a
 * back image, a MagicIndicator, a bold title text and a ViewPager. Static entry points inflate
 * that layout or attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads that pass the layout id
 * to ViewDataBinding. The protected constructor takes the views in parameter order from a
 * subclass.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogPickerAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomImageView backImage;

  /**
   * A MagicIndicator from the hackware library, placed alongside addressPager; keeping the two in
   * step is left to code that uses this binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * A ViewPager from androidx, so page content comes from whatever adapter the caller sets on it.
   */
  @NonNull
  public final ViewPager addressPager;

  /**
   * headerLayout and contentLayout share the RelativeLayout type, so swapping those two arguments
   * compiles but binds each field to the other view.
   */
  protected DialogPickerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, CustomImageView backImage, MagicIndicator magicIndicator,
      RelativeLayout contentLayout, MediumBoldTextView titleText, ViewPager addressPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.magicIndicator = magicIndicator;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.addressPager = addressPager;
  }

  @NonNull
  public static DialogPickerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and ends in inflateInternal with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id selects both the layout and the binding class
    // returned.
    return ViewDataBinding.<DialogPickerAddressBinding>inflateInternal(inflater, R.layout.dialog_picker_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPickerAddressBinding>inflateInternal(inflater, R.layout.dialog_picker_address, null, false, component);
  }

  public static DialogPickerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this
    // class.
    return (DialogPickerAddressBinding)bind(component, view, R.layout.dialog_picker_address);
  }
}

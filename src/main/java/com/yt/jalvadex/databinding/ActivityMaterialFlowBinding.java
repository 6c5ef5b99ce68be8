/*
 * Declares typed, final references to the views of the activity_material_flow layout, plus static
 * factories that inflate or attach it. The two-argument and one-argument inflate calls fill in the
 * default component, then reach inflateInternal with that layout id. bind wraps an existing root
 * for the same layout. A subclass locates each view and hands it to the protected constructor,
 * which assigns the fields once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * The fields include two EditText inputs, corporationEdit and numberEdit, that callers read
 * directly, plus image, text and container views.
 */
public abstract class ActivityMaterialFlowBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backButton;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final MediumBoldTextView markLabelText;

  @NonNull
  public final CustomImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productSpecText;

  @NonNull
  public final TextView productSumText;

  @NonNull
  public final EditText corporationEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final LinearLayout returnReasonView;

  @NonNull
  public final CardView goodsImageCard;

  @NonNull
  public final MediumBoldTextView submitButton;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * The subclass must pass the views in exactly this parameter order. The three TextView
   * parameters and the two EditText parameters can be swapped without a compile error.
   */
  protected ActivityMaterialFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backButton, LinearLayout bottomView, MediumBoldTextView markLabelText,
      CustomImageView productImage, TextView productNameText, TextView productSpecText,
      TextView productSumText, EditText corporationEdit, EditText numberEdit,
      LinearLayout returnReasonView, CardView goodsImageCard, MediumBoldTextView submitButton,
      RelativeLayout titleView) {
    // _localFieldCount sizes the table of observed fields. The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomView = bottomView;
    this.markLabelText = markLabelText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productSpecText = productSpecText;
    this.productSumText = productSumText;
    this.corporationEdit = corporationEdit;
    this.numberEdit = numberEdit;
    this.returnReasonView = returnReasonView;
    this.goodsImageCard = goodsImageCard;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMaterialFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaterialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters. The inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds as long as the binding registered for R.layout.activity_material_flow is this
    // class or a subclass.
    return (ActivityMaterialFlowBinding)inflateInternal(inflater, R.layout.activity_material_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return (ActivityMaterialFlowBinding)inflateInternal(inflater, R.layout.activity_material_flow, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_material_flow, using the default
   * component.
   */
  public static ActivityMaterialFlowBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialFlowBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class for this layout.
    return (ActivityMaterialFlowBinding)bind(component, root, R.layout.activity_material_flow);
  }
}

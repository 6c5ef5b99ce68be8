/*
 * Declares the typed binding for R.layout.fragment_search_product, holding final references to 16
 * views. These are four LinearLayout groups named synthesis, sale, bang and price with their text
 * and icon views (synthesis has no icon), the productList LRecyclerView, and a notData group with
 * icon, content and refresh views. The static inflate and bind overloads resolve the default
 * component when none is given and funnel into inflateInternal or ViewDataBinding.bind with this
 * layout id, returning the subclass as this abstract type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class FragmentSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView bangIcon;

  @NonNull
  public final TextView bangTxt;

  @NonNull
  public final LinearLayout bangView;

  @NonNull
  public final TextView notDataContent;

  @NonNull
  public final CustomImageView notDataIcon;

  @NonNull
  public final TextView notDataRefresh;

  @NonNull
  public final LinearLayout notDataView;

  @NonNull
  public final CustomImageView priceIcon;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final LRecyclerView productList;

  @NonNull
  public final CustomImageView saleIcon;

  @NonNull
  public final TextView saleTxt;

  @NonNull
  public final LinearLayout saleView;

  @NonNull
  public final TextView synthesisTxt;

  @NonNull
  public final LinearLayout synthesisView;

  /**
   * Parameters arrive in alphabetical field order, which a subclass must match by position:
   * swapping two same-typed arguments, such as saleTxt and synthesisTxt, would compile and bind
   * the wrong views.
   */
  protected FragmentSearchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView bangIcon, TextView bangTxt, LinearLayout bangView,
      TextView notDataContent, CustomImageView notDataIcon, TextView notDataRefresh,
      LinearLayout notDataView, CustomImageView priceIcon, TextView priceTxt,
      LinearLayout priceView, LRecyclerView productList, CustomImageView saleIcon,
      TextView saleTxt, LinearLayout saleView, TextView synthesisTxt, LinearLayout synthesisView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bangIcon = bangIcon;
    this.bangTxt = bangTxt;
    this.bangView = bangView;
    this.notDataContent = notDataContent;
    this.notDataIcon = notDataIcon;
    this.notDataRefresh = notDataRefresh;
    this.notDataView = notDataView;
    this.priceIcon = priceIcon;
    this.priceTxt = priceTxt;
    this.priceView = priceView;
    this.productList = productList;
    this.saleIcon = saleIcon;
    this.saleTxt = saleTxt;
    this.saleView = saleView;
    this.synthesisTxt = synthesisTxt;
    this.synthesisView = synthesisView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated root is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, null, false, component);
  }

  public static FragmentSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view; the cast assumes that view was inflated from
    // fragment_search_product.
    return (FragmentSearchProductBinding)bind(component, view, R.layout.fragment_search_product);
  }
}

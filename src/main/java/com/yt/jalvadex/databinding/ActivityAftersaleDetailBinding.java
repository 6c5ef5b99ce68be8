/*
 * Declares the typed view fields of the after-sale detail layout and the static entry that
 * inflates it; the concrete subclass finds the views in the inflated tree and hands them to the
 * constructor here.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.jalvadex.R;

/**
 * Typed holder for the views of R.layout.activity_aftersale_detail: the draggable app bar and the
 * after-sale time line.
 */
public abstract class ActivityAftersaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterTimeTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The views arrive already found in the inflated tree; both fields are final, so a binding keeps
   * the same two views for its whole life.
   */
  protected ActivityAftersaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterTimeTv, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterTimeTv = afterTimeTv;
    this.appBarLayout = appBarLayout;
  }

  @NonNull
  public static ActivityAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout through the data binding library with the default
    // component; the cast holds because the library maps this layout to its generated binding
    // subclass.
    return (ActivityAftersaleDetailBinding)inflateInternal(inflater, R.layout.activity_aftersale_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

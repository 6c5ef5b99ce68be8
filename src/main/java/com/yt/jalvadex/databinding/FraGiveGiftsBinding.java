/*
 * Declares the typed views of the give-gifts fragment layout and the static inflate entry; the
 * generated subclass finds the root and the list in the inflated tree and passes them to the
 * constructor.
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

import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

/**
 * Typed holder for the views of R.layout.fra_give_gifts: its root and its goods list.
 */
public abstract class FraGiveGiftsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Both views come from the subclass's slot array. The fields are final, so the same root and
   * list serve the binding for its whole life.
   */
  protected FraGiveGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FraGiveGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout through the data binding library with its default component; the cast
    // holds because the library maps this layout to the generated subclass.
    return (FraGiveGiftsBinding)inflateInternal(inflater, R.layout.fra_give_gifts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

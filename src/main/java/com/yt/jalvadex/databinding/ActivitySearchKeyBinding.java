/*
 * Holds typed, final references to twenty-two views of the activity_search_key layout, so callers
 * reach them without looking them up by id. The static inflate methods build the view tree from
 * that layout. The bind methods wrap a tree that is already inflated. Each short overload fills in
 * DataBindingUtil's default component and calls a longer one, which passes the layout id to the
 * base class and casts the result. A subclass supplies the views through the protected
 * constructor, and each one is stored once, so the references stay fixed for the life of the
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.layout.CustomRelativeLayout;
import com.yt.mylibrary.widget.layout.UnevenLayout;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class ActivitySearchKeyBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final AppCompatImageView goChatBot;

  @NonNull
  public final AppCompatImageView goChatBot2;

  @NonNull
  public final LinearLayout goChatBotView;

  @NonNull
  public final CustomImageView historyListDelete;

  @NonNull
  public final UnevenLayout historyListKey;

  @NonNull
  public final LinearLayout historyListLabel;

  @NonNull
  public final LinearLayout hotChildView1;

  @NonNull
  public final LinearLayout hotChildView2;

  @NonNull
  public final AdvanceHorizontalScrollView hotListKeyView;

  @NonNull
  public final TextView hotListNone;

  /**
   * In the implementing subclass this reference is the layout's root view, not a child found by
   * id.
   */
  @NonNull
  public final CustomRelativeLayout searchKeyCover;

  @NonNull
  public final LRecyclerView recyclerVew1;

  @NonNull
  public final LRecyclerView recyclerVew2;

  @NonNull
  public final LRecyclerView recyclerVew3;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final View searchKeyCoverView;

  @NonNull
  public final LRecyclerView searchKeyList;

  @NonNull
  public final CustomImageView searchToggleIcon;

  @NonNull
  public final TextView searchToggleTxt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views are stored by position in the order of the field declarations. Several parameters share
   * a type, such as four LRecyclerView and four LinearLayout, so a swapped argument would still
   * compile but attach the wrong view.
   */
  protected ActivitySearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backBtn, AppCompatImageView goChatBot, AppCompatImageView goChatBot2,
      LinearLayout goChatBotView, CustomImageView historyListDelete, UnevenLayout historyListKey,
      LinearLayout historyListLabel, LinearLayout hotChildView1, LinearLayout hotChildView2,
      AdvanceHorizontalScrollView hotListKeyView, TextView hotListNone,
      CustomRelativeLayout searchKeyCover, LRecyclerView recyclerVew1, LRecyclerView recyclerVew2,
      LRecyclerView recyclerVew3, EditText searchEditText, View searchKeyCoverView,
      LRecyclerView searchKeyList, CustomImageView searchToggleIcon, TextView searchToggleTxt,
      LinearLayout searchView, RelativeLayout topView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.goChatBot = goChatBot;
    this.goChatBot2 = goChatBot2;
    this.goChatBotView = goChatBotView;
    this.historyListDelete = historyListDelete;
    this.historyListKey = historyListKey;
    this.historyListLabel = historyListLabel;
    this.hotChildView1 = hotChildView1;
    this.hotChildView2 = hotChildView2;
    this.hotListKeyView = hotListKeyView;
    this.hotListNone = hotListNone;
    this.searchKeyCover = searchKeyCover;
    this.recyclerVew1 = recyclerVew1;
    this.recyclerVew2 = recyclerVew2;
    this.recyclerVew3 = recyclerVew3;
    this.searchEditText = searchEditText;
    this.searchKeyCoverView = searchKeyCoverView;
    this.searchKeyList = searchKeyList;
    this.searchToggleIcon = searchToggleIcon;
    this.searchToggleTxt = searchToggleTxt;
    this.searchView = searchView;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  /**
   * The view should be the root of an activity_search_key tree, because the result is cast to this
   * type.
   */
  public static ActivitySearchKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivitySearchKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.activity_search_key, and the cast holds only when that
    // id maps to a binding of this class.
    return (ActivitySearchKeyBinding)bind(component, view, R.layout.activity_search_key);
  }

  @NonNull
  public static ActivitySearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step.
    return (ActivitySearchKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_key, root, attachToRoot, component);
  }

  /**
   * This method is deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_key, null, false, component);
  }
}

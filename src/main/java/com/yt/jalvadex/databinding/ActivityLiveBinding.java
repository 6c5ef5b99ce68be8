/*
 * Abstract binding for the live screen layout: each view with an id is exposed as a final public
 * field, and static factories inflate or attach R.layout.activity_live through ViewDataBinding. A
 * concrete subclass calls the protected constructor with views it has already looked up, so the
 * fields are fixed for the life of the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the real work and
 * cast the result to this type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.layout.CustomRelativeLayout;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final LinearLayout bottomInputLayout;

  @NonNull
  public final LinearLayout commentChildLayout;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final LRecyclerView msgListView;

  @NonNull
  public final FrameLayout msgListContainer;

  /**
   * Filled from slot 0 of the concrete binding's array, which is the layout's root view.
   */
  @NonNull
  public final CustomRelativeLayout rootLayout;

  @NonNull
  public final TextView sendButtonView;

  @NonNull
  public final TextView sendMsgButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomImageView userPicOne;

  @NonNull
  public final CustomImageView userPicTwo;

  @NonNull
  public final CustomImageView userPicThree;

  @NonNull
  public final FrameLayout videoLiveLayout;

  /**
   * Arguments must come in exactly this order. Four are LinearLayout and four are CustomImageView,
   * so a swapped pair still compiles but points fields at the wrong views. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backImage, LinearLayout bottomInputLayout, LinearLayout commentChildLayout,
      View commentDivider, LinearLayout commentInputLayout, EditText commentEditText,
      LRecyclerView msgListView, FrameLayout msgListContainer, CustomRelativeLayout rootLayout,
      TextView sendButtonView, TextView sendMsgButton, LinearLayout titleLayout,
      CustomImageView userPicOne, CustomImageView userPicTwo, CustomImageView userPicThree,
      FrameLayout videoLiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bottomInputLayout = bottomInputLayout;
    this.commentChildLayout = commentChildLayout;
    this.commentDivider = commentDivider;
    this.commentInputLayout = commentInputLayout;
    this.commentEditText = commentEditText;
    this.msgListView = msgListView;
    this.msgListContainer = msgListContainer;
    this.rootLayout = rootLayout;
    this.sendButtonView = sendButtonView;
    this.sendMsgButton = sendMsgButton;
    this.titleLayout = titleLayout;
    this.userPicOne = userPicOne;
    this.userPicTwo = userPicTwo;
    this.userPicThree = userPicThree;
    this.videoLiveLayout = videoLiveLayout;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and the caller must attach it.
    return (ActivityLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When it is false, a non-null
    // root only supplies layout params.
    return (ActivityLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_live instead of inflating a new tree. The cast
    // assumes the binding returned is for this layout.
    return (ActivityLiveBinding)ViewDataBinding.bind(component, view, R.layout.activity_live);
  }
}

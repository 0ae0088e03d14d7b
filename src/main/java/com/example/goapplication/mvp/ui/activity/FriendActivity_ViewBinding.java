/*
 * Connects FriendActivity's annotated fields and both click targets to views in its layout. The
 * lookup root is the decor view unless one is passed in. back_iv and friend_button each get a
 * debounced listener that forwards the clicked view to onViewClicked, which switches on the view's
 * id. unbind clears every field and both listeners, and it can run only once.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class FriendActivity_ViewBinding implements Unbinder {
  private FriendActivity target;

  /**
   * This reference and friendButtonView are kept so that unbind can remove the listeners from the
   * exact views they were set on.
   */
  private View backIvView;

  private View friendButtonView;

  @UiThread
  public FriendActivity_ViewBinding(FriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendActivity_ViewBinding(final FriendActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if back_iv is missing from the layout. The message names both the field
    // and the handler bound to it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so onViewClicked can tell back_iv from
        // friend_button by id.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPhoneFriend = Utils.findRequiredViewAsType(source, R.id.phone_friend, "field 'mPhoneFriend'", EditText.class);
    // friend_button is bound both as a field and as a click source, so it goes through the same
    // find, cast and listener steps as back_iv.
    view = Utils.findRequiredView(source, R.id.friend_button, "field 'mFriendButton' and method 'onViewClicked'");
    target.mFriendButton = Utils.castView(view, R.id.friend_button, "field 'mFriendButton'", Button.class);
    friendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendActivity target = this.target;
    // target is set to null on the first call, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mPhoneFriend = null;
    target.mFriendButton = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    friendButtonView.setOnClickListener(null);
    friendButtonView = null;
  }
}

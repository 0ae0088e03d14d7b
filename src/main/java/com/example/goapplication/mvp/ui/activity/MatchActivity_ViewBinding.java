/*
 * Binds a MatchActivity's title bar, list and refresh views by id with type checks, and routes
 * taps on the back button to the activity's no-argument onViewClicked. unbind clears those fields,
 * detaches that one listener, and may run only once.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class MatchActivity_ViewBinding implements Unbinder {
  private MatchActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View backIvView;

  public MatchActivity_ViewBinding(MatchActivity target) {
    // Searches from the window's decor view, so the layout must already be set and every bound id
    // must exist in it.
    this(target, target.getWindow().getDecorView());
  }

  public MatchActivity_ViewBinding(MatchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    target.mTitleShareIv = Utils.findRequiredViewAsType(source, R.id.title_share_iv, "field 'mTitleShareIv'", ImageView.class);
    target.mMatchRl = Utils.findRequiredViewAsType(source, R.id.match_rl, "field 'mMatchRl'", RecyclerView.class);
    target.mMatchSrl = Utils.findRequiredViewAsType(source, R.id.match_srl, "field 'mMatchSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MatchActivity target = this.target;
    // The target field is cleared before the views, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mCompleteTv = null;
    target.mTitleShareIv = null;
    target.mMatchRl = null;
    target.mMatchSrl = null;

    // Removing the listener drops the view's reference back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id
 * in source, casts it to the field's type and assigns it to the fragment. For the five tappable
 * views it also keeps the view and sets a debouncing listener that forwards the click to
 * onViewClicked, where the switch on view id picks the action. unbind reverses this: it clears
 * every field, removes the five listeners and leaves the binding unusable, so it may run only
 * once.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.CircleImageView;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove their listeners after those
   * fields are cleared.
   */
  private View mineMoreRlView;
  private View famlousMoreRlView;
  private View userLlView;
  private View noNetTvView;
  private View matchMoreRlView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing from the layout.
    target.mUsernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'mUsernameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    target.mHomeTopBar = Utils.findRequiredViewAsType(source, R.id.home_top_bar, "field 'mHomeTopBar'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    View view;
    // The description names both the field and onViewClicked because this view serves both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.mine_more_rl, "field 'mMineMoreRl' and method 'onViewClicked'");
    target.mMineMoreRl = Utils.castView(view, R.id.mine_more_rl, "field 'mMineMoreRl'", RelativeLayout.class);
    mineMoreRlView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled, so
    // one double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomeFamlousRl = Utils.findRequiredViewAsType(source, R.id.home_famlous_rl, "field 'mHomeFamlousRl'", RecyclerView.class);
    target.mMineLl = Utils.findRequiredViewAsType(source, R.id.mine_ll, "field 'mMineLl'", LinearLayout.class);
    target.mMineRl = Utils.findRequiredViewAsType(source, R.id.mine_rl, "field 'mMineRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.famlous_more_rl, "field 'mFamlousMoreRl' and method 'onViewClicked'");
    target.mFamlousMoreRl = Utils.castView(view, R.id.famlous_more_rl, "field 'mFamlousMoreRl'", RelativeLayout.class);
    famlousMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFamlousLl = Utils.findRequiredViewAsType(source, R.id.famlous_ll, "field 'mFamlousLl'", LinearLayout.class);
    target.mUserIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'mUserIconIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.user_ll, "field 'mUserLl' and method 'onViewClicked'");
    target.mUserLl = Utils.castView(view, R.id.user_ll, "field 'mUserLl'", LinearLayout.class);
    userLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_net_tv, "field 'mNoNetTv' and method 'onViewClicked'");
    target.mNoNetTv = Utils.castView(view, R.id.no_net_tv, "field 'mNoNetTv'", TextView.class);
    noNetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_more_rl, "field 'mMatchMoreRl' and method 'onViewClicked'");
    target.mMatchMoreRl = Utils.castView(view, R.id.match_more_rl, "field 'mMatchMoreRl'", RelativeLayout.class);
    matchMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMatchRl = Utils.findRequiredViewAsType(source, R.id.match_rl, "field 'mMatchRl'", RecyclerView.class);
    target.mMatchLl = Utils.findRequiredViewAsType(source, R.id.match_ll, "field 'mMatchLl'", LinearLayout.class);
    target.mHomeContentLl = Utils.findRequiredViewAsType(source, R.id.home_content_ll, "field 'mHomeContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable while its fields are cleared below.
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.mUsernameTv = null;
    target.mLevelTv = null;
    target.mHomeTopBar = null;
    target.mBanner = null;
    target.mMineMoreRl = null;
    target.mHomeFamlousRl = null;
    target.mMineLl = null;
    target.mMineRl = null;
    target.mFamlousMoreRl = null;
    target.mFamlousLl = null;
    target.mUserIconIv = null;
    target.mUserLl = null;
    target.mNoNetTv = null;
    target.mMatchMoreRl = null;
    target.mMatchRl = null;
    target.mMatchLl = null;
    target.mHomeContentLl = null;

    // Removing the listeners stops the old views from calling back into the fragment after unbind.
    mineMoreRlView.setOnClickListener(null);
    mineMoreRlView = null;
    famlousMoreRlView.setOnClickListener(null);
    famlousMoreRlView = null;
    userLlView.setOnClickListener(null);
    userLlView = null;
    noNetTvView.setOnClickListener(null);
    noNetTvView = null;
    matchMoreRlView.setOnClickListener(null);
    matchMoreRlView = null;
  }
}

/*
 * Connects the views of RegiserInformationActivity's layout to its fields and sends their clicks
 * to its single onViewClicked handler, then undoes both on unbind. The constructor looks up each
 * view under the given root and stores it in the matching activity field. For the five clickable
 * views it also keeps its own reference, so their listeners can be removed later. The layout must
 * already be set when this runs, because every lookup is required and fails if its id is missing.
 * unbind may be called only once.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.CircleImageView;

public class RegiserInformationActivity_ViewBinding implements Unbinder {
  private RegiserInformationActivity target;

  /**
   * Held apart from the activity field so unbind can still detach the listener after that field
   * has been set to null.
   */
  private View backIvView;

  private View iconRlView;

  private View jbRlView;

  private View registerBtnView;

  private View zxingRlView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public RegiserInformationActivity_ViewBinding(RegiserInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegiserInformationActivity_ViewBinding(final RegiserInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws
    // when the view found is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    // All five debounced listeners forward to the same onViewClicked, which has to tell the views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_rl, "field 'mIconRl' and method 'onViewClicked'");
    target.mIconRl = Utils.castView(view, R.id.icon_rl, "field 'mIconRl'", RelativeLayout.class);
    iconRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", EditText.class);
    target.mJbTv = Utils.findRequiredViewAsType(source, R.id.jb_tv, "field 'mJbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jb_rl, "field 'mJbRl' and method 'onViewClicked'");
    target.mJbRl = Utils.castView(view, R.id.jb_rl, "field 'mJbRl'", RelativeLayout.class);
    jbRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
    target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zxing_rl has no field in the activity; only its click listener is bound, and zxingRlView is
    // the only handle kept on it.
    view = Utils.findRequiredView(source, R.id.zxing_rl, "method 'onViewClicked'");
    zxingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegiserInformationActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mIconIv = null;
    target.mIconRl = null;
    target.mNameTv = null;
    target.mJbTv = null;
    target.mJbRl = null;
    target.mRegisterBtn = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    iconRlView.setOnClickListener(null);
    iconRlView = null;
    jbRlView.setOnClickListener(null);
    jbRlView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    zxingRlView.setOnClickListener(null);
    zxingRlView = null;
  }
}

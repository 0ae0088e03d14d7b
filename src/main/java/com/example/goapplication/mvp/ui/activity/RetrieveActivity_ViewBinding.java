/*
 * Binds RetrieveActivity's layout views to its fields and sends clicks on the back, code and
 * submit buttons to one onViewClicked(View) method, which tells them apart by the view it
 * receives. All lookups and listeners are set up in the constructor. unbind clears the fields and
 * listeners, and a second call throws because target is already null.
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

public class RetrieveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether unbinding has already happened.
   */
  private RetrieveActivity target;

  /**
   * The views that carry listeners are kept here so unbind can detach them, even if the activity's
   * own fields have since been changed.
   */
  private View view7f080065;

  private View view7f0801d9;

  private View view7f0801d7;

  public RetrieveActivity_ViewBinding(RetrieveActivity target) {
    // Searches from the window's decor view, so the activity's content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveActivity_ViewBinding(final RetrieveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string is placed in that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view7f080065 = view;
    // A debouncing listener ignores a fast repeat click, so a double tap triggers onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRetrievePhoneEt = Utils.findRequiredViewAsType(source, R.id.retrieve_phone_et, "field 'mRetrievePhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retrieve_yzm_btn, "field 'mRetrieveYzmBtn' and method 'onViewClicked'");
    target.mRetrieveYzmBtn = Utils.castView(view, R.id.retrieve_yzm_btn, "field 'mRetrieveYzmBtn'", Button.class);
    view7f0801d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRetrieveYzmEt = Utils.findRequiredViewAsType(source, R.id.retrieve_yzm_et, "field 'mRetrieveYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retrieve_btn, "field 'mRetrieveBtn' and method 'onViewClicked'");
    target.mRetrieveBtn = Utils.castView(view, R.id.retrieve_btn, "field 'mRetrieveBtn'", Button.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat unbind fails at the check above instead of working
    // on stale state.
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRetrievePhoneEt = null;
    target.mRetrieveYzmBtn = null;
    target.mRetrieveYzmEt = null;
    target.mRetrieveBtn = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
  }
}

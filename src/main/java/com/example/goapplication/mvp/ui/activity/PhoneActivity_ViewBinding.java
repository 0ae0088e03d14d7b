/*
 * Wires PhoneActivity's views through ButterKnife. The constructor finds six views under a source
 * view, stores them in the activity's fields, and gives the three clickable ones debounced
 * listeners that all call onViewClicked with the clicked view. It keeps its own references to
 * those three views so unbind can later detach their listeners. Build one binding per layout and
 * call unbind at most once.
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

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View view7f080067;

  private View view7f080159;

  private View view7f0800b5;

  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout without
    // this view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view7f080067 = view;
    // Passing the clicked view lets the single onViewClicked tell the back, code and phone buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yzm_btn, "field 'mYzmBtn' and method 'onViewClicked'");
    target.mYzmBtn = Utils.castView(view, R.id.yzm_btn, "field 'mYzmBtn'", Button.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mYzmEt = Utils.findRequiredViewAsType(source, R.id.yzm_et, "field 'mYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_btn, "field 'mPhoneBtn' and method 'onViewClicked'");
    target.mPhoneBtn = Utils.castView(view, R.id.phone_btn, "field 'mPhoneBtn'", Button.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneActivity target = this.target;
    // A second call throws rather than doing nothing, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mPhoneEt = null;
    target.mYzmBtn = null;
    target.mYzmEt = null;
    target.mPhoneBtn = null;

    // Listeners are removed so these views no longer reach the activity through the anonymous
    // classes.
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
  }
}

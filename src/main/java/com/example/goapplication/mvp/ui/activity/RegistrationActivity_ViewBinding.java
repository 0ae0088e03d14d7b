/*
 * Binds the views of RegistrationActivity's layout to its fields and sends clicks on back,
 * get-code and next to its onViewClicked, then reverses both on unbind. Each required lookup fails
 * if the id is missing or the view has the wrong type, so the layout must contain all eight ids.
 * The three clickable views are also held here, so their listeners can still be removed once the
 * activity fields are set to null.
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

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View backIvView;

  private View registerYzmBtnView;

  private View registerBtnView;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_yzm_btn, "field 'mRegisterYzmBtn' and method 'onViewClicked'");
    target.mRegisterYzmBtn = Utils.castView(view, R.id.register_yzm_btn, "field 'mRegisterYzmBtn'", Button.class);
    registerYzmBtnView = view;
    // Debounced listener; the activity's switch on the view id decides what the code button does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterYzmEt = Utils.findRequiredViewAsType(source, R.id.register_yzm_et, "field 'mRegisterYzmEt'", EditText.class);
    target.mRegisterPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'mRegisterPasswordEt'", EditText.class);
    target.mRegisterPasswordEt1 = Utils.findRequiredViewAsType(source, R.id.register_password_et1, "field 'mRegisterPasswordEt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
    target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRegisterPhoneEt = null;
    // After this, RegistrationActivity's countdown callbacks see a null button and skip their
    // updates.
    target.mRegisterYzmBtn = null;
    target.mRegisterYzmEt = null;
    target.mRegisterPasswordEt = null;
    target.mRegisterPasswordEt1 = null;
    target.mRegisterBtn = null;

    // Removing the listeners releases the anonymous classes' reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    registerYzmBtnView.setOnClickListener(null);
    registerYzmBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}

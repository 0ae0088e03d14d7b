/*
 * Binds RealCardActivity's five views through ButterKnife. The back view and the activation button
 * are cast to their types, kept here, and given debounced listeners that pass the clicked view to
 * onViewClicked; the title and the two text fields are only assigned. unbind undoes all of this,
 * once.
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

public class RealCardActivity_ViewBinding implements Unbinder {
  private RealCardActivity target;

  private View view7f080067;

  private View view7f080085;

  public RealCardActivity_ViewBinding(RealCardActivity target) {
    // The decor view is the search root, so this form needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public RealCardActivity_ViewBinding(final RealCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view7f080067 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before its reset runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // If either field is missing or is not an EditText, binding throws with the quoted field name.
    target.mRealcardCardidText = Utils.findRequiredViewAsType(source, R.id.realcard_cardid_text, "field 'mRealcardCardidText'", EditText.class);
    target.mRealcardPasswordText = Utils.findRequiredViewAsType(source, R.id.realcard_password_text, "field 'mRealcardPasswordText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_realcard, "field 'mButtonRealcard' and method 'onViewClicked'");
    target.mButtonRealcard = Utils.castView(view, R.id.button_realcard, "field 'mButtonRealcard'", Button.class);
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RealCardActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRealcardCardidText = null;
    target.mRealcardPasswordText = null;
    target.mButtonRealcard = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
  }
}

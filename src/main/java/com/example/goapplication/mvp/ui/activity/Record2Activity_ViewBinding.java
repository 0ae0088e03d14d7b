/*
 * Binds Record2Activity's image, text, edit box and buttons from the layout and routes taps on
 * four buttons to onViewClicked. The binding keeps each clickable view so unbind can remove its
 * listener. unbind clears the activity's view fields and those listeners, and it can run only
 * once. Lookups throw if a required id is missing from the layout or has the wrong type.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class Record2Activity_ViewBinding implements Unbinder {
  private Record2Activity target;

  private View btnView;

  private View edBtnView;

  private View autoBtnView;

  private View stopBtnView;

  public Record2Activity_ViewBinding(Record2Activity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public Record2Activity_ViewBinding(final Record2Activity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    // The description string is used only in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    // The debouncing listener ignores further clicks until a runnable it posts re-enables it, so
    // taps in quick succession give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEd = Utils.findRequiredViewAsType(source, R.id.ed, "field 'mEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_btn, "field 'mEdBtn' and method 'onViewClicked'");
    target.mEdBtn = Utils.castView(view, R.id.ed_btn, "field 'mEdBtn'", Button.class);
    edBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // auto_btn and stop_btn have no field; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.auto_btn, "method 'onViewClicked'");
    autoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_btn, "method 'onViewClicked'");
    stopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Record2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv = null;
    target.mBtn = null;
    target.mEd = null;
    target.mEdBtn = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    btnView.setOnClickListener(null);
    btnView = null;
    edBtnView.setOnClickListener(null);
    edBtnView = null;
    autoBtnView.setOnClickListener(null);
    autoBtnView = null;
    stopBtnView.setOnClickListener(null);
    stopBtnView = null;
  }
}

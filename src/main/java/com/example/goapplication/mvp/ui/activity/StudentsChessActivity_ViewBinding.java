/*
 * ButterKnife binder for StudentsChessActivity: the constructor looks up each required view in the
 * source view, casts it and writes it into the activity's fields, and it gives the back button a
 * debounced click listener that calls onViewClicked. unbind nulls those fields and removes the
 * listener, and it may run only once.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class StudentsChessActivity_ViewBinding implements Unbinder {
  private StudentsChessActivity target;

  private View view7f080065;

  @UiThread
  public StudentsChessActivity_ViewBinding(StudentsChessActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentsChessActivity_ViewBinding(final StudentsChessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this lookup throw; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener later.
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mNoListTv = Utils.findRequiredViewAsType(source, R.id.no_list_tv, "field 'mNoListTv'", TextView.class);
    target.mStudentChessRv = Utils.findRequiredViewAsType(source, R.id.student_chess_rv, "field 'mStudentChessRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsChessActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mNoListTv = null;
    target.mStudentChessRv = null;

    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}

/*
 * Connects ClassManagementActivity's annotated fields to the views in its layout. Taps on the back
 * control and on the student button both go to the same onViewClicked(View). Construction looks up
 * every view by id and fails on a missing one; unbind clears every bound field and detaches both
 * click listeners.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class ClassManagementActivity_ViewBinding implements Unbinder {
  private ClassManagementActivity target;

  /**
   * Views that carry listeners are kept so unbind can remove those listeners after the target's
   * fields are cleared.
   */
  private View backIvView;

  private View studentBtnView;

  public ClassManagementActivity_ViewBinding(ClassManagementActivity target) {
    // The decor view is the root searched for every id, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassManagementActivity_ViewBinding(final ClassManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if back_iv is missing; castView then throws if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id to tell the back
        // control from the student button.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    // findRequiredViewAsType combines the lookup and the cast; none of these views gets a
    // listener.
    target.mNoClassRl = Utils.findRequiredViewAsType(source, R.id.no_class_rl, "field 'mNoClassRl'", RelativeLayout.class);
    target.mClassGlRv = Utils.findRequiredViewAsType(source, R.id.class_gl_rv, "field 'mClassGlRv'", RecyclerView.class);
    target.mNoClassTv = Utils.findRequiredViewAsType(source, R.id.no_class_tv, "field 'mNoClassTv'", TextView.class);
    target.mStudentClassLl = Utils.findRequiredViewAsType(source, R.id.student_class_ll, "field 'mStudentClassLl'", LinearLayout.class);
    target.mStudentClassCodeLl = Utils.findRequiredViewAsType(source, R.id.student_class_code_ll, "field 'mStudentClassCodeLl'", LinearLayout.class);
    target.mStudentClassCodeEd = Utils.findRequiredViewAsType(source, R.id.student_class_code_ed, "field 'mStudentClassCodeEd'", EditText.class);
    target.mClassManualLl = Utils.findRequiredViewAsType(source, R.id.class_manual_ll, "field 'mClassManualLl'", LinearLayout.class);
    target.mStudentSchoolNameTv = Utils.findRequiredViewAsType(source, R.id.student_school_name_tv, "field 'mStudentSchoolNameTv'", TextView.class);
    target.mStudentClassNameTv = Utils.findRequiredViewAsType(source, R.id.student_class_name_tv, "field 'mStudentClassNameTv'", TextView.class);
    target.mStudentSchoolAddressTv = Utils.findRequiredViewAsType(source, R.id.student_school_address_tv, "field 'mStudentSchoolAddressTv'", TextView.class);
    target.mClassTeacherNameTv = Utils.findRequiredViewAsType(source, R.id.class_teacher_name_tv, "field 'mClassTeacherNameTv'", TextView.class);
    // The student button is bound both as the mStudentBtn field, whose text decides its action,
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.student_btn, "field 'mStudentBtn' and method 'onViewClicked'");
    target.mStudentBtn = Utils.castView(view, R.id.student_btn, "field 'mStudentBtn'", Button.class);
    studentBtnView = view;
    // The debouncing listener ignores further taps until a posted re-enable runs, so a quick
    // double tap sends only one bind or exit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassManagementActivity target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mCompleteTv = null;
    target.mNoClassRl = null;
    target.mClassGlRv = null;
    target.mNoClassTv = null;
    target.mStudentClassLl = null;
    target.mStudentClassCodeLl = null;
    target.mStudentClassCodeEd = null;
    target.mClassManualLl = null;
    target.mStudentSchoolNameTv = null;
    target.mStudentClassNameTv = null;
    target.mStudentSchoolAddressTv = null;
    target.mClassTeacherNameTv = null;
    target.mStudentBtn = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    // Removing the listener drops the reference to the activity that the listener holds through
    // the final target parameter.
    studentBtnView.setOnClickListener(null);
    studentBtnView = null;
  }
}

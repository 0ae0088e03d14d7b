/*
 * Connects the views of the class editing layout to the fields of ModifyClassActivity and routes
 * the back and change buttons to its onViewClicked. Both buttons pass the tapped view on, so that
 * method can switch on its id. Binding must happen on the UI thread before the activity reads its
 * fields. unbind reverses everything, once only, detaching both listeners and clearing the fields.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class ModifyClassActivity_ViewBinding implements Unbinder {
    private ModifyClassActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f080065;
    private View view7f080086;

    @UiThread
    public ModifyClassActivity_ViewBinding(ModifyClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyClassActivity_ViewBinding(final ModifyClassActivity target, View source) {
        this.target = target;

        View view;
        // A missing back_iv view fails here with a message naming the field and the click method.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
        view7f080065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on; onViewClicked tells back from change by its id.
                target.onViewClicked(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mClassNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'mClassNameTv'", EditText.class);
        target.mLlClassName = Utils.findRequiredViewAsType(source, R.id.ll_class_name, "field 'mLlClassName'", RelativeLayout.class);
        target.mTeacherNameEd = Utils.findRequiredViewAsType(source, R.id.teacher_name_ed, "field 'mTeacherNameEd'", EditText.class);
        target.mLlClassTeacher = Utils.findRequiredViewAsType(source, R.id.ll_class_teacher, "field 'mLlClassTeacher'", RelativeLayout.class);
        // change_btn is both a bound Button field and a click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.change_btn, "field 'mChangeBtn' and method 'onViewClicked'");
        target.mChangeBtn = Utils.castView(view, R.id.change_btn, "field 'mChangeBtn'", Button.class);
        view7f080086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyClassActivity target = this.target;
        // A null target means unbind already ran; it throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mTitleTv = null;
        target.mClassNameTv = null;
        target.mLlClassName = null;
        target.mTeacherNameEd = null;
        target.mLlClassTeacher = null;
        target.mChangeBtn = null;

        // Listeners are detached so the click handlers no longer keep a path from the views back
        // to the activity.
        view7f080065.setOnClickListener(null);
        view7f080065 = null;
        view7f080086.setOnClickListener(null);
        view7f080086 = null;
    }
}

/*
 * Connects AboutActivity's annotated fields to the views in its layout and routes taps on the back
 * control to onViewClicked; unbind reverses both.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View backIvView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if back_iv is missing, so a bad layout fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mVersionVersion = Utils.findRequiredViewAsType(source, R.id.version_version, "field 'mVersionVersion'", TextView.class);
    target.mVersionCopyright = Utils.findRequiredViewAsType(source, R.id.version_copyright, "field 'mVersionCopyright'", TextView.class);
    target.mVersionXk = Utils.findRequiredViewAsType(source, R.id.version_xk, "field 'mVersionXk'", TextView.class);
    target.telphonenumberTv = Utils.findRequiredViewAsType(source, R.id.telphonenumber_tv, "field 'telphonenumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mVersionVersion = null;
    target.mVersionCopyright = null;
    target.mVersionXk = null;
    target.telphonenumberTv = null;

    // backIvView is kept only so that its listener can be removed here.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

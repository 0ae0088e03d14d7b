/*
 * Binds ImageUseHelpActivity's back button, title and gesture image view to its fields. A click on
 * back runs the activity's no-argument onViewClicked. unbind clears the fields and the listener,
 * and may run only once per binding.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.example.goapplication.R;

public class ImageUseHelpActivity_ViewBinding implements Unbinder {
  private ImageUseHelpActivity target;

  /**
   * Kept so that unbind can detach the back view's listener.
   */
  private View view2131230821;

  public ImageUseHelpActivity_ViewBinding(ImageUseHelpActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have been called
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ImageUseHelpActivity_ViewBinding(final ImageUseHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the activity's handler takes no argument and
        // only has to finish.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mLongIv = Utils.findRequiredViewAsType(source, R.id.long_iv, "field 'mLongIv'", GestureImageView.class);
  }

  @Override
  public void unbind() {
    ImageUseHelpActivity target = this.target;
    // A repeated unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mLongIv = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}

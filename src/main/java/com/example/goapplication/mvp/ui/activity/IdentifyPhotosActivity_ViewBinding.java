/*
 * Wires an IdentifyPhotosActivity's layout to its fields through ButterKnife and sends taps on the
 * back and start views to the activity's onViewClicked(View). The constructor looks up each view
 * by id under a root view, casts it to the field's type, and stores it on the activity. unbind
 * reverses this by clearing the fields and detaching both listeners. Each view must already exist
 * in the layout when the constructor runs, because Utils throws if a required id is missing or has
 * the wrong type.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class IdentifyPhotosActivity_ViewBinding implements Unbinder {
  private IdentifyPhotosActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view2131230821;

  private View view2131231276;

  /**
   * Searches from the window's decor view so that any view in the activity's content can be found.
   * This requires the content view to be set first.
   */
  public IdentifyPhotosActivity_ViewBinding(IdentifyPhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyPhotosActivity_ViewBinding(final IdentifyPhotosActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view2131230821 = view;
    // The debouncing listener ignores clicks that follow too closely on one it has just handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the clicked view so the single handler can tell back from start by the view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPhotoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'mPhotoIv'", ImageView.class);
    target.mBoradRl = Utils.findRequiredViewAsType(source, R.id.borad_rl, "field 'mBoradRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'mStartTv' and method 'onViewClicked'");
    target.mStartTv = Utils.castView(view, R.id.start_tv, "field 'mStartTv'", TextView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentifyPhotosActivity target = this.target;
    // A second unbind throws instead of silently doing nothing on a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mPhotoIv = null;
    target.mBoradRl = null;
    target.mStartTv = null;
    target.mContentTv = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the
    // activity is not kept alive by its views.
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
  }
}

/*
 * Binds the help list screen's back button, title and RecyclerView to ImageUseHelpListActivity's
 * fields. Back clicks go to its no-argument onViewClicked. unbind nulls the fields and removes the
 * listener, and a second call throws.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class ImageUseHelpListActivity_ViewBinding implements Unbinder {
  private ImageUseHelpListActivity target;

  /**
   * Holds the back view so that its listener can be removed during unbind.
   */
  private View view2131230821;

  public ImageUseHelpListActivity_ViewBinding(ImageUseHelpListActivity target) {
    // Looks up views from the window's decor view, which needs the activity's content already
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ImageUseHelpListActivity_ViewBinding(final ImageUseHelpListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Back is debounced, so rapid repeated taps call finish only once.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.mImageHelpRv = Utils.findRequiredViewAsType(source, R.id.image_help_rv, "field 'mImageHelpRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageUseHelpListActivity target = this.target;
    // Guards against a double unbind by throwing once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mImageHelpRv = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}

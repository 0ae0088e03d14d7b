/*
 * Connects a TakePhotosFragment to its layout. The constructor looks up the back row, the title
 * and the two option views by id and stores them in the fragment, routing taps on both options to
 * onViewClicked through debouncing listeners. unbind reverses this once, nulling the fields and
 * detaching both listeners; a second call throws IllegalStateException.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class TakePhotosFragment_ViewBinding implements Unbinder {
  private TakePhotosFragment target;

  /**
   * The two option views, kept only so unbind can remove their listeners.
   */
  private View view1051;

  private View view1050;

  public TakePhotosFragment_ViewBinding(final TakePhotosFragment target, View source) {
    this.target = target;

    View view;
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Camera and gallery options share one handler, which tells them apart by view id; a missing
    // id throws here.
    view = Utils.findRequiredView(source, R.id.pzsz_camera_tv, "field 'mPzszCameraTv' and method 'onViewClicked'");
    target.mPzszCameraTv = Utils.castView(view, R.id.pzsz_camera_tv, "field 'mPzszCameraTv'", TextView.class);
    view1051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pzsz_photo_tv, "field 'mPzszPhotoTv' and method 'onViewClicked'");
    target.mPzszPhotoTv = Utils.castView(view, R.id.pzsz_photo_tv, "field 'mPzszPhotoTv'", TextView.class);
    view1050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mPzszCameraTv = null;
    target.mPzszPhotoTv = null;

    view1051.setOnClickListener(null);
    view1051 = null;
    view1050.setOnClickListener(null);
    view1050 = null;
  }
}

/*
 * ButterKnife binder for TakePictureActivity: it finds the back button, title, texture view and
 * record button in the source view and assigns them to the activity's fields. Both clickable views
 * get debounced listeners that call the same onViewClicked, passing the clicked view so the
 * activity can tell them apart. unbind clears the fields and both listeners and throws when called
 * twice.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.AutoFitTextureView;

public class TakePictureActivity_ViewBinding implements Unbinder {
  private TakePictureActivity target;

  private View view7f080065;

  private View view7f0801ce;

  @UiThread
  public TakePictureActivity_ViewBinding(TakePictureActivity target) {
    // Binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePictureActivity_ViewBinding(final TakePictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    // Stored so unbind can detach this listener.
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because one method handles both buttons.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecordTextureView = Utils.findRequiredViewAsType(source, R.id.record_texture_view, "field 'mRecordTextureView'", AutoFitTextureView.class);
    view = Utils.findRequiredView(source, R.id.record_video, "field 'mRecordVideo' and method 'onViewClicked'");
    target.mRecordVideo = Utils.castView(view, R.id.record_video, "field 'mRecordVideo'", ImageView.class);
    // Second listener holder, detached in unbind.
    view7f0801ce = view;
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
    TakePictureActivity target = this.target;
    // Guards against unbinding twice: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRecordTextureView = null;
    target.mRecordVideo = null;

    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
  }
}

/*
 * Binds Record4Activity's title bar, camera preview, overlay, timer text, record button and
 * content layout from the layout. Taps on back_iv and record_video go to onViewClicked through
 * debouncing listeners, and the binding keeps those two views so unbind can remove the listeners.
 * unbind nulls every bound field and works only once. Lookups throw if an id is missing or its
 * view has the wrong type.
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
import com.example.goapplication.app.widget.AutoFitTextureView;
import com.example.goapplication.app.widget.RectOnCamera;

public class Record4Activity_ViewBinding implements Unbinder {
  private Record4Activity target;

  private View backIvView;

  private View recordVideoView;

  public Record4Activity_ViewBinding(Record4Activity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Record4Activity_ViewBinding(final Record4Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    // castView checks the found view's type and throws with the given description if it doesn't
    // match.
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    // Taps in quick succession give one onViewClicked call, because the listener ignores clicks
    // until a runnable it posts re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    target.mTitleShareIv = Utils.findRequiredViewAsType(source, R.id.title_share_iv, "field 'mTitleShareIv'", ImageView.class);
    target.mRecordTextureView = Utils.findRequiredViewAsType(source, R.id.record_texture_view, "field 'mRecordTextureView'", AutoFitTextureView.class);
    target.mRecordRectOnCamera = Utils.findRequiredViewAsType(source, R.id.record_rectOnCamera, "field 'mRecordRectOnCamera'", RectOnCamera.class);
    target.mRecordTimeTextView = Utils.findRequiredViewAsType(source, R.id.record_time_textView, "field 'mRecordTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_video, "field 'mRecordVideo' and method 'onViewClicked'");
    target.mRecordVideo = Utils.castView(view, R.id.record_video, "field 'mRecordVideo'", ImageView.class);
    recordVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content layout is a plain field with no click binding.
    target.mRecordContentLl = Utils.findRequiredViewAsType(source, R.id.record_content_ll, "field 'mRecordContentLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Record4Activity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mCompleteTv = null;
    target.mTitleShareIv = null;
    target.mRecordTextureView = null;
    target.mRecordRectOnCamera = null;
    target.mRecordTimeTextView = null;
    target.mRecordVideo = null;
    target.mRecordContentLl = null;

    // Clearing the two listeners drops their references to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    recordVideoView.setOnClickListener(null);
    recordVideoView = null;
  }
}

/*
 * Binds Record3Activity's six view fields from the layout by id, throwing if an id is missing or
 * has the wrong type. No click listeners are set, so unbind only nulls the fields and clears its
 * reference to the activity. A second unbind throws.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.AutoFitTextureView;
import com.example.goapplication.app.widget.RectOnCamera;

public class Record3Activity_ViewBinding implements Unbinder {
  private Record3Activity target;

  public Record3Activity_ViewBinding(Record3Activity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public Record3Activity_ViewBinding(Record3Activity target, View source) {
    this.target = target;

    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecordTextureView = Utils.findRequiredViewAsType(source, R.id.record_texture_view, "field 'mRecordTextureView'", AutoFitTextureView.class);
    target.mRecordRectOnCamera = Utils.findRequiredViewAsType(source, R.id.record_rectOnCamera, "field 'mRecordRectOnCamera'", RectOnCamera.class);
    target.mRecordTimeTextView = Utils.findRequiredViewAsType(source, R.id.record_time_textView, "field 'mRecordTimeTextView'", TextView.class);
    target.mRecordVideo = Utils.findRequiredViewAsType(source, R.id.record_video, "field 'mRecordVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    Record3Activity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRecordTextureView = null;
    target.mRecordRectOnCamera = null;
    target.mRecordTimeTextView = null;
    target.mRecordVideo = null;
  }
}

/*
 * Connects the record screen's views to fields of a Record5Activity and sends clicks on its two
 * clickable views to that activity's onViewClicked. The constructor looks up each view by id under
 * a source view, casts it to the field's type and stores it on the target. unbind later clears
 * those fields and detaches both click listeners. The binding holds the target until unbind runs,
 * and unbind must be called only once, because a second call throws.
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

public class Record5Activity_ViewBinding implements Unbinder {
  private Record5Activity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View view7f080065;

  /**
   * Kept only so that unbind can remove the record button's click listener.
   */
  private View view7f0801ce;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public Record5Activity_ViewBinding(Record5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Record5Activity_ViewBinding(final Record5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view7f080065 = view;
    // The debouncing listener drops a click that arrives right after another, so one quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecordContentLl = Utils.findRequiredViewAsType(source, R.id.record_content_ll, "field 'mRecordContentLl'", RelativeLayout.class);
    target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    Record5Activity target = this.target;
    // A second unbind finds target null and fails here instead of silently doing nothing.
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
    target.mIvShow = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a path back to it.
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
  }
}

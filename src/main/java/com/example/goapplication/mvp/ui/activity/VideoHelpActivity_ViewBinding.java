/*
 * Binds VideoHelpActivity's back button, title text and video view from a root view into the
 * activity's fields, and routes back-button clicks to the activity's onViewClicked. unbind
 * reverses this: it clears the fields, removes the click listener and refuses to run a second
 * time.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class VideoHelpActivity_ViewBinding implements Unbinder {
  private VideoHelpActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131230821;

  public VideoHelpActivity_ViewBinding(VideoHelpActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoHelpActivity_ViewBinding(final VideoHelpActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_iv is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view2131230821 = view;
    // The debouncing listener drops clicks that follow too closely after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoHelpActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mVideoView = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}

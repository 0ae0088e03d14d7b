/*
 * Connects FamlousActivity's annotated fields and its back handler to views in the layout. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each id, casts it, writes it into the activity's package-visible fields and
 * attaches a debounced click listener to back_iv. unbind reverses all of this once.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class FamlousActivity_ViewBinding implements Unbinder {
  private FamlousActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View backIvView;

  @UiThread
  public FamlousActivity_ViewBinding(FamlousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamlousActivity_ViewBinding(final FamlousActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    target.mTitleShareIv = Utils.findRequiredViewAsType(source, R.id.title_share_iv, "field 'mTitleShareIv'", ImageView.class);
    // The view cast fails if the type declared in the layout differs from RecyclerView.
    target.mFamlousRl = Utils.findRequiredViewAsType(source, R.id.famlous_rl, "field 'mFamlousRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamlousActivity target = this.target;
    // The first call sets target to null, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mCompleteTv = null;
    target.mTitleShareIv = null;
    target.mFamlousRl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

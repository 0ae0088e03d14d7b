/*
 * Connects a NotationFragment to its inflated layout. The constructor looks up each required view
 * by id in the source view, casts it and stores it in the fragment's fields, then attaches click
 * listeners that all forward to the fragment's single onViewClicked handler. Clickable views are
 * also kept in this object's own view fields so that unbind can later detach their listeners. The
 * constructor runs once per inflated layout, and unbind may run at most once after it, clearing
 * every fragment field it set.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

/**
 * Holds the fragment and the clickable views between binding and unbinding. target becomes null
 * once unbind has run, which is how a repeated unbind is detected.
 */
public class NotationFragment_ViewBinding implements Unbinder {
  private NotationFragment target;

  /**
   * Each of the eight view fields below holds one view that was given a click listener, so unbind
   * can remove exactly those listeners.
   */
  private View view1055;

  private View view1060;

  private View view1030;

  private View view1041;

  private View view1099;

  private View view1033;

  private View view1004;

  private View view1062;

  /**
   * Every lookup is a required one and throws if the id is absent from source, so a layout missing
   * any of these views fails here rather than later through a null field. The quoted description
   * names the field or method in that error.
   */
  public NotationFragment_ViewBinding(final NotationFragment target, View source) {
    this.target = target;

    View view;
    target.mNameBattleEd = Utils.findRequiredViewAsType(source, R.id.name_battle_ed, "field 'mNameBattleEd'", EditText.class);
    target.mBNameEd = Utils.findRequiredViewAsType(source, R.id.b_name_ed, "field 'mBNameEd'", EditText.class);
    target.mBLevelTv = Utils.findRequiredViewAsType(source, R.id.b_level_tv, "field 'mBLevelTv'", TextView.class);
    target.mWNameEd = Utils.findRequiredViewAsType(source, R.id.w_name_ed, "field 'mWNameEd'", EditText.class);
    target.mWLevelTv = Utils.findRequiredViewAsType(source, R.id.w_level_tv, "field 'mWLevelTv'", TextView.class);
    target.mHandicapEd = Utils.findRequiredViewAsType(source, R.id.handicap_ed, "field 'mHandicapEd'", EditText.class);
    target.mKomiEd = Utils.findRequiredViewAsType(source, R.id.komi_ed, "field 'mKomiEd'", EditText.class);
    target.mShareNameTv = Utils.findRequiredViewAsType(source, R.id.share_name_tv, "field 'mShareNameTv'", TextView.class);
    // Clickable views are fetched as plain View first, so the same object can be cast into the
    // fragment field and also given a listener. The debouncing listener drops a rapid second tap,
    // and onViewClicked receives the tapped view so it can switch on its id.
    view = Utils.findRequiredView(source, R.id.game_finish_button, "field 'mGameFinishButton' and method 'onViewClicked'");
    target.mGameFinishButton = Utils.castView(view, R.id.game_finish_button, "field 'mGameFinishButton'", Button.class);
    view1055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish button, both level rows and the share row all route to the same handler, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.b_level_rl, "field 'mBLevelRl' and method 'onViewClicked'");
    target.mBLevelRl = Utils.castView(view, R.id.b_level_rl, "field 'mBLevelRl'", RelativeLayout.class);
    view1060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_level_rl, "field 'mWLevelRl' and method 'onViewClicked'");
    target.mWLevelRl = Utils.castView(view, R.id.w_level_rl, "field 'mWLevelRl'", RelativeLayout.class);
    view1030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "field 'mShareRl' and method 'onViewClicked'");
    target.mShareRl = Utils.castView(view, R.id.share_rl, "field 'mShareRl'", RelativeLayout.class);
    view1041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameBattleIv = Utils.findRequiredViewAsType(source, R.id.name_battle_iv, "field 'mNameBattleIv'", ImageView.class);
    target.mFriendTypeSpinner = Utils.findRequiredViewAsType(source, R.id.friend_category_Spinner, "field 'mFriendTypeSpinner'", Spinner.class);
    target.mFriendNameSpinner = Utils.findRequiredViewAsType(source, R.id.friend_name_Spinner, "field 'mFriendNameSpinner'", Spinner.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The checkbox gets a click listener rather than a checked-change listener, so the handler
    // runs on user taps and not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.yk_cb, "field 'mYkCb' and method 'onViewClicked'");
    target.mYkCb = Utils.castView(view, R.id.yk_cb, "field 'mYkCb'", CheckBox.class);
    view1099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYkRl = Utils.findRequiredViewAsType(source, R.id.yk_rl, "field 'mYkRl'", RelativeLayout.class);
    // These three layouts have no field in the fragment; they are looked up only to attach the
    // click handler and are kept here only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.b_slect_ll, "method 'onViewClicked'");
    view1033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_slect_ll, "method 'onViewClicked'");
    view1004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_slect_ll, "method 'onViewClicked'");
    view1062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the rest of the method can
    // clear the fragment while this object already counts as unbound. A second call finds null and
    // throws.
    NotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment fields this binding filled are reset; the views themselves are left as
    // they are.
    target.mNameBattleEd = null;
    target.mBNameEd = null;
    target.mBLevelTv = null;
    target.mWNameEd = null;
    target.mWLevelTv = null;
    target.mHandicapEd = null;
    target.mKomiEd = null;
    target.mShareNameTv = null;
    target.mGameFinishButton = null;
    target.mBLevelRl = null;
    target.mWLevelRl = null;
    target.mShareRl = null;
    target.mNameBattleIv = null;
    target.mFriendTypeSpinner = null;
    target.mFriendNameSpinner = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mYkCb = null;
    target.mYkRl = null;

    // Listeners are removed before the references are dropped, so any view that outlives this
    // binding no longer calls into the fragment.
    view1055.setOnClickListener(null);
    view1055 = null;
    view1060.setOnClickListener(null);
    view1060 = null;
    view1030.setOnClickListener(null);
    view1030 = null;
    view1041.setOnClickListener(null);
    view1041 = null;
    view1099.setOnClickListener(null);
    view1099 = null;
    view1033.setOnClickListener(null);
    view1033 = null;
    view1004.setOnClickListener(null);
    view1004 = null;
    view1062.setOnClickListener(null);
    view1062 = null;
  }
}

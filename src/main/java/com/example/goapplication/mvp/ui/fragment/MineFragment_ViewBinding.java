/*
 * Connects MineFragment's bound fields and its click handler to the inflated layout. The
 * constructor looks up each required id in the source view and, where the fragment has a field for
 * it, casts the view and stores it there. Each clickable view gets a debouncing listener that
 * forwards the click to onViewClicked. The binder keeps its own reference to every clickable view
 * so unbind can detach the listeners, including on views that have no field. unbind may run only
 * once per binding; a second call throws.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Held apart from the fragment's fields so listeners can be removed even from the rows the
   * fragment has no field for.
   */
  private View settingLinear1View;
  private View llSettingShopView;
  private View llSettingRealcardView;
  private View llSettingFriendView;
  private View llSettingClassView;
  private View llSettingVersionView;
  private View llSettingLogoutView;
  private View llSettingStudentView;
  private View noNetTvView;
  private View llMineChessView;
  private View llHelpView;
  private View llZxingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.setting_linear1, "field 'mSettingLinear1' and method 'onViewClicked'");
    // Throws if the found view is not the requested class, so a layout type change fails at bind
    // time rather than on first use.
    target.mSettingLinear1 = Utils.castView(view, R.id.setting_linear1, "field 'mSettingLinear1'", RelativeLayout.class);
    settingLinear1View = view;
    // A debouncing listener ignores clicks on this and any other debounced view until the main
    // thread runs the re-enable posted after the accepted click, so a quick double tap opens only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_shop, "field 'mLlSettingShop' and method 'onViewClicked'");
    target.mLlSettingShop = Utils.castView(view, R.id.ll_setting_shop, "field 'mLlSettingShop'", RelativeLayout.class);
    llSettingShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_realcard, "field 'mLlSettingRealcard' and method 'onViewClicked'");
    target.mLlSettingRealcard = Utils.castView(view, R.id.ll_setting_realcard, "field 'mLlSettingRealcard'", RelativeLayout.class);
    llSettingRealcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_friend, "field 'mLlSettingFriend' and method 'onViewClicked'");
    target.mLlSettingFriend = Utils.castView(view, R.id.ll_setting_friend, "field 'mLlSettingFriend'", RelativeLayout.class);
    llSettingFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_class, "field 'mLlSettingClass' and method 'onViewClicked'");
    target.mLlSettingClass = Utils.castView(view, R.id.ll_setting_class, "field 'mLlSettingClass'", RelativeLayout.class);
    llSettingClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_version, "field 'mLlSettingVersion' and method 'onViewClicked'");
    target.mLlSettingVersion = Utils.castView(view, R.id.ll_setting_version, "field 'mLlSettingVersion'", RelativeLayout.class);
    llSettingVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_logout, "field 'mLlSettingLogout' and method 'onViewClicked'");
    target.mLlSettingLogout = Utils.castView(view, R.id.ll_setting_logout, "field 'mLlSettingLogout'", Button.class);
    llSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header image and text only fill fields and get no listener, so the binder keeps no
    // reference to them.
    target.mSettingTitleImageView = Utils.findRequiredViewAsType(source, R.id.setting_title_imageView, "field 'mSettingTitleImageView'", CircleImageView.class);
    target.mSettingTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_title_textView, "field 'mSettingTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_student, "field 'mLlSettingStudent' and method 'onViewClicked'");
    target.mLlSettingStudent = Utils.castView(view, R.id.ll_setting_student, "field 'mLlSettingStudent'", RelativeLayout.class);
    llSettingStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_net_tv, "field 'mNoNetTv' and method 'onViewClicked'");
    target.mNoNetTv = Utils.castView(view, R.id.no_net_tv, "field 'mNoNetTv'", TextView.class);
    noNetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chess, help and scan rows have no field in the fragment; this stored reference is the
    // only handle on them.
    view = Utils.findRequiredView(source, R.id.ll_mine_chess, "method 'onViewClicked'");
    llMineChessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxing, "method 'onViewClicked'");
    llZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the cleared check and the reset of this.target happen before any fields
    // are touched.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references once its view is finished; they stay null until the
    // next binding.
    target.mSettingLinear1 = null;
    target.mLlSettingShop = null;
    target.mLlSettingRealcard = null;
    target.mLlSettingFriend = null;
    target.mLlSettingClass = null;
    target.mLlSettingVersion = null;
    target.mLlSettingLogout = null;
    target.mSettingTitleImageView = null;
    target.mSettingTitleTextView = null;
    target.mLlSettingStudent = null;
    target.mNoNetTv = null;

    // Listeners are removed before the references are dropped, so the old views stop calling into
    // the fragment.
    settingLinear1View.setOnClickListener(null);
    settingLinear1View = null;
    llSettingShopView.setOnClickListener(null);
    llSettingShopView = null;
    llSettingRealcardView.setOnClickListener(null);
    llSettingRealcardView = null;
    llSettingFriendView.setOnClickListener(null);
    llSettingFriendView = null;
    llSettingClassView.setOnClickListener(null);
    llSettingClassView = null;
    llSettingVersionView.setOnClickListener(null);
    llSettingVersionView = null;
    llSettingLogoutView.setOnClickListener(null);
    llSettingLogoutView = null;
    llSettingStudentView.setOnClickListener(null);
    llSettingStudentView = null;
    noNetTvView.setOnClickListener(null);
    noNetTvView = null;
    llMineChessView.setOnClickListener(null);
    llMineChessView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llZxingView.setOnClickListener(null);
    llZxingView = null;
  }
}

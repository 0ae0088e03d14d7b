/*
 * Connects a ManualActivity to its layout: the constructor finds each required view by id, checks
 * its type and stores it in the activity's field. For nine of them it also installs a click
 * listener that forwards the tapped view to the activity's single onViewClicked(View) handler.
 * Those clickable views are also kept in this object's own fields, because unbind needs them to
 * detach the listeners after it has cleared the activity's fields. Binding must come after the
 * layout is inflated, and unbind may be called only once.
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

public class ManualActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ManualActivity target;

  /**
   * Each of these View fields holds a clickable view only until unbind removes its listener; views
   * without a click handler are not kept here.
   */
  private View backIvView;

  private View titleShareIvView;

  private View manualFirstBtnView;

  private View manualPrevBtnView;

  private View manualNextBtnView;

  private View manualLastBtnView;

  private View manualDetailsView;

  private View manualFastPrevBtnView;

  private View manualFastNextBtnView;

  public ManualActivity_ViewBinding(ManualActivity target) {
    // Uses the window's decor view as the search root, so every id must already be inflated; a
    // missing id makes the required lookup fail at bind time instead of leaving the field null.
    this(target, target.getWindow().getDecorView());
  }

  public ManualActivity_ViewBinding(ManualActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is found first, then cast to the field's
    // declared type, so the same View both fills the field and receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled;
    // every listener here calls the same onViewClicked(View) and passes the tapped view, so the
    // activity has to tell the buttons apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views are only found and type-checked; they get no listener and so need no
    // extra reference for unbind.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_share_iv, "field 'mTitleShareIv' and method 'onViewClicked'");
    target.mTitleShareIv = Utils.castView(view, R.id.title_share_iv, "field 'mTitleShareIv'", ImageView.class);
    titleShareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mManualBTv = Utils.findRequiredViewAsType(source, R.id.manual_b_tv, "field 'mManualBTv'", TextView.class);
    target.mManualWTv = Utils.findRequiredViewAsType(source, R.id.manual_w_tv, "field 'mManualWTv'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWinner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'mTvWinner'", TextView.class);
    // The board container is bound as a RelativeLayout, so changing its type in the layout makes
    // this cast fail at bind time.
    target.mBoardLayout = Utils.findRequiredViewAsType(source, R.id.board_layout, "field 'mBoardLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.manual_first_btn, "field 'mManualFirstImageButton' and method 'onViewClicked'");
    target.mManualFirstImageButton = Utils.castView(view, R.id.manual_first_btn, "field 'mManualFirstImageButton'", ImageView.class);
    manualFirstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_prev_btn, "field 'mManualPrevImageButton' and method 'onViewClicked'");
    target.mManualPrevImageButton = Utils.castView(view, R.id.manual_prev_btn, "field 'mManualPrevImageButton'", ImageView.class);
    manualPrevBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_next_btn, "field 'mManualNextImageButton' and method 'onViewClicked'");
    target.mManualNextImageButton = Utils.castView(view, R.id.manual_next_btn, "field 'mManualNextImageButton'", ImageView.class);
    manualNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_last_btn, "field 'mManualLastImageButton' and method 'onViewClicked'");
    target.mManualLastImageButton = Utils.castView(view, R.id.manual_last_btn, "field 'mManualLastImageButton'", ImageView.class);
    manualLastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The details icon goes through the shared handler too, so any new clickable id added here
    // must also be handled in onViewClicked.
    view = Utils.findRequiredView(source, R.id.manual_details, "field 'mManualDetails' and method 'onViewClicked'");
    target.mManualDetails = Utils.castView(view, R.id.manual_details, "field 'mManualDetails'", ImageView.class);
    manualDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mManualTitleTv = Utils.findRequiredViewAsType(source, R.id.manual_title_tv, "field 'mManualTitleTv'", TextView.class);
    // The fast-backward and fast-forward buttons follow the same pattern as the single-step ones,
    // each with its own stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.manual_fast_prev_btn, "field 'mManualFastPrevBtn' and method 'onViewClicked'");
    target.mManualFastPrevBtn = Utils.castView(view, R.id.manual_fast_prev_btn, "field 'mManualFastPrevBtn'", ImageView.class);
    manualFastPrevBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_fast_next_btn, "field 'mManualFastNextBtn' and method 'onViewClicked'");
    target.mManualFastNextBtn = Utils.castView(view, R.id.manual_fast_next_btn, "field 'mManualFastNextBtn'", ImageView.class);
    manualFastNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHandNumberTv = Utils.findRequiredViewAsType(source, R.id.hand_number_tv, "field 'mHandNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a repeated call hits the
    // null check and throws instead of clearing twice.
    ManualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once it is torn down.
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleShareIv = null;
    target.mManualBTv = null;
    target.mManualWTv = null;
    target.mTvTime = null;
    target.mTvWinner = null;
    target.mBoardLayout = null;
    target.mManualFirstImageButton = null;
    target.mManualPrevImageButton = null;
    target.mManualNextImageButton = null;
    target.mManualLastImageButton = null;
    target.mManualDetails = null;
    target.mManualTitleTv = null;
    target.mManualFastPrevBtn = null;
    target.mManualFastNextBtn = null;
    target.mHandNumberTv = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds, and the stored reference is dropped after it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleShareIvView.setOnClickListener(null);
    titleShareIvView = null;
    manualFirstBtnView.setOnClickListener(null);
    manualFirstBtnView = null;
    manualPrevBtnView.setOnClickListener(null);
    manualPrevBtnView = null;
    manualNextBtnView.setOnClickListener(null);
    manualNextBtnView = null;
    manualLastBtnView.setOnClickListener(null);
    manualLastBtnView = null;
    manualDetailsView.setOnClickListener(null);
    manualDetailsView = null;
    manualFastPrevBtnView.setOnClickListener(null);
    manualFastPrevBtnView = null;
    manualFastNextBtnView.setOnClickListener(null);
    manualFastNextBtnView = null;
  }
}

/*
 * Binds PayActivity's eleven view fields from a root view. It connects the four clickable views
 * (back, Alipay row, WeChat row, pay button) to onViewClicked through DebouncingOnClickListener
 * and keeps references to them. unbind nulls every field and detaches those listeners, and it can
 * run only once per binding.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings were already released.
   */
  private PayActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View backIvClickView;
  private View alpRlClickView;
  private View wechatpayRlClickView;
  private View payFinishButtonClickView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    backIvClickView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to onViewClicked.
    // All four clickable views share this path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it to the given type in one call, failing if the view is missing
    // or of the wrong type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPayOrderTextView = Utils.findRequiredViewAsType(source, R.id.pay_order_textView, "field 'mPayOrderTextView'", TextView.class);
    target.mPayTimeTextView = Utils.findRequiredViewAsType(source, R.id.pay_time_textView, "field 'mPayTimeTextView'", TextView.class);
    target.mAlpIv = Utils.findRequiredViewAsType(source, R.id.alp_iv, "field 'mAlpIv'", ImageView.class);
    target.mAlpSelectIv = Utils.findRequiredViewAsType(source, R.id.alp_select_iv, "field 'mAlpSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alp_rl, "field 'mAlpRl' and method 'onViewClicked'");
    target.mAlpRl = Utils.castView(view, R.id.alp_rl, "field 'mAlpRl'", RelativeLayout.class);
    alpRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWechatIv = Utils.findRequiredViewAsType(source, R.id.wechat_iv, "field 'mWechatIv'", ImageView.class);
    target.mWechatSelectIv = Utils.findRequiredViewAsType(source, R.id.wechat_select_iv, "field 'mWechatSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatpay_rl, "field 'mWechatpayRl' and method 'onViewClicked'");
    target.mWechatpayRl = Utils.castView(view, R.id.wechatpay_rl, "field 'mWechatpayRl'", RelativeLayout.class);
    wechatpayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_finish_button, "field 'mPayFinishButton' and method 'onViewClicked'");
    target.mPayFinishButton = Utils.castView(view, R.id.pay_finish_button, "field 'mPayFinishButton'", Button.class);
    payFinishButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mPayOrderTextView = null;
    target.mPayTimeTextView = null;
    target.mAlpIv = null;
    target.mAlpSelectIv = null;
    target.mAlpRl = null;
    target.mWechatIv = null;
    target.mWechatSelectIv = null;
    target.mWechatpayRl = null;
    target.mPayFinishButton = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listener objects.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    alpRlClickView.setOnClickListener(null);
    alpRlClickView = null;
    wechatpayRlClickView.setOnClickListener(null);
    wechatpayRlClickView = null;
    payFinishButtonClickView.setOnClickListener(null);
    payFinishButtonClickView = null;
  }
}

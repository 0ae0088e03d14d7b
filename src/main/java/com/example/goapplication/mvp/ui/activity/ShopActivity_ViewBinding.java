/*
 * Binds ShopActivity's layout views to its fields and wires the back button to the no-argument
 * onViewClicked. All lookups happen in the constructor, which fails at once if a required id is
 * missing or has the wrong type. unbind nulls the fields, detaches the one listener and throws if
 * called a second time.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view7f080065;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed here, which matches ShopActivity's handler taking no arguments.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mShopUserTextView = Utils.findRequiredViewAsType(source, R.id.shop_user_textView, "field 'mShopUserTextView'", TextView.class);
    target.mShopUserValue = Utils.findRequiredViewAsType(source, R.id.shop_user_value, "field 'mShopUserValue'", TextView.class);
    target.mVipDaysTv = Utils.findRequiredViewAsType(source, R.id.vip_days_tv, "field 'mVipDaysTv'", TextView.class);
    target.mShopVipRv = Utils.findRequiredViewAsType(source, R.id.shop_vip_rv, "field 'mShopVipRv'", RecyclerView.class);
    // Both RecyclerViews are bound without layout managers. ShopActivity sets those when mall data
    // arrives.
    target.mShopCzRv = Utils.findRequiredViewAsType(source, R.id.shop_cz_rv, "field 'mShopCzRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind hits the exception above.
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mShopUserTextView = null;
    target.mShopUserValue = null;
    target.mVipDaysTv = null;
    target.mShopVipRv = null;
    target.mShopCzRv = null;

    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}

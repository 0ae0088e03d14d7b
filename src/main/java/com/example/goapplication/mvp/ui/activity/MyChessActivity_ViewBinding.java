/*
 * Fills the view fields of MyChessActivity from its layout and sends back button taps to its
 * onViewClicked. Construct it on the UI thread before the fields are read. unbind may run once
 * only and clears every field and the back button's listener.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.goapplication.R;

public class MyChessActivity_ViewBinding implements Unbinder {
    private MyChessActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view7f080065;

    @UiThread
    public MyChessActivity_ViewBinding(MyChessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyChessActivity_ViewBinding(final MyChessActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted message if the layout lacks back_iv.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
        view7f080065 = view;
        // Debounced, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // Each lookup fails if the id is missing or the view is not of the given class.
        target.mMyChessRv = Utils.findRequiredViewAsType(source, R.id.my_chess_rv, "field 'mMyChessRv'", RecyclerView.class);
        target.mMuchessSrl = Utils.findRequiredViewAsType(source, R.id.muchess_srl, "field 'mMuchessSrl'", SwipeRefreshLayout.class);
        target.mNoChessTv = Utils.findRequiredViewAsType(source, R.id.no_chess_tv, "field 'mNoChessTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyChessActivity target = this.target;
        // A second unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mTitleTv = null;
        target.mMyChessRv = null;
        target.mMuchessSrl = null;
        target.mNoChessTv = null;

        // Dropping the listener removes the back view's reference to the activity.
        view7f080065.setOnClickListener(null);
        view7f080065 = null;
    }
}

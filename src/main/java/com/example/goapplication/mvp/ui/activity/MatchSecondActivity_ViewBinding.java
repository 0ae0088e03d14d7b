/*
 * Connects the views of a MatchSecondActivity layout to the activity's fields and its back button
 * click, and undoes that on unbind. The one-argument constructor searches the window's decor view,
 * the two-argument one any given root. Either must run on the UI thread before the activity reads
 * those fields. unbind may run once only; it clears every field and the stored click listener so
 * the views no longer hold the activity.
 */
package com.example.goapplication.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class MatchSecondActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private MatchSecondActivity target;

    /**
     * Kept so unbind can detach the back view's click listener.
     */
    private View view7f080065;

    @UiThread
    public MatchSecondActivity_ViewBinding(MatchSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchSecondActivity_ViewBinding(final MatchSecondActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the layout has no back_iv view, naming both the
        // field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", RelativeLayout.class);
        view7f080065 = view;
        // Debounced, so rapid repeat taps do not fire onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each of these lookups fails if the id is missing or the view is not of the given class.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
        target.mTitleShareIv = Utils.findRequiredViewAsType(source, R.id.title_share_iv, "field 'mTitleShareIv'", ImageView.class);
        target.mMatchSecondRv = Utils.findRequiredViewAsType(source, R.id.match_second_rv, "field 'mMatchSecondRv'", RecyclerView.class);
        target.mHistorySrl = Utils.findRequiredViewAsType(source, R.id.history_srl, "field 'mHistorySrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchSecondActivity target = this.target;
        // Setting target to null before clearing the fields makes a second unbind throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mTitleTv = null;
        target.mCompleteTv = null;
        target.mTitleShareIv = null;
        target.mMatchSecondRv = null;
        target.mHistorySrl = null;

        view7f080065.setOnClickListener(null);
        view7f080065 = null;
    }
}

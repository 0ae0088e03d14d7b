/*
 * Screen that gets its presenter from a Dagger component and uses the activity_record5 layout.
 * initData looks up a capture button and an image view. The view callbacks for network changes,
 * entity queries, live records and uploads are left empty, so their results are not shown.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerRecordComponent;
import com.example.goapplication.mvp.contract.RecordContract;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.RecordBean;
import com.example.goapplication.mvp.presenter.RecordPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View {
    public Button btn;
    public ImageView image;

    @Override
    protected void initNetChange(int isHaveNet) {

    }

    @Override
    public int initView(Bundle bundle) {
        // The returned id is the layout that the base activity inflates for this screen.
        return R.layout.activity_record5;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        btn = findViewById(R.id.btnCapture);
        image = findViewById(R.id.image);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here; any other message is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void queryEntityView(String result) {

    }

    @Override
    public void postMessageInView(LiveQipu message) {

    }

    @Override
    public void chessUploadingView(RecordBean message) {

    }
}

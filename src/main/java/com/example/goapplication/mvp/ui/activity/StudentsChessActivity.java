/*
 * Shows the logged-in teacher's classes with their students as an expandable tree. initData reads
 * the stored user ID and asks the presenter to load the list, passing a loading dialog and the
 * fragment manager. The presenter answers through getStudentChessManulListView, which either fills
 * the RecyclerView from nodes built by getEntity or shows the empty-list text. The presenter is
 * injected through the Dagger component in setupActivityComponent, which the base activity must
 * run before initData uses mPresenter.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerStudentsChessComponent;
import com.example.goapplication.mvp.contract.StudentsChessContract;
import com.example.goapplication.mvp.model.entity.StudentChessBean;
import com.example.goapplication.mvp.presenter.StudentsChessPresenter;
import com.example.goapplication.mvp.ui.adapter.NodeTreeAdapter;
import com.example.goapplication.tree.FirstNode;
import com.example.goapplication.tree.SecondNode;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：学生棋谱
 */
public class StudentsChessActivity extends BaseActivity<StudentsChessPresenter> implements StudentsChessContract.View {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.no_list_tv)
    TextView mNoListTv;
    @BindView(R.id.student_chess_rv)
    RecyclerView mStudentChessRv;

    private String mUserId;
    /**
     * One adapter is kept for the whole activity; each successful response replaces its list.
     */
    private NodeTreeAdapter adapter = new NodeTreeAdapter();

    /**
     * Outside touches do not dismiss it; it is handed to the presenter with the request.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudentsChessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_students_chess;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("学生棋谱");

        // getDeviceData must return a non-null value here, because toString is called on it
        // directly.
        mUserId = DataHelper.getDeviceData(getApplicationContext(), "userID").toString();
        mPresenter.requestGetStudentChessManulListPresenter(mUserId, mIos, getFragmentManager());
    }

    @Override
    protected void initNetChange(int netType) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getStudentChessManulListView(StudentChessBean studentChessBean) {
        // Only status 1 with a non-empty result shows the list; another status or an empty or null
        // result shows the empty text.
        if (studentChessBean.getStatus() == 1) {
            //有班级
            if (studentChessBean.getResult() != null && studentChessBean.getResult().size() > 0) {
                // The layout manager and adapter are set again on every successful response.
                mStudentChessRv.setLayoutManager(new LinearLayoutManager(this));
                mStudentChessRv.setAdapter(adapter);
                mStudentChessRv.setVisibility(View.VISIBLE);

                mNoListTv.setVisibility(View.GONE);
                List<StudentChessBean.ResultBean> resultBeans = studentChessBean.getResult();
                adapter.setList(getEntity(resultBeans));
                adapter.notifyDataSetChanged();
            } else {
                mStudentChessRv.setVisibility(View.GONE);
                mNoListTv.setVisibility(View.VISIBLE);
            }
        } else {
            mStudentChessRv.setVisibility(View.GONE);
            mNoListTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one FirstNode per class, named after the class, whose children are SecondNodes
     * holding each student's name and ID. A class with a null or empty student list still gets a
     * node, with no children. Example: two classes, the first with three students, give two top
     * nodes with three and zero children.
     */
    private List<BaseNode> getEntity(List<StudentChessBean.ResultBean> resultBeanList) {
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < resultBeanList.size(); i++) {
            List<BaseNode> studentResultBeans = new ArrayList<>();
            List<StudentChessBean.ResultBean.StudentResultBean> studentResult = resultBeanList.get(i).getStudentResult();
            if (studentResult != null && studentResult.size() > 0) {
                for (int j = 0; j < studentResult.size(); j++) {
                    SecondNode secondNode = new SecondNode(studentResult.get(j).getStudentName(), studentResult.get(j).getStudentId());
                    studentResultBeans.add(secondNode);
                }
            }
            FirstNode classNode = new FirstNode(studentResultBeans, resultBeanList.get(i).getClassName());
            list.add(classNode);
        }

        return list;
    }
}

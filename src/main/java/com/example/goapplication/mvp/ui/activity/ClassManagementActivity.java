/*
 * Shows class membership for the stored user. One user type gets a list of the teacher's classes;
 * another gets a student class card with a join or leave button. On every resume the screen
 * rereads the stored user id and type and asks the injected presenter for the matching data. The
 * presenter answers through the View callbacks, which switch visibility between the empty view,
 * the list, the class card and the code entry. The student button's text records which action it
 * performs, and the network flag from initNetChange gates opening a class.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.AlertDialog;
import com.example.goapplication.di.component.DaggerClassManagementComponent;
import com.example.goapplication.mvp.contract.ClassManagementContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.StudentClassManualBean;
import com.example.goapplication.mvp.model.entity.TeacherClassBean;
import com.example.goapplication.mvp.presenter.ClassManagementPresenter;
import com.example.goapplication.mvp.ui.adapter.ClassAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 班级管理
 */
public class ClassManagementActivity extends BaseActivity<ClassManagementPresenter> implements ClassManagementContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.no_class_rl)
    RelativeLayout mNoClassRl;
    @BindView(R.id.class_gl_rv)
    RecyclerView mClassGlRv;
    @BindView(R.id.no_class_tv)
    TextView mNoClassTv;
    @BindView(R.id.student_class_ll)
    LinearLayout mStudentClassLl;
    @BindView(R.id.student_class_code_ll)
    LinearLayout mStudentClassCodeLl;
    @BindView(R.id.class_teacher_name_tv)
    TextView mClassTeacherNameTv;
    @BindView(R.id.student_btn)
    Button mStudentBtn;
    @BindView(R.id.student_class_code_ed)
    EditText mStudentClassCodeEd;
    @BindView(R.id.class_manual_ll)
    LinearLayout mClassManualLl;
    @BindView(R.id.student_school_name_tv)
    TextView mStudentSchoolNameTv;
    @BindView(R.id.student_class_name_tv)
    TextView mStudentClassNameTv;
    @BindView(R.id.student_school_address_tv)
    TextView mStudentSchoolAddressTv;

    /**
     * Reread from stored device data on every resume and sent with each presenter request.
     */
    private String mUserID;
    private String mUserType;
    /**
     * Holds the last flag from initNetChange. The value -1 blocks opening a class; before the
     * first callback it is 0.
     */
    private int mIsHaveNet;
    /**
     * A single loading dialog is shared by every presenter request; touching outside it does not
     * dismiss it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_management;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which onResume and the click handlers rely on.
        DaggerClassManagementComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("班级管理");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading here rather than in initData reloads the data each time the screen returns to
        // the foreground, for example after ModifyClassActivity.
        mUserType = (String) DataHelper.getDeviceData(this, "userType");
        mUserID = (String) DataHelper.getDeviceData(this, "userID");
        // Type "5" takes the student layout: the empty view and the list are hidden before the
        // student class is requested. Any type other than "5" or "4" requests nothing and keeps
        // the layout's default visibility.
        if ("5".equals(mUserType)) {
            mNoClassRl.setVisibility(View.GONE);
            mClassGlRv.setVisibility(View.GONE);
            mStudentClassLl.setVisibility(View.VISIBLE);
            mPresenter.requestGetStudentClassListPresenter(mUserID, mIos, getFragmentManager());
        } else if ("4".equals(mUserType)) {
            // The list needs a layout manager before getTeacherClassListView sets an adapter; a
            // vertical LinearLayoutManager gives one row per class.
            mClassGlRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPresenter.requestGetTeacherClassListPresenter(mUserID, mIos, getFragmentManager());
        }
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

    @OnClick({R.id.back_iv, R.id.student_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.student_btn:
                // The button's current text decides its action. The student callbacks set that
                // text to the exit or the bind string.
                if (getResources().getString(R.string.student_exit_class).equals(mStudentBtn.getText())) {
                    // Leaving needs confirmation first. Only the positive button sends the exit
                    // request; the negative button has no listener.
                    new AlertDialog(ClassManagementActivity.this).builder()
                            .setGone()
                            .setTitle("是否要退出班级")
                            .setMsg("退出后无法撤回，请谨慎操作！")
                            .setNegativeButton("取消", R.color.FF0000, null)
                            .setPositiveButton("确定", R.color.B7AFA2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.requestExitClassPresenter(mUserID, mIos, getFragmentManager());
                                }
                            }).show();
                } else if (getResources().getString(R.string.student_bind_class).equals(mStudentBtn.getText())) {
                    String classCode = mStudentClassCodeEd.getText().toString().trim();

                    // The presenter receives the user id and the trimmed code under the keys
                    // userId and classCode.
                    Map<String, String> classCodeMap = new HashMap<>();
                    classCodeMap.put("userId", mUserID);
                    classCodeMap.put("classCode", classCode);
                    mPresenter.requestStudentBindClassPresenter(classCodeMap, mIos, getFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getTeacherClassListView(TeacherClassBean teacherClassBean) {
        // Status 1 with a non-empty list shows the list. Status 1 with a null or empty result, or
        // any other status, shows the response message in the empty view instead.
        if (teacherClassBean.getStatus() == 1) {
            if (teacherClassBean.getResult() != null && teacherClassBean.getResult().size() > 0) {
                mNoClassRl.setVisibility(View.GONE);
                mClassGlRv.setVisibility(View.VISIBLE);
                // Each response creates a new adapter, which replaces the previous one together
                // with its item listener.
                ClassAdapter classAdapter = new ClassAdapter(teacherClassBean.getResult());
                mClassGlRv.setAdapter(classAdapter);

                //班级事件
                classAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // -1 means no network, so a toast appears in place of ModifyClassActivity.
                    if (mIsHaveNet == -1) {
                        ArmsUtils.makeText(this, getString(R.string.no_network_str));
                    } else {
                        Intent classIntent = new Intent(this, ModifyClassActivity.class);
                        Bundle classBundle = new Bundle();
                        // position indexes the same result list the adapter was built from, so
                        // these extras describe the tapped row.
                        classBundle.putString("ClassID", teacherClassBean.getResult().get(position).getClassId());
                        classBundle.putString("ClassName", teacherClassBean.getResult().get(position).getClassName());
                        classBundle.putString("CoachID", teacherClassBean.getResult().get(position).getTeacherId());
                        classBundle.putString("CoachName", teacherClassBean.getResult().get(position).getTeacherName());
                        classIntent.putExtras(classBundle);
                        startActivity(classIntent);
                    }
                });
            } else {
                mNoClassRl.setVisibility(View.VISIBLE);
                mNoClassTv.setText(teacherClassBean.getMessage());
                mClassGlRv.setVisibility(View.GONE);
            }
        } else {
            mNoClassTv.setText(teacherClassBean.getMessage());
            mNoClassRl.setVisibility(View.VISIBLE);
            mClassGlRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStudentClassListView(StudentClassManualBean studentClassManualBean) {
        // Status 1 means the student already has a class: the card is filled and the button
        // switches to exit mode. Any other status shows the code entry and switches the button to
        // bind mode.
        if (studentClassManualBean.getStatus() == 1) {
            mStudentClassCodeLl.setVisibility(View.GONE);
            mClassManualLl.setVisibility(View.VISIBLE);
            mStudentSchoolNameTv.setText("学校:" + studentClassManualBean.getResult().getSchoolName());
            mStudentClassNameTv.setText("班级:" + studentClassManualBean.getResult().getClassName());
            mStudentSchoolAddressTv.setText("地址:" + studentClassManualBean.getResult().getAddress());
            mClassTeacherNameTv.setText("带班老师:" + studentClassManualBean.getResult().getTeacherName());
            mStudentBtn.setText(getResources().getString(R.string.student_exit_class));
        } else {
            mClassManualLl.setVisibility(View.GONE);
            mStudentClassCodeLl.setVisibility(View.VISIBLE);
            mStudentBtn.setText(getResources().getString(R.string.student_bind_class));
        }
    }

    @Override
    public void exitClassView(DefultResultBean defultResultBean) {
        // Only status 1 closes the screen; the response message is toasted in either case.
        if (defultResultBean.getStatus() == 1) {
            finish();
        }
        ArmsUtils.makeText(this, defultResultBean.getMessage());
    }

    @Override
    public void studentBindClassView(StudentClassManualBean studentClassManualBean) {
        // On success the card is filled the same way as in getStudentClassListView and the button
        // switches to exit mode. On failure the code entry stays visible so the user can retry.
        if (studentClassManualBean.getStatus() == 1) {
            mStudentClassCodeLl.setVisibility(View.GONE);
            mClassManualLl.setVisibility(View.VISIBLE);
            mStudentSchoolNameTv.setText("学校:" + studentClassManualBean.getResult().getSchoolName());
            mStudentClassNameTv.setText("班级:" + studentClassManualBean.getResult().getClassName());
            mStudentSchoolAddressTv.setText("地址:" + studentClassManualBean.getResult().getAddress());
            mClassTeacherNameTv.setText("带班老师:" + studentClassManualBean.getResult().getTeacherName());
            mStudentBtn.setText(getResources().getString(R.string.student_exit_class));
        }
        ArmsUtils.makeText(this, studentClassManualBean.getMessage());
    }


    @Override
    protected void initNetChange(int netFlag) {
        // Stored for the item-click check in getTeacherClassListView.
        this.mIsHaveNet = netFlag;
    }
}

/*
 * Declares the class-management View and Model. The Model sends requests and returns RxJava
 * Observables for binding a student to a class, listing a student's or a teacher's classes, and
 * leaving a class. Each View callback accepts the bean type that its matching Model method emits.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.StudentClassManualBean;
import com.example.goapplication.mvp.model.entity.TeacherClassBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ClassManagementContract {

    interface View extends IView {
        void studentBindClassView(StudentClassManualBean bean);//绑定班级
        void getStudentClassListView(StudentClassManualBean bean);//学生班级列表
        void getTeacherClassListView(TeacherClassBean bean);//教师班级列表
        void exitClassView(DefultResultBean bean);//退出班级
    }

    interface Model extends IModel {

        /**
         * Binding takes a string-to-string parameter map. It emits the same bean type as the
         * student class list, so both results fit a StudentClassManualBean callback.
         */
        Observable<StudentClassManualBean> studentBindClassModel(Map<String, String> map);
        Observable<StudentClassManualBean> getStudentClassListModel(String userId);
        Observable<TeacherClassBean> getTeacherClassListModel(String userId);
        /**
         * Exit is keyed by user id, like both list requests.
         */
        Observable<DefultResultBean> exitClassModel(String userId);
    }
}

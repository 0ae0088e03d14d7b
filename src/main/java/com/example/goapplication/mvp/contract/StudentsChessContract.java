/*
 * Declares one request: the model maps an id string to an Observable of StudentChessBean, and the
 * view receives that bean through its single callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.StudentChessBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudentsChessContract {
    interface View extends IView {
        void  getStudentChessManulListView(StudentChessBean data);
    }

    interface Model extends IModel {
        Observable<StudentChessBean>getStudentChessManulListModel(String id);
    }
}

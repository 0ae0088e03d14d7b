/*
 * Shows a teacher's classes, one class_item row per result entry, with the class name and its
 * teacher.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.TeacherClassBean;

import java.util.List;

/**
 * 班级管理：老师的班级列表
 */
public class ClassAdapter extends BaseQuickAdapter<TeacherClassBean.ResultBean, BaseViewHolder> {

    public ClassAdapter(List<TeacherClassBean.ResultBean> data) {
        super(R.layout.class_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeacherClassBean.ResultBean item) {
        // Only the teacher line gets a prefix; with teacher name "Li" it reads "带班老师:Li", and the
        // class name is shown as given.
        holder.setText(R.id.class_name_tv, item.getClassName())
                .setText(R.id.class_teacher_tv, "带班老师:" + item.getTeacherName());
    }
}

/*
 * Holds a teacher's class-list reply: status, message and a list of class entries, each pairing a
 * class id and name with the teacher's id and name. Getters only; unfilled fields stay null or
 * zero.
 */
package com.example.goapplication.mvp.model.entity;

import java.util.List;

/**
 * A teacher's classes; with none, message is the text shown instead.
 */
public class TeacherClassBean {

    private int status;
    private String message;
    /**
     * Null until filled, so callers check it before iterating.
     */
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Ids are strings, so compare them with equals, not ==.
         */
        private String ClassId;
        private String ClassName;
        private String TeacherId;
        private String TeacherName;

        public String getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getTeacherId() {
            return TeacherId;
        }

        public String getTeacherName() {
            return TeacherName;
        }
    }
}

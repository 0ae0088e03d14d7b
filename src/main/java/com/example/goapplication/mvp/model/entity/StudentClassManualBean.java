/*
 * Holds the reply about a student's class: status, message and one nested record naming the
 * school, class, address and teacher. Getters only; anything the reply leaves out reads as null or
 * zero.
 */
package com.example.goapplication.mvp.model.entity;

/**
 * A student's class: status 1 when the student is in one, described by result.
 */
public class StudentClassManualBean {

    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Four text fields, each null when absent, so readers should not assume any of them is filled.
     */
    public static class ResultBean {

        private String SchoolName;
        private String ClassName;
        private String Address;
        private String TeacherName;

        public String getSchoolName() {
            return SchoolName;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getAddress() {
            return Address;
        }

        public String getTeacherName() {
            return TeacherName;
        }
    }
}

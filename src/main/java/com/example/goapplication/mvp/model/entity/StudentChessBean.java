/*
 * Holds a teacher's classes as a two-level list: each class entry carries its name and a list of
 * student entries, each with a name and an id. Fields have getters only and stay null or zero when
 * not filled.
 */
package com.example.goapplication.mvp.model.entity;

import java.util.List;

/**
 * A teacher's classes, each with its students.
 */
public class StudentChessBean {

    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One class. Its student list is null until filled, so check it before iterating.
     */
    public static class ResultBean {

        private String ClassName;
        private List<StudentResultBean> StudentResult;

        public String getClassName() {
            return ClassName;
        }

        public List<StudentResultBean> getStudentResult() {
            return StudentResult;
        }

        /**
         * One student, given by two strings; the id, not the name, is what tells students apart.
         */
        public static class StudentResultBean {

            private String StudentName;
            private String StudentId;

            public String getStudentName() {
                return StudentName;
            }

            public String getStudentId() {
                return StudentId;
            }
        }
    }
}

package com.example.goapplication.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's game records; count is the total number of records.
 */
public class DefultChessBean {

    private int status;
    private int count;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One record: its id opens it in the viewer; name and time are what a row shows.
     */
    public static class ResultBean {

        private String ChessId;
        private String ChessName;
        private String ChessTime;

        public String getChessId() {
            return ChessId;
        }

        public String getChessName() {
            return ChessName;
        }

        public String getChessTime() {
            return ChessTime;
        }
    }
}

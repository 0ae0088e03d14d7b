package com.example.goapplication.mvp.model.entity;

/**
 * Update-check reply: status 1 means a newer version, described by result.
 */
public class AppCodeBean {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * The dialog's title and text and the address of the file to download.
     */
    public static class ResultBean {

        private String title;
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Holds a help entry as a title plus two integers, image and helpImage, set through the
 * three-argument constructor or the setters.
 */
package com.example.goapplication.mvp.model.entity;

public class HelpBean {
    private int image;
    private String title;
    private int helpImage;

    /**
     * Leaves both integers at 0 and the title null.
     */
    public HelpBean() {
    }

    public HelpBean(int image, String title, int helpImage) {
        this.image = image;
        this.title = title;
        this.helpImage = helpImage;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHelpImage() {
        return helpImage;
    }

    public void setHelpImage(int helpImage) {
        this.helpImage = helpImage;
    }

    /**
     * Prints the two integers bare and the title in single quotes, so a null title shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "HelpBean{" +
                "image=" + image +
                ", title='" + title + '\'' +
                ", helpImage=" + helpImage +
                '}';
    }
}

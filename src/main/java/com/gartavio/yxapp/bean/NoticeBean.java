/*
 * A serializable holder for one notice that is passed whole between screens: the home banner puts
 * it in the "notice" extra of the detail screen, as MainTabsTest checks.
 */
package com.gartavio.yxapp.bean;

import java.io.Serializable;

/**
 * One notice of assets/notice.json; imgurl is a path inside the assets.
 */
public class NoticeBean implements Serializable {
    private String title;
    private String imgurl;
    /**
     * date and time are separate strings, and neither is parsed here.
     */
    private String date;
    private String time;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

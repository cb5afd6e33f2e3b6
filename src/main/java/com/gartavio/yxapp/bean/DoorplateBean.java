/*
 * A serializable record of one request, kept as plain strings: community and room, contact person
 * and phone, chosen type, time and free text. Every field starts null, and the getters and setters
 * check nothing. PeportBean extends this class, so a field changed here changes both kinds of
 * request.
 */
package com.gartavio.yxapp.bean;

import java.io.Serializable;

/**
 * A tool borrowing request, stored in its list through SPUtil.setDoorplate.
 */
public class DoorplateBean implements Serializable {
    private String commName;
    private String doorplate;
    private String linkman;
    private String linkmanPhone;
    private String type;
    /**
     * time is kept as text and never parsed, so whatever format the screen writes is carried
     * unchanged.
     */
    private String time;
    private String content;

    public String getCommName() {
        return commName;
    }

    public void setCommName(String commName) {
        this.commName = commName;
    }

    public String getDoorplate() {
        return doorplate;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

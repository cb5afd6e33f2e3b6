package com.gartavio.yxapp.bean;

import java.io.Serializable;

/**
 * The remote switch's answer read by the splash screen: with openFlag set, url opens in the browser.
 */
public class ResponseBean implements Serializable {
    private boolean openFlag;
    private String url;

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

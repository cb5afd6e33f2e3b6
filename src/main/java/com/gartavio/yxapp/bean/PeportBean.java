package com.gartavio.yxapp.bean;

import java.util.List;

/**
 * A repair or complaint report: the request fields plus its photo paths, stored through
 * SPUtil.setReport. Stored reports name this class, so its name stays as it is.
 */
public class PeportBean extends DoorplateBean {
    private List<String> imglist;

    public List<String> getImglist() {
        return imglist;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }
}

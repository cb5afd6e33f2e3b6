package com.gartavio.yxapp.bean;

import java.util.List;

/**
 * A repair or complaint report: the request fields plus its photo paths, stored through
 * SPUtil.setPeport.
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

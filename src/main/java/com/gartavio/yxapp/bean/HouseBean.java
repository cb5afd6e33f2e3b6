/*
 * A serializable holder with four string fields, each starting null, behind getters and setters
 * that check nothing.
 */
package com.gartavio.yxapp.bean;

import java.io.Serializable;

/**
 * The resident's house: community, room, resident name and relation to the house.
 */
public class HouseBean implements Serializable {
    private String comm;
    /**
     * roomNum holds the full label, community included: after the demo login it is 示例花园-1幢1单元-101
     * while comm is 示例花园.
     */
    private String roomNum;
    private String name;
    private String relation;

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}

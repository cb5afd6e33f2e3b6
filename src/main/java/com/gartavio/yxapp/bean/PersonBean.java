/*
 * Holds the phone and password as plain strings behind setters that check nothing. After the demo
 * login, getPhone returns 13900000000.
 */
package com.gartavio.yxapp.bean;

import java.io.Serializable;

/**
 * The logged-in account, stored through SPUtil.setPerson.
 */
public class PersonBean implements Serializable {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Holds two fixed request URL strings as public constants that other classes read directly.
 */
package com.gartavio.yxapp.utils;

public class Constants {
    public static final String url = "http://appmockapi.com:8090/appactivities/getAppActivityByAppIdAndName?appId=653&name=小米";
    public static final String MockUrl = "https://console-mock.apipost.cn/app/mock/project/b6fe1a3b-9528-4b96-9e0f-a4ea31f4d7b9/getApp/yaxin";
}

/*
 * Names the SharedPreferences files and keys used by SPUtil. Each Key constant is a file name
 * passed to SaveUtils, and its Val partner is the key inside that file. isLogin and isFirstLoad
 * are keys in SPUtil's own file.
 */
package com.gartavio.yxapp.utils;

public class StorageUtils {

    public final static String registerKey = "registerKey";
    public final static String registerVal = "registerVal";
    public final static String loginKey = "loginKey";
    public final static String loginVal = "loginVal";
    public final static String isLogin = "islogin";
    public final static String isFirstLoad = "isFirstLoad";

    public final static String housKey = "housKey";
    public final static String housVal = "housVal";

    public final static String reportKey = "peportKey";
    public final static String reportVal = "peportVal";

    public final static String doorplateKey = "doorplateKey";
    public final static String doorplateVal = "doorplateVal";


}

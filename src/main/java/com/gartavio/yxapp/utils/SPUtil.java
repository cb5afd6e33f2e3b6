/*
 * Stores app flags and cached records in SharedPreferences. The first-load and login flags go
 * through a singleton whose init must run before any put or get, because init opens the shared
 * "sp" file and the editor that every putSP reuses. Person, house, report and doorplate records
 * are handled by static methods instead. Each of those opens a fresh SaveUtils on the preference
 * file named by a StorageUtils key and serializes the object under the paired value key.
 */
package com.gartavio.yxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartavio.yxapp.YaXinApplication;
import com.gartavio.yxapp.bean.DoorplateBean;
import com.gartavio.yxapp.bean.HouseBean;
import com.gartavio.yxapp.bean.PeportBean;
import com.gartavio.yxapp.bean.PersonBean;

import java.util.List;

import static com.gartavio.yxapp.utils.StorageUtils.doorplateKey;
import static com.gartavio.yxapp.utils.StorageUtils.doorplateVal;
import static com.gartavio.yxapp.utils.StorageUtils.housKey;
import static com.gartavio.yxapp.utils.StorageUtils.housVal;
import static com.gartavio.yxapp.utils.StorageUtils.isFirstLoad;
import static com.gartavio.yxapp.utils.StorageUtils.isLogin;
import static com.gartavio.yxapp.utils.StorageUtils.loginKey;
import static com.gartavio.yxapp.utils.StorageUtils.loginVal;
import static com.gartavio.yxapp.utils.StorageUtils.reportKey;
import static com.gartavio.yxapp.utils.StorageUtils.reportVal;
import static com.gartavio.yxapp.utils.StorageUtils.registerKey;
import static com.gartavio.yxapp.utils.StorageUtils.registerVal;

public class SPUtil {
    private static SPUtil instance = null;
    /**
     * This field is static, so all callers share it. It stays null until init runs, and any getter
     * called before that throws NullPointerException.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * One editor is reused for every write, and each call to init replaces it with a fresh one.
     */
    private static SharedPreferences.Editor editor;


    /**
     * Creates the single instance lazily under the class lock. The instance holds no state of its
     * own, since the preferences and editor are static.
     */
    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil();
                }
            }
        }
        return instance;
    }
    /**
     * Calling init again keeps the preferences already opened and only takes a new editor.
     */
    public void init() {
        if (sharedPreferences == null) {
            sharedPreferences = YaXinApplication.getAppContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
    }

    public void putSP(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before returning, and its boolean
        // result is ignored.
        editor.commit();
    }

    public void putSP(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putSP(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public String getSPValue(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public boolean getSPValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public int getSPValue(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public SharedPreferences getSP() {
        return sharedPreferences;
    }

    public void setFirstLoad(boolean firstLoad){
        putSP(isFirstLoad, firstLoad);
    }

    public boolean isFirstLoad(){
        // Returns false when the key was never written, so a fresh install reads as not
        // first-loaded until setFirstLoad(true) is called.
        return getSPValue(isFirstLoad, false);
    }

    public void setLogin(boolean login){
        putSP(isLogin,login);
    }

    public boolean isLogin(){
       // Returns false until setLogin(true) has been committed.
       return getSPValue(isLogin,false);
    }

    public static void setPerson(PersonBean personBean){
        new SaveUtils(YaXinApplication.getAppContext(),loginKey).setObject(loginVal,personBean);
    }

    public  static PersonBean getPerson(){
        // Returns null when nothing was saved under loginVal, or when the stored bytes fail to
        // deserialize (see SaveUtils.getObject).
        return new SaveUtils(YaXinApplication.getAppContext(),loginKey).getObject(loginVal, PersonBean.class);

    }

    public static void setPersonList(List<PersonBean> personBeans){
        new SaveUtils(YaXinApplication.getAppContext(),registerKey).setObject(registerVal,personBeans);
    }

    public  static List<PersonBean> getPersonList(){
        // Reads the list that setPersonList wrote to the registerKey file, and returns null when
        // registerVal was never written.
        return (List<PersonBean>) new SaveUtils(YaXinApplication.getAppContext(),registerKey).getObject(registerVal, PersonBean.class);

    }

    public static void setHouse(HouseBean houseBean) {
        // Each call overwrites the previous value under the same key, so only one house is kept.
        new SaveUtils(YaXinApplication.getAppContext(), housKey).setObject(housVal, houseBean);
    }

    public static HouseBean getHouse() {
        return new SaveUtils(YaXinApplication.getAppContext(), housKey).getObject(housVal, HouseBean.class);


    }

    public static void setReport(List<PeportBean> reportBeanList){
        new SaveUtils(YaXinApplication.getAppContext(),reportKey).setObject(reportVal,reportBeanList);
    }

    public  static List<PeportBean> getReport(){
        return (List<PeportBean>) new SaveUtils(YaXinApplication.getAppContext(),reportKey).getObject(reportVal, PeportBean.class);

    }

    public static void setDoorplate(List<DoorplateBean> doorplateBeans){
        new SaveUtils(YaXinApplication.getAppContext(),doorplateKey).setObject(doorplateVal,doorplateBeans);
    }

    public  static List<DoorplateBean> getDoorplate(){
        return (List<DoorplateBean>) new SaveUtils(YaXinApplication.getAppContext(),doorplateKey).getObject(doorplateVal, DoorplateBean.class);

    }


}

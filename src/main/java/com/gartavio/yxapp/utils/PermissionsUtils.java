/*
 * Asks the user for runtime permissions through RxPermissions and reports the outcome to an
 * OnPermission callback. getPermissions subscribes to request, which emits a single Boolean that
 * is true only when every listed permission is granted. onNext maps that value to onSuccess or
 * onFail.
 */
package com.gartavio.yxapp.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PermissionsUtils {
    public interface OnPermission{
        void onSuccess();

        void onFail();
    }
    public static void getPermissions(Activity activity, final OnPermission onPermission, String... permissions){
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted){
                            onPermission.onSuccess();
                        }else{
                            onPermission.onFail();
                        }
                    }

                    // An error from the request is dropped here, so neither onSuccess nor onFail
                    // runs in that case.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

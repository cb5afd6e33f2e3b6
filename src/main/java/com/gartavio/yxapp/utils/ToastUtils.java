/*
 * Shows a message in a custom toast layout. The public method posts its work to the main thread
 * through UITask, so it can be called from any thread. On the main thread it cancels any toast
 * still showing, builds a new one with the toast_view layout, puts the message in its msg text
 * view and shows it.
 */
package com.gartavio.yxapp.utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartavio.yxapp.R;
import com.gartavio.yxapp.YaXinApplication;

public class ToastUtils {
    /**
     * All reads and writes of this field happen inside the posted Runnable on the main thread, so
     * cancel-and-replace steps are not interleaved.
     */
    private static Toast toast = null;

    public static void showRoundRectToast(final String message) {
        showRoundRectToast(message, false);
    }

    private static void showRoundRectToast(final String message, final boolean longLength) {
        UITask.getInstance().runOnUiThread(new Runnable() {
            @SuppressLint("ShowToast")
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                // The empty text is never shown, because setView below replaces the toast's view
                // with the custom layout.
                toast = Toast.makeText(YaXinApplication.getAppContext(), "", longLength ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.getView();
                View toastView = View.inflate(YaXinApplication.getAppContext(), R.layout.toast_view, null);
                TextView msg = toastView.findViewById(R.id.msg);

                msg.setText(message);
                toast.setView(toastView);
                toast.show();
            }
    });
    }
}

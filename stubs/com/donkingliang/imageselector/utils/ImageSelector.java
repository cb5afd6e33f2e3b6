/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector, not served by the Maven registry):
 * only the members this app calls. start() opens ImageSelectorActivity, which hands the choice on
 * to the phone's own image picker and returns the selected images as the string list
 * ImageSelector.SELECT_RESULT ("select_result") to the caller's onActivityResult.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String SELECTED = "selected";

    private int maxSelectCount;
    private ArrayList<String> selected = new ArrayList<>();

    public static ImageSelector builder() {
        return new ImageSelector();
    }

    /** The phone's picker decides whether it offers the camera. */
    public ImageSelector useCamera(boolean useCamera) {
        return this;
    }

    /** Images already chosen: they stay chosen and count towards the maximum. */
    public ImageSelector setSelected(List<String> selected) {
        this.selected = new ArrayList<>(selected);
        return this;
    }

    public ImageSelector setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
        return this;
    }

    /** The phone's picker decides whether it offers a preview. */
    public ImageSelector canPreview(boolean canPreview) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
        intent.putStringArrayListExtra(SELECTED, selected);
        activity.startActivityForResult(intent, requestCode);
    }
}

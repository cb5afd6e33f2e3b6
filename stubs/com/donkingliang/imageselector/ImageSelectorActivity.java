/*
 * Stand-in for ImageSelector's gallery screen (com.donkingliang.imageselector, not served by the
 * Maven registry). It hands the choice on to the phone's own image picker and returns, as
 * "select_result", the images chosen before (those that are image paths or URIs) followed by the
 * newly picked ones, at most the maximum count. Cancelling returns no data.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
    private static final int PICK_IMAGES = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, PICK_IMAGES);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> images = new ArrayList<>();
            for (String path : getIntent().getStringArrayListExtra(ImageSelector.SELECTED)) {
                if (path.startsWith("/") || Uri.parse(path).getScheme() != null) {
                    images.add(path);
                }
            }
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    images.add(clipData.getItemAt(i).getUri().toString());
                }
            } else if (data.getData() != null) {
                images.add(data.getData().toString());
            }
            int max = getIntent().getIntExtra(ImageSelector.MAX_SELECT_COUNT, images.size());
            Intent result = new Intent();
            result.putStringArrayListExtra(ImageSelector.SELECT_RESULT,
                    new ArrayList<>(images.subList(0, Math.min(max, images.size()))));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}

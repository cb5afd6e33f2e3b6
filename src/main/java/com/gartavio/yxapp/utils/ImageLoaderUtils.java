/*
 * Loads an image into an ImageView with Glide, from either a URL string or a drawable resource id,
 * scaled by either center-crop or fit-center. Each of the four methods builds its own
 * RequestOptions with the same bg_f0f0f0 color resource as placeholder and error image and with
 * disk caching turned off. Each then starts the request through Glide.with(context), which ties
 * the load to that context's lifecycle.
 */
package com.gartavio.yxapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gartavio.yxapp.R;

public class ImageLoaderUtils {

    public static void centerCropUrl(Context context, String imageUrl, ImageView holderImageView){
        // DiskCacheStrategy.NONE makes every call fetch and decode the source again, so only
        // Glide's memory cache can skip that work.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.bg_f0f0f0)
                .error(R.color.bg_f0f0f0)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // While the load runs, the placeholder color shows in the view. If the URL fails or is
        // null, the error color shows instead.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(holderImageView);
    }

    public static void fitCenterUrl(Context context, String imageUrl, ImageView holderImageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.bg_f0f0f0)
                .error(R.color.bg_f0f0f0)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(holderImageView);
    }

    /**
     * imageRes goes to Glide's load(int), which treats it as a resource id. An id that cannot be
     * loaded ends in the error color.
     */
    public static void centerCropRes(Context context,int imageRes, ImageView holderImageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.bg_f0f0f0)
                .error(R.color.bg_f0f0f0)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(imageRes)
                .apply(options)
                .into(holderImageView);
    }

    public static void fitCenterRes(Context context, int imageRes, ImageView holderImageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.bg_f0f0f0)
                .error(R.color.bg_f0f0f0)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(imageRes)
                .apply(options)
                .into(holderImageView);
    }
}

/*
 * Banner page adapter that fills each image_item page with one notice. It puts the title in the
 * text view, then decodes the notice's imgurl as a path into the app's assets and shows the result
 * as the page image. The bitmap is decoded again on every bind.
 */
package com.gartavio.yxapp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gartavio.yxapp.R;
import com.gartavio.yxapp.bean.NoticeBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;

public class ImageAdapter extends BaseBannerAdapter<NoticeBean> {
    @Override
    protected void bindData(BaseViewHolder<NoticeBean> holder, NoticeBean data, int position, int pageSize) {
        ImageView bannerImage = holder.findViewById(R.id.banner_image);
        AppCompatTextView noticeTv = holder.findViewById(R.id.notice_tv);
        noticeTv.setText(data.getTitle());

        try {
            // The asset is opened, decoded and closed on the calling thread. If the path is
            // missing, the IOException is rethrown unchecked out of bindData. If the bytes cannot
            // be decoded, decodeStream yields null and the image view is cleared.
            InputStream inputStream = holder.itemView.getContext().getAssets().open(data.getImgurl());
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            bannerImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.image_item;
    }
}

/*
 * List adapter for item_notice rows. For each notice it decodes the image from the app's assets by
 * its imgurl path into a rounded image view, then shows the title and date.
 */
package com.gartavio.yxapp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.bean.NoticeBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeBean item) {
        try {
            // The texts are set only after the asset has been read. If opening fails, the
            // IOException is rethrown unchecked before the title and date are written, so a bad
            // path leaves that row unfilled.
            InputStream inputStream = mContext.getAssets().open(item.getImgurl());
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            RoundedImageView imageView = holder.getView(R.id.noticeimg);
            imageView.setImageBitmap(bitmap);
            holder.setText(R.id.notice_tv,item.getTitle());
            holder.setText(R.id.notice_time_tv,item.getDate());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }
}

/*
 * Shows one notice passed in the Intent under "notice": its title, time and content as text, and
 * an image decoded from the asset path in its imgurl. titleName reads the bean and initView uses
 * it, so titleName must run first or noticeBean is still null.
 */
package com.gartavio.yxapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.NoticeBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;

public class NoticeDetailActivity extends BaseActivity {


    @BindView(R.id.notice_title_tv)
    TextView noticeTitleTv;
    @BindView(R.id.notice_time_tv)
    TextView noticeTimeTv;
    @BindView(R.id.notice_img)
    RoundedImageView noticeImg;
    @BindView(R.id.notice_content_tv)
    TextView noticeContentTv;
    private NoticeBean noticeBean;
    @Override
    protected String titleName() {
        noticeBean = (NoticeBean) getIntent().getSerializableExtra("notice");
        return "通知公告详情";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        noticeTitleTv.setText(noticeBean.getTitle());
        noticeTimeTv.setText(noticeBean.getTime());
        noticeContentTv.setText(noticeBean.getContent());
        InputStream inputStream = null;
        try {
            // getImgurl is used as a path inside the app's assets; a missing file throws
            // IOException, which is rethrown as an unchecked exception.
            inputStream = getAssets().open(noticeBean.getImgurl());
            // decodeStream returns null for data it cannot decode, and setImageBitmap with null
            // leaves the view without an image.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            noticeImg.setImageBitmap(bitmap);
            inputStream.close();

        } catch (IOException e) {
            throw new RuntimeException(e);
        }


    }



    @Override
    protected int CreateView() {
        return R.layout.activity_notice_detial;
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }
}

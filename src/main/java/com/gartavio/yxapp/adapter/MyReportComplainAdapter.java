/*
 * List adapter whose items are image URL strings. Each my_report_item row loads its URL
 * center-cropped into add_img through ImageLoaderUtils, using the context held by
 * BaseQuickAdapter.
 */
package com.gartavio.yxapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.utils.ImageLoaderUtils;

public class MyReportComplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyReportComplainAdapter() {
        super(R.layout.my_report_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.add_img);
        ImageLoaderUtils.centerCropUrl(mContext,item,imageView);
    }
}

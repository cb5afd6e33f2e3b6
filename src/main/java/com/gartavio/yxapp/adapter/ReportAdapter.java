/*
 * Adapter of image URL strings for report_item rows, in which the first row always serves as an
 * "add" tile instead of a loaded image.
 */
package com.gartavio.yxapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.utils.ImageLoaderUtils;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.report_item);
    }

    private List<String> list;

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.add_img);

        // At position 0 the item string is never loaded; that row always gets the me_opinion_add
        // background. Every other position loads its URL center-cropped into add_img.
        if (holder.getLayoutPosition() == 0) {
            imageView.setBackgroundResource(R.mipmap.me_opinion_add);
        } else {
            ImageLoaderUtils.centerCropUrl(mContext,item,imageView);
        }
    }
}

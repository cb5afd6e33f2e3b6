/*
 * List adapter that shows PeportBean records in item_my_report_complaint rows, writing doorplate
 * and linkman, type, time and content into the report_* text views.
 */
package com.gartavio.yxapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.bean.PeportBean;

public class MyReportAdapter extends BaseQuickAdapter<PeportBean, BaseViewHolder> {

    public MyReportAdapter() {
        super(R.layout.item_my_report_complaint);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeportBean item) {
        // Concatenation turns a null doorplate or linkman into the text "null", e.g. "null-L".
        holder.setText(R.id.report_name_tv,item.getDoorplate()+"-"+item.getLinkman());
        holder.setText(R.id.report_type_tv,item.getType());
        holder.setText(R.id.report_time_tv,item.getTime());
        holder.setText(R.id.report_content_tv,item.getContent());
    }
}

/*
 * List adapter that shows DoorplateBean records in the item_my_report_complaint rows, the same
 * layout MyReportAdapter fills, with one field per report_* text view.
 */
package com.gartavio.yxapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.bean.DoorplateBean;

public class MyBorrowToolAdapter extends BaseQuickAdapter<DoorplateBean, BaseViewHolder> {

    public MyBorrowToolAdapter() {
        super(R.layout.item_my_report_complaint);
    }

    @Override
    protected void convert(BaseViewHolder holder, DoorplateBean item) {
        // Doorplate and linkman are joined with a hyphen, so doorplate D and linkman L show as
        // "D-L"; a null field prints as "null".
        holder.setText(R.id.report_name_tv,item.getDoorplate()+"-"+item.getLinkman());
        holder.setText(R.id.report_type_tv,item.getType());
        holder.setText(R.id.report_time_tv,item.getTime());
        holder.setText(R.id.report_content_tv,item.getContent());
    }
}

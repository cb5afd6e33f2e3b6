/*
 * Shows one saved order passed in through the Intent, in one of two forms chosen by the int extra
 * "type". titleName reads type and picks the title. initView then reads either a PeportBean from
 * "peport" (type 0) or a DoorplateBean from "doorplates" (any other value) and copies its fields
 * into the same text views. Only the type 0 form fills the image grid.
 */
package com.gartavio.yxapp;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartavio.yxapp.adapter.MyReportComplainAdapter;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.DoorplateBean;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.PeportBean;
import com.gartavio.yxapp.utils.Utils;

public class MyReportComplainDetailActivity extends BaseActivity {


    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.commName_tv)
    TextView commNameTv;
    @BindView(R.id.doorplate_tv)
    TextView doorplateTv;
    @BindView(R.id.linkman_tv)
    TextView linkmanTv;
    @BindView(R.id.linkman_phone_tv)
    TextView linkmanPhoneTv;
    @BindView(R.id.editText)
    TextView editText;
    @BindView(R.id.report_ry)
    RecyclerView reportRy;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    /**
     * 0 selects the PeportBean form and any other value the DoorplateBean form; a missing extra
     * reads as 0.
     */
    private int type;
    private PeportBean reportBean;
    private MyReportComplainAdapter myReportComplainAdapter;
    private DoorplateBean doorplateBean;

    @Override
    protected String titleName() {
        type = getIntent().getIntExtra("type", 0);
        return type == 0 ? "报修/投诉工单详情" : "工具借用工单详情";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // type is written in titleName, so this branch sees the Intent value only if titleName has
        // run before initView; otherwise it stays 0.
        if (type==0){
            detailTv.setText("报修/投诉详情");
            // The cast assumes the "peport" extra holds a PeportBean; if the extra is absent, the
            // next line throws a NullPointerException.
            reportBean = (PeportBean) getIntent().getSerializableExtra("peport");
            typeTv.setText(reportBean.getType());
            timeTv.setText(reportBean.getTime());
            commNameTv.setText(reportBean.getCommName());
            doorplateTv.setText(reportBean.getDoorplate());
            linkmanTv.setText(reportBean.getLinkman());
            // The phone number is passed through Utils.mobileEncrypt before it is shown;
            // reportBean keeps the raw value.
            linkmanPhoneTv.setText(Utils.mobileEncrypt(reportBean.getLinkmanPhone()));
            editText.setText(reportBean.getContent());
            // Images are laid out four per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
            reportRy.setLayoutManager(gridLayoutManager);
            myReportComplainAdapter = new MyReportComplainAdapter();
            reportRy.setAdapter(myReportComplainAdapter);
            myReportComplainAdapter.setNewData(reportBean.getImglist());
        }else {
            detailTv.setText("工具借用详情");
            // This branch leaves reportRy with no layout manager or adapter, so no images are
            // shown for this type.
            doorplateBean = (DoorplateBean) getIntent().getSerializableExtra("doorplates");
            typeTv.setText(doorplateBean.getType());
            timeTv.setText(doorplateBean.getTime());
            commNameTv.setText(doorplateBean.getCommName());
            doorplateTv.setText(doorplateBean.getDoorplate());
            linkmanTv.setText(doorplateBean.getLinkman());
            linkmanPhoneTv.setText(Utils.mobileEncrypt(doorplateBean.getLinkmanPhone()));
            editText.setText(doorplateBean.getContent());
        }

    }



    @Override
    protected int CreateView() {
        return R.layout.activity_report_complain_detail;
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }
}

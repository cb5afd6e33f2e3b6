/*
 * initView reads the saved list once, sets up a list layout and an adapter for the type, and
 * either loads the rows or sets an empty view. Clicks are handled by two routes. For type 0 the
 * activity itself is the listener and reads reportBeans; for any other type an anonymous listener
 * reads doorplateBeans. Each route puts the item and the type in a Bundle for the detail screen.
 */
package com.gartavio.yxapp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartavio.yxapp.adapter.MyBorrowToolAdapter;
import com.gartavio.yxapp.adapter.MyReportAdapter;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.DoorplateBean;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.PeportBean;
import com.gartavio.yxapp.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists locally saved orders. They come from SPUtil.getReport when "type" is 0 and from
 * SPUtil.getDoorplate otherwise. Tapping an item opens MyReportComplainDetailActivity with the
 * same type.
 */
public class MyReportComplaintActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.my_report_ry)
    RecyclerView myReportRy;
    /**
     * Set in titleName and read by initView and by both click routes; a missing extra gives 0.
     */
    private int type;
    private MyReportAdapter myReportAdapter;
    private List<PeportBean> reportBeans;
    private View emptyView;
    private MyBorrowToolAdapter myBorrowToolAdapter;
    private List<DoorplateBean> doorplateBeans;

    @Override
    protected String titleName() {
        type = getIntent().getIntExtra("type", 0);
        return type == 0 ? "报修/投诉" : "工具借用";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The list's parent is passed only to supply layout params, and attach is false; the view
        // is shown only if setEmptyView is called, which happens only for an empty list.
        emptyView = getLayoutInflater().inflate(R.layout.page_empty,(ViewGroup) myReportRy.getParent(),false);
        if (type==0){
            // A null from SPUtil.getReport becomes an empty list, so the size() call below does
            // not throw.
            if (SPUtil.getReport()==null)
                reportBeans = new ArrayList<>();
            else
                reportBeans = SPUtil.getReport();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            myReportRy.setLayoutManager(linearLayoutManager);
            myReportAdapter = new MyReportAdapter();
            myReportRy.setAdapter(myReportAdapter);
            // An empty list shows emptyView instead of rows.
            if (reportBeans.size()>0)
                myReportAdapter.setNewData(reportBeans);
            else
                myReportAdapter.setEmptyView(emptyView);
            myReportAdapter.setOnItemClickListener(this);

        }else {
            // A null from SPUtil.getDoorplate becomes an empty list in the same way.
            if (SPUtil.getDoorplate()==null)
                doorplateBeans = new ArrayList<>();
            else
                doorplateBeans = SPUtil.getDoorplate();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            myReportRy.setLayoutManager(linearLayoutManager);
            myBorrowToolAdapter = new MyBorrowToolAdapter();
            myReportRy.setAdapter(myBorrowToolAdapter);
            if (doorplateBeans.size()>0)
                myBorrowToolAdapter.setNewData(doorplateBeans);
            else
                myBorrowToolAdapter.setEmptyView(emptyView);
            // position indexes doorplateBeans, the list handed to setNewData, so the two must keep
            // the same order.
            myBorrowToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",type);
                    // The key "doorplates" together with a nonzero type makes the detail screen
                    // read a DoorplateBean.
                    bundle.putSerializable("doorplates",doorplateBeans.get(position));
                    startActivity(MyReportComplainDetailActivity.class,bundle);
                }
            });
        }

    }



    @Override
    protected int CreateView() {
        return R.layout.activity_my_report_complaint;
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("peport",reportBeans.get(position));
        startActivity(MyReportComplainDetailActivity.class,bundle);
    }
}

/*
 * Shows the notices that Utils.parseFile returns for "notice.json" and opens the chosen one in
 * NoticeDetailActivity. initView parses the text into list with fastjson, hands it to a
 * NoticeAdapter and registers the activity as the click listener. onItemClick then puts the entry
 * of list at the tapped position into the Bundle under "notice".
 */
package com.gartavio.yxapp;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartavio.yxapp.adapter.NoticeAdapter;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.NoticeBean;
import com.gartavio.yxapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.notice_ry)
    RecyclerView noticeRy;
    private NoticeAdapter noticeAdapter;
    /**
     * initView replaces this empty list with the parsed one; onItemClick indexes list, so it must
     * be the same list the adapter shows.
     */
    private List<NoticeBean> list = new ArrayList<>();
    private String noticeJson;
    @Override
    protected String titleName() {
        return "通知公告";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        noticeJson = Utils.parseFile("notice.json");
        // fastjson's parseArray returns null for null or empty text, which would leave list null.
        list= JSON.parseArray(noticeJson,NoticeBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        noticeRy.setLayoutManager(linearLayoutManager);
        noticeAdapter = new NoticeAdapter();
        noticeRy.setAdapter(noticeAdapter);
        noticeAdapter.setNewData(list);
        noticeAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_notice;
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("notice",list.get(position));
        startActivity(NoticeDetailActivity.class,bundle);
    }
}

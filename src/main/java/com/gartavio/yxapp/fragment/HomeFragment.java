/*
 * Builds the home tab. The toolbar title is read from the stored house record. A banner pages
 * through the first two notices parsed from notice.json, and three tiles open the repair,
 * tool-borrowing and visitor screens. initView binds the annotated views before it builds the
 * banner. Tile clicks reach onClick through the listeners that HomeFragment_ViewBinding attaches.
 */
package com.gartavio.yxapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gartavio.yxapp.BorrowToolActivity;
import com.gartavio.yxapp.NoticeDetailActivity;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.ReportRepairActivity;
import com.gartavio.yxapp.VisitorActivity;
import com.gartavio.yxapp.adapter.ImageAdapter;
import com.gartavio.yxapp.base.BaseFragment;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.NoticeBean;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.home_iv)
    RoundedImageView homeIv;
    @BindView(R.id.repair_tv)
    TextView repairTv;
    @BindView(R.id.tool_tv)
    TextView toolTv;
    @BindView(R.id.home_rv)
    RecyclerView homeRv;
    private BannerViewPager<NoticeBean> mViewPager;
    /**
     * Raw text from notice.json. It is kept only long enough to be parsed into list.
     */
    private String noticeJson;
    /**
     * All parsed notices. The banner click handler indexes this list by page position.
     */
    private List<NoticeBean> list = new ArrayList<>();
    /**
     * The first two entries of list, in order. These are the banner's pages.
     */
    private List<NoticeBean> bannerList = new ArrayList<>();

    @Override
    protected String titleName() {
        //获取房屋地址信息
        return SPUtil.getHouse().getComm();
    }

    @Override
    protected void initView(View view) {
        // Must run before any @BindView field is used, because those fields stay null until
        // binding sets them.
        ButterKnife.bind(this, view);
        toolbar.setLeftIconVisibility();
        mViewPager = view.findViewById(R.id.banner_view);
        noticeJson = Utils.parseFile("notice.json");
        list = JSON.parseArray(noticeJson, NoticeBean.class);
        // Copies exactly the first two notices. If list holds fewer than two, list.get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            bannerList.add(list.get(i));
        }
        // The adapter is set before create hands the two notices to the banner as its pages.
        mViewPager.registerLifecycleObserver(getLifecycle()).setAdapter(new ImageAdapter()).create(bannerList);
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                Bundle bundle = new Bundle();
                // bannerList holds list[0] and list[1] in order, so a banner position indexes list
                // directly. For example, position 1 opens the second notice.
                bundle.putSerializable("notice", list.get(position));
                startActivity(NoticeDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Each id here has a matching debounced listener in the binding class. visitor_rela has no
     * field and is bound only for clicks.
     */
    @OnClick({R.id.tool_tv, R.id.repair_tv, R.id.visitor_rela})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repair_tv:
                //报修触发
                startActivity(ReportRepairActivity.class);
                break;
            case R.id.tool_tv:
                //借用工具触发
                startActivity(BorrowToolActivity.class);
                break;
            case R.id.visitor_rela:
                //访客触发
                startActivity(VisitorActivity.class);
                break;
        }
    }

    /**
     * Ignores every event and reports false.
     */
    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected int initCreateView() {
        // Layout whose ids must include every id bound by HomeFragment_ViewBinding.
        return R.layout.fragment_home;
    }

    @Override
    public boolean isTitle() {
        return true;
    }
}

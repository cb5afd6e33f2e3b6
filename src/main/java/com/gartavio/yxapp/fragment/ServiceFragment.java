/*
 * Builds the service tab. A banner image and five text tiles all route through onServiceClick,
 * which starts a screen or shows a toast depending on the clicked view's id. Views are bound
 * before they are used, and clicks arrive through the listeners set up by
 * ServiceFragment_ViewBinding.
 */
package com.gartavio.yxapp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartavio.yxapp.BorrowToolActivity;
import com.gartavio.yxapp.HousekeeperActivity;
import com.gartavio.yxapp.NoticeActivity;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.ReportRepairActivity;
import com.gartavio.yxapp.base.BaseFragment;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.service_iv)
    RoundedImageView serviceIv;
    @BindView(R.id.repair_tv)
    TextView repairTv;
    @BindView(R.id.tool_tv)
    TextView toolTv;
    @BindView(R.id.house_tv)
    TextView houseTv;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.life_tv)
    TextView lifeTv;

    @Override
    protected String titleName() {
        return "服务";
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Binding has run on the line above, so toolbar changes happen after the view fields are
        // set.
        toolbar.setLeftIconVisibility();
    }

    /**
     * Every id in this list has a matching debounced listener in the binding class. A new case
     * here needs its id added here as well.
     */
    @OnClick({R.id.house_tv, R.id.tool_tv, R.id.repair_tv, R.id.notice, R.id.life_tv,R.id.service_iv})
    public void onServiceClick(View v) {
        switch (v.getId()) {
            case R.id.repair_tv:
                //报修触发
                startActivity(ReportRepairActivity.class);
                break;
            case R.id.tool_tv:
                //借用工具触发
                startActivity(BorrowToolActivity.class);
                break;
            case R.id.house_tv:
                //管家触发
                startActivity(HousekeeperActivity.class);
                break;
            case R.id.notice:
                //通知触发
                startActivity(NoticeActivity.class);
                break;
            case R.id.life_tv:
                //生活服务尚未开通
                ToastUtils.showRoundRectToast("暂未开通，敬请期待");
                break;
            // The banner image and repair_tv lead to the same screen, ReportRepairActivity.
            case R.id.service_iv:
                //报修触发
                startActivity(ReportRepairActivity.class);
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
        // Layout that must contain all six ids bound for this fragment.
        return R.layout.fragment_service;
    }

    @Override
    public boolean isTitle() {
        return true;
    }
}

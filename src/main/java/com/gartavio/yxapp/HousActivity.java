/*
 * Screen, titled by titleName, that shows the stored house record: initView binds three text views
 * through ButterKnife and fills the community, room number and relation from SPUtil.getHouse().
 */
package com.gartavio.yxapp;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.SPUtil;

public class HousActivity extends BaseActivity {

    @BindView(R.id.comm_tv)
    TextView commTv;
    @BindView(R.id.roomNum_tv)
    TextView roomNumTv;
    @BindView(R.id.relation_tv)
    TextView relationTv;

    @Override
    protected int CreateView() {
        return R.layout.activity_hous;
    }


    @Override
    protected void initView() {
        // Binding must run before the fields are used; until then commTv and the other two fields
        // are null.
        ButterKnife.bind(this);
        commTv.setText(SPUtil.getHouse().getComm());
        roomNumTv.setText(SPUtil.getHouse().getRoomNum());
        relationTv.setText(SPUtil.getHouse().getRelation());
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected String titleName() {
        return "我的小区";
    }

}

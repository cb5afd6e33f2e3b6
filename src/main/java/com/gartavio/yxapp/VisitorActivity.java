/*
 * Shows the visitor layout under its toolbar title and nothing more: initView binds no views, and
 * onEventBus declines every event, so sticky ones stay.
 */
package com.gartavio.yxapp;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;

/**
 * Visitor screen opened from the home tab.
 */
public class VisitorActivity extends BaseActivity {

    @Override
    protected int CreateView() {
        return R.layout.activity_visitor;
    }

    @Override
    protected String titleName() {
        return "访客";
    }

    @Override
    protected void initView() {
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }
}

package com.gartavio.yxapp.bean;

/**
 * The event that screens receive through EventBus (BaseActivity.onEventBus, BaseFragment.onEventBus).
 */
public class EventBean {
}

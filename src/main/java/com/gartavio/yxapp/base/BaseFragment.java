/*
 * Subclasses supply a layout id, a title and initView. onCreateView registers with EventBus and
 * then builds a LoadingInterface, whose constructor inflates the layout and calls init. init sets
 * up the toolbar before it hands the root to initView. Registration lasts from onCreateView to
 * onDestroyView, so a view that is built again registers again.
 */
package com.gartavio.yxapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.view.LoadingInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base tab: builds its view the way BaseActivity does (LoadingInterface with the BaseToolbar) and
 * receives EventBean through EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseToolbar toolbar;

    protected abstract int initCreateView();

    protected abstract void initView(View view);

    protected abstract String titleName();

    /**
     * Subclasses override this to hide the toolbar. It is read once, when the view is built.
     */
    public boolean isTitle() {
        return true;
    }

    public abstract boolean onEventBus(EventBean eventBean);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check stops a repeated onCreateView from registering twice, which
        // EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // LoadingInterface calls createView and init from its own constructor, so toolbar is
        // already set when this method returns.
        return new LoadingInterface(getContext()) {
            @Override
            protected void init(View mLoadingView) {
                toolbar = getToolbarView();
                showToolbar(isTitle());
                toolbar.setTitle(titleName());
                initView(mLoadingView);
            }

            @Override
            public View createView() {
                // attachToRoot is false because the constructor adds the returned view itself,
                // below the toolbar with weight 1.
                return inflater.inflate(initCreateView(), this, false);
            }
        };
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        ((BaseActivity) getActivity()).startActivity(cls, bundle);
    }

    /**
     * Sticky, as in BaseActivity: the event is removed only when onEventBus returns true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        if (onEventBus(event)) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

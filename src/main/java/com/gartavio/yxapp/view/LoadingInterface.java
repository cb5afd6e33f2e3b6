package com.gartavio.yxapp.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.gartavio.yxapp.base.BaseToolbar;

/**
 * The root view of every screen: the BaseToolbar above the content from createView(). Once both
 * are in place the view hands itself to init(View).
 */
public abstract class LoadingInterface extends LinearLayout {
    private final BaseToolbar toolbar;

    public LoadingInterface(Context context) {
        super(context);
        setOrientation(VERTICAL);
        toolbar = new BaseToolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(createView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        init(this);
    }

    protected abstract void init(View mLoadingView);

    public abstract View createView();

    public BaseToolbar getToolbarView() {
        return toolbar;
    }

    public void showToolbar(boolean show) {
        toolbar.setVisibility(show ? VISIBLE : GONE);
    }
}

/*
 * Toolbar that inflates toolbar_view into itself and exposes its parts: a top spacer sized to the
 * status bar, an inner Toolbar with the title and back icon, a right-side "setting" text view for
 * an action, and a bottom divider. Every constructor chains into init, which binds the views
 * before sizing the spacer, so each setter relies on those fields already being set. The back
 * button ends the hosting Activity.
 */
package com.gartavio.yxapp.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gartavio.yxapp.R;
import com.gartavio.yxapp.utils.Utils;

public class BaseToolbar extends Toolbar {

    public View viewTop;
    public Toolbar toolbar;
    public View viewBottom;
    private TextView setting;
    private Context mContext;


    public BaseToolbar(Context context) {
        this(context, null);
    }


    public BaseToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before init because inflation uses it and the back click casts it to Activity, so
        // this view must be created with an Activity context.
        this.mContext=context;
        init(context);
    }


    protected void init(Context context) {
        // Passing this as the root attaches toolbar_view as a child and returns this view, so
        // bindView searches the inflated children.
        bindView(inflate(mContext, R.layout.toolbar_view, this));
        initStatus();
    }

 
    private void initStatus() {
        // The cast requires view_top to sit in a LinearLayout. Giving it the status bar height
        // pushes the toolbar below the bar, since BaseActivity lets content draw under it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(mContext);
        viewTop.setLayoutParams(layoutParams);
        // Clearing the default start inset lets the inflated layout span the full width.
        setContentInsetsRelative(0, 0);
    }

    private void bindView(View view) {

        viewTop = view.findViewById(R.id.view_top);
        viewBottom = view.findViewById(R.id.view_bottom);
        toolbar = view.findViewById(R.id.toolbar);
        setting = view.findViewById(R.id.setting);
        // When the host is a BaseActivity, finish applies the same slide pair again after this
        // call.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).overridePendingTransition(R.anim.slide_enter, R.anim.slide_left);
                ((Activity) mContext).finish();
            }
        });
    }

    public void rightOnclickListener(final OnClick onClickListener) {
        setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onRightClick();
            }
        });
    }

    public void setRightVisibility(boolean visibility) {
        setting.setVisibility(visibility ? VISIBLE : GONE);
    }

    public interface OnClick {
        void onRightClick();
    }

    /**
     * A resId of 0 removes the right drawable. setCompoundDrawables draws nothing without bounds,
     * so they are set to the drawable's minimum size first.
     */
    public void setRightIcon(int resId) {
        if (resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setting.setCompoundDrawables(null, null, drawable, null);
        } else {
            setting.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * A null value keeps the current text. Any other value gets a trailing space, e.g. "Save"
     * shows as "Save ".
     */
    public void setRightText(String rightText) {
        if (rightText != null) {
            setting.setText(rightText + " ");
        }
    }


    /**
     * The back icon is restored on every call, so setLeftIconVisibility has to come after
     * setTitle. An empty or null title clears the text; both branches use white.
     */
    public void setTitle(String title) {
        toolbar.setNavigationIcon(R.drawable.back);
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.white, null));
            toolbar.setTitle(title);
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.white, null));
            toolbar.setTitle("");
        }
    }

    public void setLeftIconVisibility() {
        toolbar.setNavigationIcon(null);
    }


    public void setViewBottomVisibility(boolean visibility) {
        viewBottom.setVisibility(visibility ? VISIBLE : GONE);
    }


    /**
     * Takes a resource id, not a color value, since it is applied as a background resource.
     */
    public void setStatusColor(int color) {
        viewTop.setBackgroundResource(color);
    }


    /**
     * toolbar支持控制显示
     *
     * @param statusVisibility 状态栏是否显示 true显示，false隐藏
     * @param toolbarVisibility toolbar显示
     */
    public void showToolbar(boolean statusVisibility, boolean toolbarVisibility) {
        // The status spacer and the inner toolbar are toggled independently, so the spacer can
        // stay while the bar hides.
        viewTop.setVisibility(statusVisibility ? VISIBLE : View.GONE);
        toolbar.setVisibility(toolbarVisibility ? VISIBLE : View.GONE);
    }


    /**
     * Applies only to the inner toolbar; the status spacer keeps the background set by
     * setStatusColor.
     */
    public void showBackground(int background){
        toolbar.setBackgroundResource(background);
    }

}

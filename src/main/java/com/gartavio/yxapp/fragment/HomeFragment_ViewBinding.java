/*
 * Connects HomeFragment to its layout. The constructor looks up each view by id in the root view,
 * stores it on the fragment, and gives the three tiles debounced click listeners that forward to
 * onClick. unbind reverses this, and it can run only once per binding.
 */
package com.gartavio.yxapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartavio.yxapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and then checked there, so a second unbind throws.
     */
    private HomeFragment target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View view7f0801df;
    private View view7f08026a;
    private View view7f08029c;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", RoundedImageView.class);
        // repair_tv is both a field and a click source, so it is looked up once and then cast. A
        // missing id or a wrong type throws.
        view = Utils.findRequiredView(source, R.id.repair_tv, "field 'repairTv' and method 'onClick'");
        target.repairTv = Utils.castView(view, R.id.repair_tv, "field 'repairTv'", TextView.class);
        view7f0801df = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap starts the target screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tool_tv, "field 'toolTv' and method 'onClick'");
        target.toolTv = Utils.castView(view, R.id.tool_tv, "field 'toolTv'", TextView.class);
        view7f08026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
        // visitor_rela has only a method binding. Its view is stored just for unbind.
        view = Utils.findRequiredView(source, R.id.visitor_rela, "method 'onClick'");
        view7f08029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the null check above rejects any repeat
        // call.
        this.target = null;

        target.homeIv = null;
        target.repairTv = null;
        target.toolTv = null;
        target.homeRv = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the click lambdas.
        view7f0801df.setOnClickListener(null);
        view7f0801df = null;
        view7f08026a.setOnClickListener(null);
        view7f08026a = null;
        view7f08029c.setOnClickListener(null);
        view7f08029c = null;
    }
}

/*
 * Connects ServiceFragment to its layout. The constructor finds each view by id, stores it on the
 * fragment, and routes its clicks through a debounced listener to onServiceClick, which dispatches
 * on the clicked view's id. unbind nulls the fields and detaches every listener, and it may be
 * called only once.
 */
package com.gartavio.yxapp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartavio.yxapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Six views, each both a field and a click source for onServiceClick. All six ids must exist in
 * fragment_service, or construction throws.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private ServiceFragment target;

    /**
     * Each clickable view is kept only so unbind can remove its listener.
     */
    private View view7f080211;
    private View view7f0801df;
    private View view7f08026a;
    private View view7f08011a;
    private View view7f0801b0;
    private View view7f080139;

    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        this.target = target;

        View view;
        // castView throws if the view under service_iv is not a RoundedImageView.
        view = Utils.findRequiredView(source, R.id.service_iv, "field 'serviceIv' and method 'onServiceClick'");
        target.serviceIv = Utils.castView(view, R.id.service_iv, "field 'serviceIv'", RoundedImageView.class);
        view7f080211 = view;
        // The debouncing wrapper drops a click that arrives right after another, so a double tap
        // opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick(p0);
            }
        });
        // The repair_tv and tool_tv ids also appear in HomeFragment's bindings. These lookups run
        // against this fragment's own root view.
        view = Utils.findRequiredView(source, R.id.repair_tv, "field 'repairTv' and method 'onServiceClick'");
        target.repairTv = Utils.castView(view, R.id.repair_tv, "field 'repairTv'", TextView.class);
        view7f0801df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tool_tv, "field 'toolTv' and method 'onServiceClick'");
        target.toolTv = Utils.castView(view, R.id.tool_tv, "field 'toolTv'", TextView.class);
        view7f08026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_tv, "field 'houseTv' and method 'onServiceClick'");
        target.houseTv = Utils.castView(view, R.id.house_tv, "field 'houseTv'", TextView.class);
        view7f08011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick(p0);
            }
        });
        // The field for this view is named notice, not noticeTv, and its click opens the notice
        // list.
        view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'onServiceClick'");
        target.notice = Utils.castView(view, R.id.notice, "field 'notice'", TextView.class);
        view7f0801b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick(p0);
            }
        });
        // life_tv is bound like the others, even though its click only shows a toast.
        view = Utils.findRequiredView(source, R.id.life_tv, "field 'lifeTv' and method 'onServiceClick'");
        target.lifeTv = Utils.castView(view, R.id.life_tv, "field 'lifeTv'", TextView.class);
        view7f080139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all six fields keeps the fragment from holding views of a destroyed layout.
        target.serviceIv = null;
        target.repairTv = null;
        target.toolTv = null;
        target.houseTv = null;
        target.notice = null;
        target.lifeTv = null;

        // Removing all six listeners ends the views' references to the fragment through the
        // listener closures.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f0801df.setOnClickListener(null);
        view7f0801df = null;
        view7f08026a.setOnClickListener(null);
        view7f08026a = null;
        view7f08011a.setOnClickListener(null);
        view7f08011a = null;
        view7f0801b0.setOnClickListener(null);
        view7f0801b0 = null;
        view7f080139.setOnClickListener(null);
        view7f080139 = null;
    }
}

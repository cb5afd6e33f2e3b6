/*
 * Connects MeFragment to its layout. The constructor finds each view by id, stores the six field
 * views on the fragment, and gives five views debounced click listeners that forward the clicked
 * view to onClick, which switches on its id. unbind nulls the fields, detaches those five
 * listeners, and throws if it is called again.
 */
package com.gartavio.yxapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartavio.yxapp.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. It serves as the marker that the bindings are gone.
     */
    private MeFragment target;

    /**
     * The five click sources. Each is held so unbind can remove its listener.
     */
    private View view7f08016a;
    private View view7f080091;
    private View view7f0801e5;
    private View view7f08016d;
    private View view7f0800a9;

    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // me_line is both a field and a click source. findRequiredView throws if the id is
        // missing, and castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.me_line, "field 'meLine' and method 'onClick'");
        target.meLine = Utils.castView(view, R.id.me_line, "field 'meLine'", LinearLayout.class);
        view7f08016a = view;
        // The debouncing wrapper drops a click that closely follows another, so one tap does not
        // open two login screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.certification_tv, "field 'certificationTv' and method 'onClick'");
        target.certificationTv = Utils.castView(view, R.id.certification_tv, "field 'certificationTv'", TextView.class);
        view7f080091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.report_tv, "field 'reportTv' and method 'onClick'");
        target.reportTv = Utils.castView(view, R.id.report_tv, "field 'reportTv'", TextView.class);
        view7f0801e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // me_tool_tv and report_tv both reach onClick, which sends them to the same record screen
        // with different type extras.
        view = Utils.findRequiredView(source, R.id.me_tool_tv, "field 'meToolTv' and method 'onClick'");
        target.meToolTv = Utils.castView(view, R.id.me_tool_tv, "field 'meToolTv'", TextView.class);
        view7f08016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mePhone and meCall are display-only fields. They get no listener.
        target.mePhone = Utils.findRequiredViewAsType(source, R.id.me_phone, "field 'mePhone'", TextView.class);
        target.meCall = Utils.findRequiredViewAsType(source, R.id.me_call, "field 'meCall'", TextView.class);
        // complaint_tv is bound only as a click source. Its view is kept just so unbind can detach
        // it.
        view = Utils.findRequiredView(source, R.id.complaint_tv, "method 'onClick'");
        view7f0800a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else makes the null check above reject a second
        // unbind.
        this.target = null;

        // Each of the six field views is nulled, so the fragment no longer points at views from a
        // destroyed layout.
        target.meLine = null;
        target.certificationTv = null;
        target.reportTv = null;
        target.meToolTv = null;
        target.mePhone = null;
        target.meCall = null;

        // All five click listeners are removed, which drops the views' references to the fragment
        // through the listener closures.
        view7f08016a.setOnClickListener(null);
        view7f08016a = null;
        view7f080091.setOnClickListener(null);
        view7f080091 = null;
        view7f0801e5.setOnClickListener(null);
        view7f0801e5 = null;
        view7f08016d.setOnClickListener(null);
        view7f08016d = null;
        view7f0800a9.setOnClickListener(null);
        view7f0800a9 = null;
    }
}

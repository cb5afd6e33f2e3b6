/*
 * Connects BorrowToolActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, casts it into the matching field, and gives the type, time and submit
 * views a listener that calls target.onClick. unbind later clears those fields and listeners, and
 * can succeed only once per binding.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BorrowToolActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the binding as released.
     */
    private BorrowToolActivity target;
    /**
     * The click views are kept here so unbind can remove their listeners.
     */
    private View view7f080287;
    private View view7f080264;
    private View view7f08023f;

    public BorrowToolActivity_ViewBinding(BorrowToolActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public BorrowToolActivity_ViewBinding(final BorrowToolActivity target, View source) {
        this.target = target;
        // Required lookups throw if the id is missing or the view has the wrong type, naming the
        // field in the message.
        target.commNameTv = Utils.findRequiredViewAsType(source, R.id.commName_tv, "field 'commNameTv'", TextView.class);
        target.doorplateTv = Utils.findRequiredViewAsType(source, R.id.doorplate_tv, "field 'doorplateTv'", TextView.class);
        target.linkmanTv = Utils.findRequiredViewAsType(source, R.id.linkman_tv, "field 'linkmanTv'", EditText.class);
        target.linkmanPhoneTv = Utils.findRequiredViewAsType(source, R.id.linkman_phone_tv, "field 'linkmanPhoneTv'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onClick'");
        target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
        this.view7f080287 = view;
        // Butter Knife's debouncing listener ignores further clicks on any such listener until a
        // re-enable task posted to the view runs. It then hands the view to onClick, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onClick'");
        target.timeTv = Utils.castView(view2, R.id.time_tv, "field 'timeTv'", TextView.class);
        this.view7f080264 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view3, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
        this.view7f08023f = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BorrowToolActivity target = this.target;
        if (target == null) {
            // A second call fails here because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.commNameTv = null;
        target.doorplateTv = null;
        target.linkmanTv = null;
        target.linkmanPhoneTv = null;
        target.typeTv = null;
        target.timeTv = null;
        target.editText = null;
        target.submitBtn = null;
        // Removing the listeners stops clicks from reaching the released activity.
        this.view7f080287.setOnClickListener(null);
        this.view7f080287 = null;
        this.view7f080264.setOnClickListener(null);
        this.view7f080264 = null;
        this.view7f08023f.setOnClickListener(null);
        this.view7f08023f = null;
    }
}

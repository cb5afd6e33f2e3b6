/*
 * Binds FeedBackActivity's editText field and sends taps on the tvBtn view to onViewClicked
 * through a debouncing listener. The button view is kept only in this binding, not in the
 * activity, so that unbind can remove its listener. unbind clears target first and throws on a
 * second call.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    private View view7f08027a;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // The description names only the method because no field receives this view.
        View view = Utils.findRequiredView(source, R.id.tvBtn, "method 'onViewClicked'");
        this.view7f08027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.editText = null;
        this.view7f08027a.setOnClickListener(null);
        this.view7f08027a = null;
    }
}

/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, not served by the Maven registry): only the
 * members this app calls. A ViewPager2 of pages made by a BaseBannerAdapter that turns to the next
 * page every three seconds while its lifecycle is resumed and reports taps on a page.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // From the last page this scrolls back across every page to the first, whereas the
                // library's looping banner moves on to a copy of the first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    removeCallbacks(turnPage);
                    postDelayed(turnPage, INTERVAL);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    removeCallbacks(turnPage);
                }
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    /**
     * Unlike the library, create() starts no turning; only ON_RESUME from
     * registerLifecycleObserver does.
     */
    public void create(List<T> data) {
        adapter.setData(data, new OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(clickedView, position);
                }
            }
        });
        viewPager.setAdapter(adapter);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}

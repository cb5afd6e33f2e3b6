/*
 * Hosts three tab fragments in one container and switches between them from the bottom navigation
 * bar. initView binds the views, clears fragments the manager restored, builds the fragments list
 * in a fixed order and shows index 0. Each later selection on the bar maps a menu id to an index
 * and calls setFragment, which adds any fragment not yet attached and hides all but the chosen
 * one. The fragments list is the only state shared by the listener and setFragment.
 */
package com.gartavio.yxapp;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.fragment.HomeFragment;
import com.gartavio.yxapp.fragment.MeFragment;
import com.gartavio.yxapp.fragment.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.bottom_nav_view)
    BottomNavigationView bottomNavView;
    @BindView(R.id.content)
    FrameLayout content;
    private HomeFragment homeFragment;
    private ServiceFragment serviceFragment;
    private MeFragment meFragment;
    /**
     * Holds the three tabs in tab order; it is filled in initView and indexed by setFragment, so
     * setFragment must not run before initView.
     */
    private List<Fragment> fragments;

    @Override
    protected String titleName() {
        return "测试";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        // Tabs that Android restored after a recreation are dropped, so only the new ones below
        // are added and shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // commitNow applies each removal at once, so the restored fragments are gone before
            // setFragment adds the new ones.
            getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
        }
        homeFragment = new HomeFragment();
        serviceFragment = new ServiceFragment();
        meFragment = new MeFragment();

        // The list order is the index setFragment uses (0 home, 1 service, 2 me), so the switch
        // below must follow it.
        fragments.add(homeFragment);
        fragments.add(serviceFragment);
        fragments.add(meFragment);

        setFragment(0);

        bottomNavView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()){
                case R.id.navigation_home:
                    setFragment(0);
                    break;
                case R.id.navigation_service:
                    setFragment(1);
                    break;
                case R.id.navigation_me:
                    setFragment(2);
                    break;
            }
            // Returning true lets the bar mark the tapped item as selected; an id that matches no
            // case still returns true and leaves the shown fragment as it was.
            return true;
        });

    }

    //fragment切换
    private void setFragment(int index){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding only fragments that are not yet added keeps each instance attached once, even
        // though this runs on every tab switch.
        for (Fragment fm:fragments){
            if (!fm.isAdded()){
                transaction.add(R.id.content,fm);
            }
            // Every fragment is hidden here, the selected one included, and show below reverses
            // that for it, so one fragment is visible after the commit.
            transaction.hide(fm);
        }
        // An index outside 0 to 2 makes get throw IndexOutOfBoundsException before anything is
        // committed.
        transaction.show(fragments.get(index));
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        transaction.commit();
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }

    @Override
    public boolean isTitle() {
        return false;
    }
}

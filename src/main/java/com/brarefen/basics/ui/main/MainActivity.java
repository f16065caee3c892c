/*
 * Shows the loading dialog while MainViewModel reports showLoadingDialog as true, then builds a
 * four-page pager tied to the tab bar. initView runs from setDataBindingLayout in onCreate. The
 * observer it registers is the only caller of initTabs, and only on a false value.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lhzzbl.jsbz.R;
import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.main.fragment.TabFiveFragment;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.main.fragment.TabTwoFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * The launcher: downloads the lists on the first start behind the loading dialog, then shows the
 * four tabs behind the bottom bar.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // An activity-scoped view model with LiveData replays the latest value to a new observer.
        // So after a recreate, the last false arrives at once and the tabs are built on the new
        // activity.
        mainViewModel.showLoadingDialog.observe(this, show -> {
            if (show) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
                initTabs();
            }
        });
        mainViewModel.initWallpaperAll();
    }

    /** Built once, after the download, so the tabs' queries see the stored rows. */
    private void initTabs() {
        // Guards against a second false value building the adapter and the mediator twice.
        if (binding.viewPager2.getAdapter() != null) {
            return;
        }
        // Swiping is off, so pages change only through the tab bar.
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return TabOneFragment.newInstance();
                    case 1:
                        return TabTwoFragment.newInstance();
                    case 2:
                        return TabThreeFragment.newInstance();
                    default:
                        // Position 3 falls to default, so the fourth page is TabFiveFragment.
                        return TabFiveFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // The array needs at least four titles, one per page, or the lookup for a missing position
        // throws.
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}

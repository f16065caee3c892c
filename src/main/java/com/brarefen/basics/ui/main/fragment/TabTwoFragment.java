/*
 * Builds a paged set of avatar lists whose pages and tab titles both come from
 * TabTwoViewModel.tabClasses. initView wires a mediator between the tab bar and the pager. An
 * observer turns each class list into one WallpaperListFragment per name and resets the adapter.
 * The mediator then rebuilds the tabs from the same list. onDestroy detaches it.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.killua.ui.adapter.ViewPager2Adapter;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.databinding.FragmentTabTwoBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;
import java.util.Objects;

/**
 * Tab of avatar class pages driven by TabTwoViewModel: one avatar grid per class.
 */
public class TabTwoFragment extends BaseFragment<FragmentTabTwoBinding, BasePresenter> {

    public TabTwoFragment() {

    }

    public static TabTwoFragment newInstance() {
        TabTwoFragment fragment = new TabTwoFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private TabTwoViewModel tabTwoViewModel;

    private TabLayoutMediator tabLayoutMediator;

    private ViewPager2Adapter viewPager2Adapter;

    @Override
    public void initView() {
        // Scoped to the activity, so the class list outlives this fragment being recreated by the
        // main pager.
        tabTwoViewModel = new ViewModelProvider(requireActivity()).get(TabTwoViewModel.class);
        // Height 0 hides the indicator; the selected tab is marked by its scale instead.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);

        viewPager2Adapter = new ViewPager2Adapter(this);
        // Child 0 is the pager's internal RecyclerView; never overscrolling removes the edge glow
        // at the first and last page.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // Up to three pages on each side stay created, so moving between nearby classes doesn't
        // rebuild their lists.
        binding.viewPager2.setOffscreenPageLimit(3);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows to 120% over 200 ms; onTabUnselected returns it to 100%
                // over the same time.
                tab.view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.animate().scaleX(1).scaleY(1).setDuration(200).start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Titles are read from tabClasses when the adapter reports a change, as in TabThreeFragment.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Throws when a tab is configured while tabClasses holds no value. The list also
                // needs at least position + 1 names.
                List<String> tabTitles = tabTwoViewModel.tabClasses.getValue();
                tab.setText(Objects.requireNonNull(tabTitles).get(position));
            }
        });

        // One avatar grid (type 2) per class name.
        tabTwoViewModel.tabClasses.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // An empty list gives an empty fragment array.
                int size = strings.size();
                Fragment[] fragments = new Fragment[size];
                for (int i = 0; i < size; i++) {
                    fragments[i] = WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_TOUXIANG, strings.get(i));
                }
                // The whole page set is replaced on every change, even names already shown get new
                // fragments.
                viewPager2Adapter.setmFragments(fragments);
                viewPager2Adapter.notifyDataSetChanged();
            }
        });
        // Attached before initData, so the tabs are ready to follow the first list that arrives.
        tabLayoutMediator.attach();
        tabTwoViewModel.initData();
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching removes the listeners the mediator put on the tab bar, the pager and its
        // adapter.
        tabLayoutMediator.detach();
    }
}

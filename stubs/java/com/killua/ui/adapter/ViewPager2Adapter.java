/*
 * Stand-in for com.killua.ui's ViewPager2Adapter (the killua UI library is not served here): pages a
 * ViewPager2 through an array of fragments that the owner may replace.
 */
package com.killua.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.IdentityHashMap;
import java.util.Map;

public class ViewPager2Adapter extends FragmentStateAdapter {

    private Fragment[] mFragments = new Fragment[0];

    /**
     * Ids follow the fragment instances, so a new array gives new pages instead of the old ones.
     */
    private final Map<Fragment, Long> mIds = new IdentityHashMap<>();

    private long mNextId;

    public ViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setmFragments(Fragment[] fragments) {
        mFragments = fragments;
        mIds.clear();
        for (Fragment f : fragments) {
            mIds.put(f, mNextId++);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return mFragments.length;
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(mFragments[position]);
    }

    @Override
    public boolean containsItem(long itemId) {
        return mIds.containsValue(itemId);
    }
}

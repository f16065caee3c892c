/*
 * Shows two wallpaper lists from TabOneViewModel: one in a banner and one in a three-column
 * staggered grid. initView runs from BaseFragment once the view is bound. It sets up both widgets
 * and their click handlers before observing the lists, so arriving data has somewhere to go, and
 * only then asks the view model to load. Both clicks end in openDetail.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.FragmentTabOneBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

/**
 * Home tab: the newest static wallpapers in a banner and the nft-style ones in a three-column
 * grid; a tap on either opens the detail screen through CoreManager.
 */
public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {

    /**
     * The framework needs this public no-argument constructor to recreate the fragment.
     */
    public TabOneFragment() {

    }

    public static TabOneFragment newInstance() {
        TabOneFragment fragment = new TabOneFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private TabOneViewModel tabOneViewModel;

    private RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter;

    @Override
    public void initView() {
        // Scoped to this fragment, so each TabOneFragment instance gets its own view model.
        tabOneViewModel = new ViewModelProvider(this).get(TabOneViewModel.class);

        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The banner hands back the objects passed to setBannerData, which are
                // WallpaperInfo. Each page view must be an ImageView for this cast to hold.
                Glide.with(TabOneFragment.this).load(((WallpaperInfo) model).getXBannerUrl()).into((ImageView) view);
            }
        });
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                openDetail((WallpaperInfo) model);
            }
        });

        // Three columns of varying heights, with each item padded by 4 dp converted to pixels.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        recyclerWallpaperInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo>() {
            @Override
            public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
                openDetail(wallpaperInfo);
            }
        });
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);

        tabOneViewModel.wallpaperInfos_BaseBanner.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                // Each new list replaces the banner's pages as a whole.
                binding.banner.setBannerData(wallpaperInfos);
            }
        });
        tabOneViewModel.wallpaperInfos_recoment.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                // Each list the view model posts goes to the adapter whole.
                recyclerWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });
        // A failure in initData is logged and the screen keeps the widgets already built, instead
        // of the exception leaving initView.
        try {
            tabOneViewModel.initData();
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // Runs whether or not initData failed.
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    private void openDetail(final WallpaperInfo wallpaperInfo) {
        // The detail screen starts only when CoreManager calls onComplete. If it never does, the
        // tap has no effect.
        CoreManager.getInstance().execute(getActivity(), new CoreManager.Callback() {
            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                // The WallpaperInfo travels as a Serializable extra under
                // WallpaperDetailActivity's key.
                bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
                skipAct(WallpaperDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}

/*
 * Shows wallpaper items of one type and category in a three-column vertical staggered grid, and
 * opens a detail screen when one is tapped. newInstance stores the type and category string in the
 * arguments bundle, and onCreate reads them back. initView then builds the grid, subscribes to the
 * ViewModel's LiveData and asks it to load data for those two values. Each list the LiveData emits
 * goes straight to the adapter, and the detail activity opens only from CoreManager's callback.
 */
package com.brarefen.basics.ui.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.FragmentWallpaperListBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
    /**
     * Type codes handed to newInstance and matched in WallpaperListViewModel.initData; any other
     * value makes initData publish nothing, so the grid stays empty.
     */
    public static final int WALLPAPERTYPE_BIZHI = 1;
    public static final int WALLPAPERTYPE_TOUXIANG = 2;
    private static final String ARG_PARAM_TYPE = "ARG_PARAM_TYPE";
    private static final String ARG_PARAM_CLASSES = "ARG_PARAM_CLASSES";
    private String classes;
    private WallpaperListViewModel wallpaperListViewModel;

    private ViewModelProvider viewModelProvider;

    private int wallpaperType;

    private RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter;

    /**
     * Make instances with newInstance, which puts the type and classes into the arguments bundle;
     * the framework needs this empty constructor public to recreate the page.
     */
    public WallpaperListFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields so they come back when the framework
     * recreates the fragment; onCreate reads them before initView uses them.
     */
    public static WallpaperListFragment newInstance(int wallpaperType,String classes) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_CLASSES, classes);
        args.putInt(ARG_PARAM_TYPE,wallpaperType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }

    @Override
    public void initView() {
        // The provider is scoped to this fragment, so the same ViewModel and its last list are
        // returned after a configuration change.
        if(viewModelProvider==null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperListViewModel = viewModelProvider.get(WallpaperListViewModel.class);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        recyclerWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);

        wallpaperListViewModel.wallpaperLists.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                recyclerWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });

        // Runs on every initView, so the DAO is queried again and the list replaced even when the
        // ViewModel already holds one.
        wallpaperListViewModel.initData(wallpaperType,classes);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, classes stays null and wallpaperType stays 0, which matches neither
        // type constant.
        if(getArguments()!=null){
            classes = getArguments().getString(ARG_PARAM_CLASSES);
            wallpaperType = getArguments().getInt(ARG_PARAM_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after initView, so this check skips the redraw when initView has
        // not run.
        if(recyclerWallpaperInfoAdapter!=null){
            recyclerWallpaperInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position, final WallpaperInfo wallpaperInfo) {
        // The detail screen opens only inside onComplete, so if CoreManager never calls back the
        // tap does nothing; wallpaperInfo is final so the callback can capture it.
        CoreManager.getInstance().execute(getActivity(), new CoreManager.Callback() {
            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO,wallpaperInfo);
                skipAct(WallpaperDetailActivity.class,bundle);
            }
        });
    }
}

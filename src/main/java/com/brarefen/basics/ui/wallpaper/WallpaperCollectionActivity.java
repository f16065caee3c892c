/*
 * Shows the records from WallpaperDao.findAll in a three-column grid, and offers a manage mode for
 * selecting records and toggling their collected state. WallpaperCollectionViewModel holds two
 * LiveData values. When the list changes, its observer refills the adapter. When the manage flag
 * changes, its observer shows or hides the cancel and delete buttons and copies the flag into
 * every loaded item. Each onStart reloads the list and turns manage mode off. A tap toggles an
 * item's checked flag in manage mode and opens WallpaperDetailActivity otherwise.
 */
package com.brarefen.basics.ui.wallpaper;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.lhzzbl.jsbz.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class WallpaperCollectionActivity extends BaseActivity<ActivityWallpaperCollectionBinding, BasePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    private WallpaperCollectionViewModel wallpaperCollectionViewModel;

    private RecyclerWallpaperInfoAdapter recycleWallpaperInfoAdapter;

    /**
     * The provider is created once and reused, so later initView calls get the same ViewModel,
     * which also outlives configuration changes.
     */
    private ViewModelProvider viewModelProvider;

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_collection);
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperCollectionViewModel = viewModelProvider.get(WallpaperCollectionViewModel.class);
        binding.setViewModel(wallpaperCollectionViewModel);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // There are three spans, and the offset decoration below relies on span indexes 0 to 2.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The column is the span the grid placed the item in. Column 0 gets 16dp on the
                // left; column 1 gets 8dp on both sides; column 2 gets 16dp on the right. Every
                // item gets 5dp above and below.
                int verticalMax = ConvertUtils.dp2px(5);
                int horizontalMax = ConvertUtils.dp2px(16);
                int horizontalContentInterval = ConvertUtils.dp2px(8);
                outRect.top = verticalMax;
                outRect.bottom = verticalMax;
                switch (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()) {
                    case 0:
                        outRect.left = horizontalMax;
                        break;
                    case 1:
                        outRect.left = horizontalContentInterval;
                        outRect.right = horizontalContentInterval;
                        break;
                    case 2:
                        outRect.right = horizontalMax;
                        break;
                }
            }
        });
        recycleWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(this);
        recycleWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recycleWallpaperInfoAdapter);

        // Each time the list LiveData is set, this replaces the adapter's whole contents.
        wallpaperCollectionViewModel.wallpaperInfos.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                recycleWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });
        // The flag reaches only the items currently in the adapter, so initData sets the list
        // before the flag and the freshly loaded items receive it.
        wallpaperCollectionViewModel.showManage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                binding.tvCanll.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.tvDelete.setVisibility(show ? View.VISIBLE : View.GONE);
                for (int i = 0; i < recycleWallpaperInfoAdapter.getAllDatas().size(); i++) {
                    recycleWallpaperInfoAdapter.getItem(i).showSvgManage.set(show);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_canll:
                wallpaperCollectionViewModel.showManage.setValue(false);
                break;
            case R.id.tv_bt_right:
                // getValue stays null until initData has set the flag, and unboxing it with !
                // needs a value.
                Boolean value = wallpaperCollectionViewModel.showManage.getValue();
                wallpaperCollectionViewModel.showManage.setValue(!value);
                break;
            case R.id.tv_delete:
                deleteAdapterChecked();
                break;
        }
    }

    /**
     * Deletes the checked items from the grid after toggling each one's collected state in the
     * DAO, then reports how many were handled.
     */
    private void deleteAdapterChecked() {
        int delete_count = 0;
        // size() is read again on every pass because items are removed inside the loop.
        for (int i = 0; i < recycleWallpaperInfoAdapter.getAllDatas().size(); i++) {
            if (recycleWallpaperInfoAdapter.getItem(i).checked.get()) {
                WallpaperInfo item = recycleWallpaperInfoAdapter.getItem(i);
                WallpaperDao.getInstance(mContext).toggleCollect(item);
                recycleWallpaperInfoAdapter.reMoveItem(i);
                // Removing an item shifts the next one into slot i, so i steps back to test that
                // slot again. With checked A, checked B and unchecked C, A is removed at 0 and i
                // goes to -1 and then 0. B, now at 0, is removed, and C at 0 is kept.
                i = i - 1;
                delete_count++;
            }
        }
        // After a deletion, leaving manage mode hides the buttons. With nothing checked, the mode
        // stays on and a prompt is shown.
        if (delete_count > 0) {
            ToastUtils.showShort("取消收藏" + delete_count + "个作品" );
            wallpaperCollectionViewModel.showManage.setValue(false);
        } else {
            ToastUtils.showShort(R.string.readychecked);
        }
    }

    @Override
    public void onItemClick(View parentView, int position, WallpaperInfo data) {
        // showSvgManage mirrors manage mode, as set by the showManage observer.
        if (data.showSvgManage.get()) {
            recycleWallpaperInfoAdapter.getItem(position).checked.set(!data.checked.get());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, data);
            skipAct(WallpaperDetailActivity.class, bundle);
        }
    }

    private void initData() {
        // This runs from onStart, so returning from the detail screen reloads the list and turns
        // manage mode off.
        List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(mContext).findAll();
        wallpaperCollectionViewModel.wallpaperInfos.setValue(wallpaperInfos);
        wallpaperCollectionViewModel.showManage.setValue(false);
    }
}

/*
 * Shows the wallpaper records of one class and opens the detail screen when one is tapped. The
 * class and a type number arrive as intent extras. On each onStart the title is set to the class,
 * and the adapter is replaced with records that WallpaperDao finds by style and class. onNewIntent
 * stores the new intent so that the following onStart reloads for it.
 */
package com.brarefen.basics.ui.recoment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.lhzzbl.jsbz.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.databinding.ActivityRecomentListBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class RecomentListActivity extends BaseActivity<ActivityRecomentListBinding, BasePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    /**
     * These type values are read from ARG_PARAM_TYPE, and a missing extra means
     * WALLPAPERTYPE_BIZHI.
     */
    public static final String ARG_PARAM_TYPE = "ARG_PARAM_TYPE";
    public static final int WALLPAPERTYPE_BIZHI = 1;
    public static final int WALLPAPERTYPE_TOUXIANG = 2;

    /**
     * This extra carries the classes value, which serves as both the title and the query filter.
     */
    public static final String ARG_PARAM_CLASSES = "ARG_PARAM_CLASSES";

    private RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    public void initData() {
        int type = getIntent().getIntExtra(ARG_PARAM_TYPE, WALLPAPERTYPE_BIZHI);
        // classes is null when the extra is absent, and it is passed unchanged to the title and to
        // every query.
        String classes = getIntent().getStringExtra(ARG_PARAM_CLASSES);
        binding.includeTitleBar.setTitleStr(classes);
        // Bizhi results are concatenated with nft records first, then 静态壁纸, then 最新静态壁纸. Nothing
        // removes entries that repeat across the three results.
        if (type == WALLPAPERTYPE_BIZHI) {
            List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("nft风格", classes);
            List<WallpaperInfo>  findByStyleAndClasses_jingtaizhibizhi = WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("静态壁纸", classes);
            List<WallpaperInfo>  findByStyleAndClasses_zuixin_jingtaizhibizhi = WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("最新静态壁纸", classes);
            wallpaperInfos.addAll(findByStyleAndClasses_jingtaizhibizhi);
            wallpaperInfos.addAll(findByStyleAndClasses_zuixin_jingtaizhibizhi);
            recyclerWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
        } else if (type == WALLPAPERTYPE_TOUXIANG) {
            List<WallpaperInfo> touxiangwallpaperInfo = WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("nft风格", classes);
            // addAll writes into the list the DAO returned, so that list must be mutable.
            touxiangwallpaperInfo.addAll(WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("头像壁纸", classes));
            recyclerWallpaperInfoAdapter.addAllAndClear(touxiangwallpaperInfo);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recoment_list);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        recyclerWallpaperInfoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View parentView, int position, WallpaperInfo data) {
        Bundle bundle = new Bundle();
        // The whole record goes into the bundle, but the detail screen uses only its id and
        // reloads the stored row from the DAO.
        bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, data);
        skipAct(WallpaperDetailActivity.class, bundle);
    }

}

/*
 * Lists recommendation categories built from wallpaper records, and opens a category list when one
 * is tapped. The INTENT_KEY extra picks which groups to load. On every onStart the adapter is
 * refilled from WallpaperDao, and each distinct classes value becomes one RecomentInfo whose cover
 * URL is taken from the first matching record. onNewIntent stores the new intent so that the next
 * onStart reads its key. A tap passes the item's type tag and title to RecomentListActivity, which
 * queries the records for that class again.
 */
package com.brarefen.basics.ui.recoment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basics.adapter.RecyclerRecomentInfoAdapter;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.databinding.ActivityRecomentBinding;
import com.brarefen.basics.entitys.RecomentInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecomentActivity extends BaseActivity<ActivityRecomentBinding, BasePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener<RecomentInfo> {

    /**
     * initdata reads this key and these values, and a missing extra means INTENT_KEY_ALL. These
     * numbers are separate from RecomentListActivity's type constants, where 1 and 2 carry the
     * opposite meaning.
     */
    public static final String INTENT_KEY = "INTENT_KEY";
    public static final int INTENT_KEY_TOUXIANG = 1;
    public static final int INTENT_KEY_BIZHI = 2;
    public static final int INTENT_KEY_ALL = 3;

    /**
     * initView creates this adapter and initdata uses it, so initView must have run before
     * onStart.
     */
    private RecyclerRecomentInfoAdapter recyclerRecomentInfoAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every return to the foreground, so the list is rebuilt from the DAO each
        // time and picks up any intent set in onNewIntent.
        initdata();
    }

    private void initdata() {
        int intentKey = getIntent().getIntExtra(INTENT_KEY, INTENT_KEY_ALL);
        // There is no default branch, so a key other than 1, 2 or 3 leaves the adapter's current
        // contents in place.
        switch (intentKey) {
            case INTENT_KEY_TOUXIANG:
                recyclerRecomentInfoAdapter.addAllAndClear(initData_touxiang());

                break;
            case INTENT_KEY_BIZHI:
                recyclerRecomentInfoAdapter.addAllAndClear(initData_bizhi());
                break;
            case INTENT_KEY_ALL:
                recyclerRecomentInfoAdapter.addAllAndClear(initData_all());
                break;
        }
    }

    /***
     * 所有推荐数据
     */
    public List<RecomentInfo> initData_all() {
        // Touxiang entries come first, then bizhi. Each part is deduplicated on its own, so a
        // classes value found in both appears twice, once under each type tag.
        List<RecomentInfo> bizhi = initData_bizhi();
        List<RecomentInfo> touxiang = initData_touxiang();
        touxiang.addAll(bizhi);
        return touxiang;
    }

    /***
     * 壁纸推荐数据
     */
    public List<RecomentInfo> initData_bizhi() {
        List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("nft风格", "nft壁纸");
        List<WallpaperInfo> findByClasses_zuixin_jingtai = WallpaperDao.getInstance(getApplication()).findByClasses("最新静态壁纸");
        List<WallpaperInfo> findByClasses_jingtai = WallpaperDao.getInstance(getApplication()).findByClasses("静态壁纸");
        // addAll writes into the list the DAO returned, so that list must be mutable. The order
        // sets precedence: nft records first, then 最新静态壁纸, then 静态壁纸.
        wallpaperInfos.addAll(findByClasses_zuixin_jingtai);
        wallpaperInfos.addAll(findByClasses_jingtai);
        List<RecomentInfo> recomentInfos = new ArrayList<>();

        Set<String> stringSet = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : wallpaperInfos) {
            // HashSet.add returns false for a classes value already seen, so only the first record
            // for each class is kept and its URL becomes the cover. For example, records (A, u1),
            // (B, u2), (A, u3) yield two entries: A with u1 and B with u2.
            if (stringSet.add(wallpaperInfo.getClasses())) {
                recomentInfos.add(new RecomentInfo(wallpaperInfo.getClasses(), wallpaperInfo.getUrl(), "壁纸"));
            }
        }
        return recomentInfos;
    }

    /***
     * 头像推荐数据
     */
    public List<RecomentInfo> initData_touxiang() {
        List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).findByStyleAndClasses("nft风格", "nft头像");
        List<WallpaperInfo> touxiangtuijian = WallpaperDao.getInstance(getApplication()).findByClasses("头像壁纸");
        wallpaperInfos.addAll(touxiangtuijian);
        List<RecomentInfo> recomentInfos = new ArrayList<>();

        Set<String> stringSet = new HashSet<>();
        // This uses the same first-wins deduplication as initData_bizhi, over nft records followed
        // by 头像壁纸 records, and tags every entry 头像.
        for (WallpaperInfo wallpaperInfo : wallpaperInfos) {
            if (stringSet.add(wallpaperInfo.getClasses())) {
                recomentInfos.add(new RecomentInfo(wallpaperInfo.getClasses(), wallpaperInfo.getUrl(), "头像"));
            }
        }
        return recomentInfos;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recoment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerRecomentInfoAdapter = new RecyclerRecomentInfoAdapter(mContext);
        binding.recyclerView.setAdapter(recyclerRecomentInfoAdapter);
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(18));
        recyclerRecomentInfoAdapter.setOnItemClickListener(this);
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showForActivity(this);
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
    public void onItemClick(View parentView, int position, RecomentInfo data) {
        Bundle bundle = new Bundle();
        // The type tag set when the entries were built picks the list mode. Any other tag puts no
        // type in the bundle, and RecomentListActivity then falls back to WALLPAPERTYPE_BIZHI.
        if (data.getType().equals("头像")) {
            bundle.putInt(RecomentListActivity.ARG_PARAM_TYPE, RecomentListActivity.WALLPAPERTYPE_TOUXIANG);
        } else if (data.getType().equals("壁纸")) {
            bundle.putInt(RecomentListActivity.ARG_PARAM_TYPE, RecomentListActivity.WALLPAPERTYPE_BIZHI);
        }
        // The title is the classes value, which the list screen uses both as its heading and as
        // the query filter.
        bundle.putString(RecomentListActivity.ARG_PARAM_CLASSES, data.getTitle());
        skipAct(RecomentListActivity.class, bundle);
    }
}

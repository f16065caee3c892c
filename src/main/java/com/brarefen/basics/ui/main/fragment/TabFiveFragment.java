/*
 * Runs the settings-style tab. One click handler serves every row: it opens collection, about,
 * feedback, privacy and agreement screens, and it clears the cache. The cache-size text is
 * recomputed on each start and right after a clear. The switch's state is read from and written
 * back to AdManager. A banner is shown once when the view is set up, and an interstitial-style ad
 * is requested on every resume.
 */
package com.brarefen.basics.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.killua.ui.utils.CacheUtils;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.App;
import com.brarefen.basics.databinding.FragmentTabFiveBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

public class TabFiveFragment extends BaseFragment<FragmentTabFiveBinding, BasePresenter> {

    /**
     * The empty Bundle still gives getArguments() a non-null value for code that reads it.
     */
    public static TabFiveFragment newInstance() {
        TabFiveFragment fragment = new TabFiveFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
        // The layout routes its row clicks through this binding variable, so every row lands in
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    private void initCacheSize() {
        // This is the fallback text shown when the size lookup throws.
        String totalCacheSize = "0.0M";
        try {
            totalCacheSize = CacheUtils.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The string is pushed into the binding, and the layout displays it.
        binding.setTotalCacheSize(
                totalCacheSize);
    }

    @Override
    public void initView() {
        // The switch's initial state comes from AdManager before the listener is attached, so
        // setChecked here does not write the same value back.
        boolean gxhState = AdManager.getInstance().getGxhState(getActivity());
        binding.stGxh.setChecked(gxhState);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setGxhState(getActivity(), isChecked);
            }
        });
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_five;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // 收藏
            case R.id.layout_connection:
                skipAct(WallpaperCollectionActivity.class);
                break;

            // 清理
            case R.id.layout_1:
                // The size is read again after clearing, so the label reflects the emptied cache
                // without waiting for the next onStart.
                CacheUtils.clearAllCache(requireContext());
                initCacheSize();
                break;
            // 关于
            case R.id.layout_4:
                skipAct(AboutActivity.class);
                break;
            // 反馈
            case R.id.layout_2:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3:
                // The privacy screen also gets the channel and app_privacy extras from App. The
                // agreement case below passes only the type and the two name extras.
                Intent intentPrivacy = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intentPrivacy.putExtra("replayCompanyName","示例网络工作室");
                intentPrivacy.putExtra("replayAppName","金沙");
                intentPrivacy.putExtra("channelType", App.channelType);
                intentPrivacy.putExtra("app_privacy", App.appPrivacy);
                startActivity(intentPrivacy);
                break;
            case R.id.layout_5:
                Intent intentUsr = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intentUsr.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intentUsr.putExtra("replayCompanyName","示例网络工作室");
                intentUsr.putExtra("replayAppName","金沙");
                startActivity(intentUsr);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so size changes made while the tab was hidden show up on
        // return.
        initCacheSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each tab passes its own ad key, and this one uses TAB_FIVE_AD.
        AdManager.getInstance().showAd(getActivity(), com.brarefen.basecore.AdConstants.TAB_FIVE_AD);
    }

}

/*
 * Shows a tab strip over a ViewPager2 of wallpaper grids, with one page per class name from
 * TabThreeViewModel.tabClasses, plus four function buttons. initView wires the adapter, the
 * TabLayoutMediator and the LiveData observer before calling initData, so pages and tab titles are
 * built from the same list. Picking a photo follows a chain: permission, then a single-image album
 * pick, then EditImageActivity started for a result, then onActivityResult dispatching on the
 * request code.
 */
package com.brarefen.basics.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.killua.ui.adapter.ViewPager2Adapter;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.AdConstants;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.MyDoodleActivity;
import com.brarefen.basics.ui.gonggeqietu.GonggeqietuActivity;
import com.brarefen.basics.ui.recoment.RecomentActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionHelper;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {

    /**
     * The public no-argument constructor lets the framework re-create the fragment after process
     * death or a configuration change.
     */
    public TabThreeFragment() {

    }

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private TabThreeViewModel tabThreeViewModel;

    private TabLayoutMediator tabLayoutMediator;

    private ViewPager2Adapter viewPager2Adapter;

    private ViewModelProvider viewModelProvider;

    @Override
    public void initView() {
        // The provider is keyed on the hosting activity, so the ViewModel and its tabClasses
        // outlive this fragment's view and are shared with other users of the same activity.
        if (viewModelProvider == null)
            viewModelProvider = new ViewModelProvider(requireActivity());
        tabThreeViewModel = viewModelProvider.get(TabThreeViewModel.class);
        // The indicator bar is hidden, and the selected tab is marked instead by scaling its view
        // in the listener below.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        binding.setOnClickListener(this::onClickCallback);

        viewPager2Adapter = new ViewPager2Adapter(this);
        // Child 0 of a ViewPager2 is its internal RecyclerView, and setting it here removes the
        // overscroll glow at the ends.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // Up to 3 pages on each side of the current one stay alive, so nearby grids keep their
        // state while swiping.
        binding.viewPager2.setOffscreenPageLimit(3);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows to 1.2 times its size over 200 ms. onTabUnselected
                // animates it back to 1 over the same time.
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
        // The third argument turns on auto-refresh, so the mediator rebuilds the tabs when the
        // adapter reports changes. Each title is read from the LiveData at configuration time, so
        // tab i gets the same string that built page i.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                List<String> tabTitles = tabThreeViewModel.tabClasses.getValue();
                tab.setText(Objects.requireNonNull(tabTitles).get(position));
            }
        });

        // Each change replaces all pages: one wallpaper grid (WALLPAPERTYPE_BIZHI) per class name.
        // notifyDataSetChanged then makes the mediator rebuild the tabs.
        tabThreeViewModel.tabClasses.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // For example, a list of ["A", "B"] builds two pages, each filtered by its own
                // class string.
                int size = strings.size();
                Fragment[] fragments = new Fragment[size];
                for (int i = 0; i < size; i++) {
                    fragments[i] = WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_BIZHI, strings.get(i));
                }
                viewPager2Adapter.setmFragments(fragments);
                viewPager2Adapter.notifyDataSetChanged();
            }
        });
        // The mediator is attached before initData, so the adapter change triggered by the
        // observer finds it attached and regenerates the tabs.
        tabLayoutMediator.attach();
        tabThreeViewModel.initData();
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_funcation_one:
                // On iv_funcation_one, read and write storage access is requested before opening
                // GonggeqietuActivity. If permission is denied, nothing happens.
                PermissionHelper.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            skipAct(GonggeqietuActivity.class);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_funcation_two:
                // The last three buttons run their action only inside AdManager's callback, so it
                // decides when the action proceeds.
                AdManager.getInstance().runWithAd(getActivity(), new AdManager.AdCallback() {
                    @Override
                    public void onAction() {
                        makeWallpaper();
                    }
                });
                break;
            case R.id.iv_funcation_three:
                AdManager.getInstance().runWithAd(getActivity(), new AdManager.AdCallback() {
                    @Override
                    public void onAction() {
                        MyDoodleActivity.startDoodle(mContext, null);
                    }
                });
                break;
            case R.id.iv_funcation_four:
                AdManager.getInstance().runWithAd(getActivity(), new AdManager.AdCallback() {
                    @Override
                    public void onAction() {
                        Bundle bundle = new Bundle();
                        // INTENT_KEY_ALL tells RecomentActivity which list mode to open in.
                        bundle.putInt(RecomentActivity.INTENT_KEY, RecomentActivity.INTENT_KEY_ALL);
                        skipAct(RecomentActivity.class, bundle);
                    }
                });
                break;
        }
    }

    private void makeWallpaper() {
        // This path asks only for read permission, because it needs only to read an existing
        // image.
        PermissionHelper.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    // setCount(1) limits the pick to one image. The FileProvider authority string
                    // must match the provider declared for the app, or camera and file sharing
                    // inside the picker fail.
                    EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance()).setCount(1).setFileProviderAuthority("com.lhzzbl.jsbz.fileProvider").start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // With the count fixed at 1, index 0 is the single selected photo.
                            Photo photo = resultPhotos.get(0);
                            String path = photo.path;
                            handleSelectFromAlbum(path);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * These request codes are what onActivityResult switches on, and the editor is launched with
     * ACTION_REQUEST_EDITIMAGE.
     */
    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a user cancel, are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ACTION_REQUEST_EDITIMAGE:
                    handleEditorImage(data);
                    break;
                case SELECT_GALLERY_IMAGE_CODE:
                    // An "imgPath" extra goes into the same edit flow as an album pick.
                    handleSelectFromAlbum(data.getStringExtra("imgPath"));
                    break;
            }
        }
    }

    private void handleSelectFromAlbum(String path) {
        editImageClick(path);
    }

    private void handleEditorImage(Intent data) {
        // The editor returns the output path under "extra_output" and whether anything changed
        // under "image_is_edit", defaulting to false.
        String newFilePath = data.getStringExtra("extra_output");
        boolean isImageEdit = data.getBooleanExtra("image_is_edit", false);
        if (isImageEdit) {
            // The saved-image toast is shown only when the editor reports an actual edit.
            ToastUtils.showShort(R.string.img_save_message);
        } else {
            newFilePath = data.getStringExtra("file_path");
        }
    }

    private void editImageClick(String path) {
        // The editor gets a fresh output file. It reads the source from "file_path" and writes the
        // result to "extra_output".
        File genEditFile = FileUtils.genEditFile();
        Intent intent = new Intent(mContext, EditImageActivity.class);
        intent.putExtra("file_path", path);
        intent.putExtra("extra_output", genEditFile.getAbsolutePath());
        // Starting the editor from the fragment, not the activity, routes the result back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, ACTION_REQUEST_EDITIMAGE);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the mediator stops it from listening to the pager and adapter once the
        // fragment is destroyed.
        tabLayoutMediator.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the ad for the TAB_THREE_AD key.
        AdManager.getInstance().showAd(getActivity(), AdConstants.TAB_THREE_AD);
    }
}

/*
 * Shows WallpaperInfo items in a RecyclerView with two cell layouts, chosen per item from the text
 * of its kind and classes. getItemViewType maps each item to one of two constants,
 * onCreateViewHolder inflates ItemBizhiBinding or ItemTouxiangBinding for that constant, and
 * onBindViewHolder sets the item on whichever binding its holder carries. The three methods must
 * agree on the constants, so a new cell layout needs a constant, a holder class and a branch in
 * each.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemBizhiBinding;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.entitys.WallpaperInfo;

public class RecyclerWallpaperInfoAdapter extends BaseRecyclerAdapter<WallpaperInfo> {

    /**
     * The two values only need to differ from each other.
     */
    private static final int VIEWTYPE_WALLPAPER = 0x01;
    private static final int VIEWTYPE_TOUXIANG = 0x02;

    public RecyclerWallpaperInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Kind is tested first. Items whose kind contains "nft风格" are typed by their classes, and all
     * others by kind alone. onCreateViewHolder builds holders only for the two constants, so an
     * item that matches none of these strings gets the wallpaper cell.
     */
    @Override
    public int getItemViewType(int position) {
        // Every test is a substring match, not equality. getKind is called for every item and
        // getClasses only for nft items, so those values must be non-null where they are read or
        // contains throws.
        if(getItem(position).getKind().contains("nft风格")){
            // The head-image class is tested before the wallpaper class, so an nft item whose
            // classes contain both strings gets the touxiang cell.
            if (getItem(position).getClasses().contains("nft头像")){
                return VIEWTYPE_TOUXIANG;
            } else if (getItem(position).getClasses().contains("nft壁纸")){
                return VIEWTYPE_WALLPAPER;
            }
        } else {
            if (getItem(position).getKind().contains("静态壁纸")||getItem(position).getKind().contains("最新静态壁纸")){
                return VIEWTYPE_WALLPAPER;
            } else if (getItem(position).getKind().contains("头像壁纸")) {
                return VIEWTYPE_TOUXIANG;
            }
        }
       // For example, kind "nft风格" with classes that contain neither "nft头像" nor "nft壁纸" passes
       // both inner tests and lands here.
       return VIEWTYPE_WALLPAPER;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The holder's class, not the view type, decides which binding gets the item; both
        // bindings take the same WallpaperInfo through setWallpaperInfo.
        if (holder instanceof BiZhiViewHolder) {
            BiZhiViewHolder biZhiViewHolder = (BiZhiViewHolder) holder;
            biZhiViewHolder.getViewDataBinding().setWallpaperInfo(getItem(position));
        } else  if (holder instanceof TouXiangViewHolder) {
            TouXiangViewHolder touXiangViewHolder = (TouXiangViewHolder) holder;
            touXiangViewHolder.getViewDataBinding().setWallpaperInfo(getItem(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_WALLPAPER) {
            return new BiZhiViewHolder(ItemBizhiBinding.inflate(mLayoutInflater,parent,false));
        } else if (viewType == VIEWTYPE_TOUXIANG) {
            return new TouXiangViewHolder(ItemTouxiangBinding.inflate(mLayoutInflater,parent,false));
        }
        return null;
    }


    /**
     * Wraps an ItemBizhiBinding cell, built for VIEWTYPE_WALLPAPER.
     */
    class BiZhiViewHolder extends BaseViewHolder<ItemBizhiBinding>{

        public BiZhiViewHolder(ItemBizhiBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }

    /**
     * Wraps an ItemTouxiangBinding cell, built for VIEWTYPE_TOUXIANG.
     */
    class TouXiangViewHolder extends BaseViewHolder<ItemTouxiangBinding>{

        public TouXiangViewHolder(ItemTouxiangBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }
}

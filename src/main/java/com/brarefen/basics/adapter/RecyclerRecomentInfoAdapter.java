/*
 * Shows a list of RecomentInfo items in a RecyclerView, one ItemRecomentBinding cell per item.
 * onCreateViewHolder inflates the cell into a RecomentViewHolder, and onBindViewHolder hands the
 * item at the given position to that cell's binding, which fills its views from the item.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemRecomentBinding;
import com.brarefen.basics.entitys.RecomentInfo;

public class RecyclerRecomentInfoAdapter extends BaseRecyclerAdapter<RecomentInfo> {


    public RecyclerRecomentInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base class bind step runs first, and the item is set on the binding after it.
        super.onBindViewHolder(holder, position);
        // Only holders made by onCreateViewHolder below receive the item; a holder of any other
        // type is left as the base class bound it.
        if (holder instanceof RecomentViewHolder) {
            RecomentViewHolder recomentViewHolder = (RecomentViewHolder) holder;
            recomentViewHolder.getViewDataBinding().setRecomentInfo(getItem(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent is still
        // passed so the cell's layout params are resolved against it.
        return new RecomentViewHolder(ItemRecomentBinding.inflate(mLayoutInflater,parent,false));
    }

    class RecomentViewHolder extends BaseViewHolder<ItemRecomentBinding>{

        public RecomentViewHolder(ItemRecomentBinding viewDataBinding) {
            super(viewDataBinding);
        }

    }
}

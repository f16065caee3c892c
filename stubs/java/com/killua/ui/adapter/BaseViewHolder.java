/*
 * Stand-in for com.killua.ui's BaseViewHolder (the killua UI library is not served here): a view
 * holder over an item's data binding.
 */
package com.killua.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mViewDataBinding;

    public BaseViewHolder(B viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
    }

    public B getViewDataBinding() {
        return mViewDataBinding;
    }
}

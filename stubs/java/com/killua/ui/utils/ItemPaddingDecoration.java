/*
 * Stand-in for com.killua.ui's ItemPaddingDecoration (the killua UI library is not served here):
 * the same padding on every side of each item.
 */
package com.killua.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemPaddingDecoration extends RecyclerView.ItemDecoration {

    private final int mPadding;

    public ItemPaddingDecoration(int padding) {
        mPadding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(mPadding, mPadding, mPadding, mPadding);
    }
}

/*
 * Inflates the fragment's data-binding layout in onCreateView and runs the subclass setup in
 * onViewCreated, when binding is set and the view exists. mContext is set in onAttach, before
 * both, so skipAct can build intents from it.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is the data-binding layout of onSetLayoutId; initView and bindEvent run once
 * the view is bound.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {

    protected B binding;

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // when the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void skipAct(Class<?> clazz) {
        skipAct(clazz, null);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}

package com.brarefen.basics.ui.gonggeqietu;

import android.os.Bundle;
import android.view.View;

import com.lhzzbl.jsbz.R;
import com.brarefen.basics.databinding.ActivityGonggeqietuBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * Grid cut: cuts a picked image into a 3x3 grid. Skeleton; filled in with the image tools.
 */
public class GonggeqietuActivity extends BaseActivity<ActivityGonggeqietuBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_gonggeqietu);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}

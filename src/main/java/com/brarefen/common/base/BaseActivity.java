/*
 * Gives activities a bound layout, a context field, navigation helpers and one reusable loading
 * dialog. Subclasses call setDataBindingLayout from onCreate after super.onCreate, which has
 * already set mContext.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity whose content is a data-binding layout. setDataBindingLayout binds it, then runs
 * initView and bindEvent before it returns.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {

    /**
     * Null until setDataBindingLayout runs. initView and bindEvent may use it, because they run
     * after it is set.
     */
    protected B binding;

    protected Context mContext;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // With the activity as lifecycle owner, LiveData used in the layout keeps the views
        // updated.
        binding.setLifecycleOwner(this);
        initView();
        bindEvent();
    }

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
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * A spinner that the user can't dismiss; a second call while it shows does nothing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Built on first use and then kept, so show and hide always act on the same dialog.
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never made or is already hidden, so it can be called at any
     * time.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the MVVM activities.
package com.cv.media.lib.mvx.mvvm;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.base.BaseActivity;

/**
 * Sets the layout {@code getLayoutID()} through data binding ({@link #mBinding}), gets the view
 * model of the class given as {@code VM} from a {@link ViewModelProvider} ({@link #mViewModel}),
 * binds it to the layout variable {@link #getBindingVariable()} (0 = none) and then calls
 * {@link #initData()}. The view model observes the activity's lifecycle.
 */
public abstract class MVVMBaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity {
    protected VDB mBinding;
    protected VM mViewModel;

    /**
     * The BR id of the layout variable that takes the view model, or 0.
     */
    protected abstract int getBindingVariable();

    protected abstract void initData();

    @Override
    protected View createContentView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutID());
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void configUI(View root) {
        Class<VM> vmClass = (Class<VM>) TypeArguments.resolve(getClass(), MVVMBaseActivity.class, 0);
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
        if (getBindingVariable() != 0) {
            mBinding.setVariable(getBindingVariable(), mViewModel);
        }
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        getLifecycle().addObserver(mViewModel);
        initData();
    }
}

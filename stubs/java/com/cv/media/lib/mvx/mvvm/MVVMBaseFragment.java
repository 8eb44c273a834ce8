// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the MVVM fragments.
package com.cv.media.lib.mvx.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.base.BaseFragment;
import com.cv.media.lib.mvx.base.LoadingOverlay;

/**
 * Inflates {@code getLayoutID()} through data binding ({@link #mBinding}); once the view exists,
 * gets this fragment's view model of the class given as {@code VM} ({@link #mViewModel}), binds it
 * to the layout variable {@link #getBindingVariable()} (0 = none), then calls {@link #initView()}
 * and {@link #initData()}. The view model observes the fragment's lifecycle.
 */
public abstract class MVVMBaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment {
    protected VDB mBinding;
    protected VM mViewModel;

    /**
     * The BR id of the layout variable that takes the view model, or 0.
     */
    protected abstract int getBindingVariable();

    protected abstract void initData();

    /**
     * Sets up the views; called before {@link #initData()}.
     */
    protected void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void configUI(View root) {
        Class<VM> vmClass = (Class<VM>) TypeArguments.resolve(getClass(), MVVMBaseFragment.class, 0);
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(vmClass);
        if (getBindingVariable() != 0) {
            mBinding.setVariable(getBindingVariable(), mViewModel);
        }
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.executePendingBindings();
        getLifecycle().addObserver(mViewModel);
        initView();
        initData();
    }

    public void showLoading() {
        if (getView() instanceof ViewGroup) {
            LoadingOverlay.show((ViewGroup) getView());
        }
    }

    public void hideLoading() {
        if (getView() instanceof ViewGroup) {
            LoadingOverlay.hide((ViewGroup) getView());
        }
    }
}

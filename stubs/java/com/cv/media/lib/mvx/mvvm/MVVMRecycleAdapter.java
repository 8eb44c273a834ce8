// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): a list adapter whose rows are data-binding layouts.
package com.cv.media.lib.mvx.mvvm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Each row inflates the layout {@code layoutRes} through data binding and gets its item as the
 * layout variable {@code variableId}.
 */
public abstract class MVVMRecycleAdapter<T, VDB extends ViewDataBinding> extends HolderRecyclerAdapter<T, BindingHolder<VDB>> {
    private final int layoutRes;
    private final int variableId;

    public MVVMRecycleAdapter(Context context, int layoutRes, int variableId) {
        super(context);
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    @NonNull
    @Override
    public BindingHolder<VDB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutRes, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void bindViewDatas(BindingHolder<VDB> holder, T item, int position) {
        holder.getBinding().setVariable(variableId, item);
        holder.getBinding().executePendingBindings();
    }
}

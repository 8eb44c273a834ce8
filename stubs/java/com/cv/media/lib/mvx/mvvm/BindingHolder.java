// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): a list row holding its data binding.
package com.cv.media.lib.mvx.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VDB binding;

    public BindingHolder(VDB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VDB getBinding() {
        return binding;
    }
}

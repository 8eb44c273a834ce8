/*
 * Gives a pager one page per entry in the given list and inflates the same page layout for every
 * position. Only the list's size is read, and binding changes nothing, so each page shows the
 * layout as it was inflated.
 */
package com.cv.mobile.m.meta.vod.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;

import java.util.List;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewPager2ViewHolder> {

    /**
     * Assigned directly, so changes to the caller's list show up the next time the item count is
     * read.
     */
    private List<RecyclerView> items;

    public ViewPager2Adapter(List<RecyclerView> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewPager2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPager2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meta_search_pager_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPager2ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class ViewPager2ViewHolder extends RecyclerView.ViewHolder {

        public ViewPager2ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

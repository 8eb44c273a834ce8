/*
 * Keeps one open flag per group in a boolean array and derives everything else from it.
 * getItemCount, getItemViewType, binding and toggling all walk the groups from the start to map
 * between group and child indices and flat positions. Subclasses only create and bind rows. The
 * adapter installs the tap that toggles a group and tells RecyclerView the exact range inserted or
 * removed, so rows animate in and out instead of the whole list redrawing.
 */
package com.cv.mobile.m.meta.vod.widget.expandable2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.mobile.m.meta.vod.widget.expandable2.models.ExpandableGroup;
import com.cv.mobile.m.meta.vod.widget.expandable2.viewholders.ChildViewHolder;
import com.cv.mobile.m.meta.vod.widget.expandable2.viewholders.GroupViewHolder;

import java.util.List;

/**
 * A list of groups, each shown as a title row followed, while the group is open, by its items.
 * All groups start closed; a tap on a title row opens or closes that group. Positions passed to
 * the bind methods are flat positions in the list as shown.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * The array's length, not the list's, decides how many groups are shown. A null list gives
     * length zero and an empty adapter.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups == null ? 0 : groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public boolean isGroupExpanded(int groupIndex) {
        return expanded[groupIndex];
    }

    /**
     * Opens a closed group or closes an open one.
     */
    public void toggleGroup(int groupIndex) {
        // A title's position depends only on the groups before it, so the value is the same before
        // or after the flag flips. For example, with groups A (2 items, open), B (3, closed) and
        // C, opening B gives start 3 + 1 = 4 and inserts rows 4 to 6.
        int start = flatPositionOfGroup(groupIndex) + 1;
        int count = groups.get(groupIndex).getItemCount();
        expanded[groupIndex] = !expanded[groupIndex];
        if (expanded[groupIndex]) {
            // A group with no items still flips its flag but announces an empty range.
            notifyItemRangeInserted(start, count);
        } else {
            notifyItemRangeRemoved(start, count);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < expanded.length; i++) {
            count += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                // Uses the position at tap time, not at creation, because rows shift as groups
                // open and close. NO_POSITION means the row is being removed.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    toggleGroup(locate(position)[0]);
                }
            });
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder chose the holder kind from this same locate
        // result, through getItemViewType.
        int[] where = locate(position);
        ExpandableGroup group = groups.get(where[0]);
        if (where[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, where[1]);
        }
    }

    private int flatPositionOfGroup(int groupIndex) {
        int position = 0;
        for (int i = 0; i < groupIndex; i++) {
            position += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return position;
    }

    /**
     * {group index, child index} of a flat position; the child index is -1 for a title row.
     */
    private int[] locate(int position) {
        // For example, with A (2 items, open), B (3, closed) and C (1, open), the rows are A, a0,
        // a1, B, C, c0. Position 4 walks past A and its two children, then past B, and lands on
        // {2, -1}.
        int remaining = position;
        for (int i = 0; i < expanded.length; i++) {
            if (remaining == 0) {
                return new int[]{i, -1};
            }
            remaining--;
            int children = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (remaining < children) {
                return new int[]{i, remaining};
            }
            remaining -= children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}

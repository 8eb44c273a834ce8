/*
 * Gathers recycled column holders into one process-wide pool. When its list leaves the window,
 * WaterColumnsPool hands over its whole pool through takeIn, and it asks here for any view type it
 * has run out of.
 */
package androidx.recyclerview.widget;

/**
 * Project class (placed in this package for the pool's package-private scrap lists): the shared
 * pool that takes in the recycled column views of a home list when its RecyclerView leaves the
 * window, so the next list of the home page reuses them instead of building new ones. Cleared when
 * a new home page is made.
 */
public class ColumnsTakeInPool extends RecyclerView.RecycledViewPool {
    private static final ColumnsTakeInPool INSTANCE = new ColumnsTakeInPool();

    public static ColumnsTakeInPool getInstance() {
        return INSTANCE;
    }

    /**
     * Moves every recycled holder of the given pool into this one (up to this pool's limit per
     * type) and empties the given pool.
     */
    void takeIn(RecyclerView.RecycledViewPool pool) {
        // mScrap is keyed by view type, and putRecycledView files each holder under that holder's
        // own type.
        for (int i = 0; i < pool.mScrap.size(); i++) {
            for (RecyclerView.ViewHolder holder : pool.mScrap.valueAt(i).mScrapHeap) {
                putRecycledView(holder);
            }
        }
        // Clearing afterwards means no holder is left in both pools at once.
        pool.clear();
    }
}

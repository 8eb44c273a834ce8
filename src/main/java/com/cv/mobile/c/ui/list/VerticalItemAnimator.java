/*
 * RecyclerView calls the animate* methods, which only queue the holder after ending any animation
 * it already has. runPendingAnimations then starts all queued fades and slides at once through
 * start, which keeps each holder in running until its end callback reports the finish.
 * endAnimation and endAnimations jump holders to rest, alpha 1 and no translation, and report them
 * finished. isRunning counts pending holders as well as running ones, and the last finish calls
 * dispatchAnimationsFinished.
 */
package com.cv.mobile.c.ui.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator of the vertical lists: removed rows fade out, moved rows slide to their new place,
 * added rows fade in (subclasses add their own motion in onAddStarting). Change animations are
 * not drawn. mAddAnimations holds the rows whose add animation is pending or running, so callers
 * can wait for a row to settle.
 */
public class VerticalItemAnimator extends SimpleItemAnimator {
    /**
     * A holder joins in animateAdd and leaves when its fade-in ends or endAnimation cuts it short.
     */
    public final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();

    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<Move> pendingMoves = new ArrayList<>();
    /**
     * Holders whose animator has started and whose end callback has not yet run.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    private static class Move {
        final RecyclerView.ViewHolder holder;
        /**
         * Distance from the old position to the new; the view starts translated by -dx, -dy and
         * slides back to zero.
         */
        final int dx, dy;

        Move(RecyclerView.ViewHolder holder, int dx, int dy) {
            this.holder = holder;
            this.dx = dx;
            this.dy = dy;
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending first keeps a holder in at most one list and clears anything left from an earlier
        // animation; returning true asks for runPendingAnimations.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Hidden now so the row does not show at full opacity before its fade starts.
        holder.itemView.setAlpha(0f);
        pendingAdditions.add(holder);
        mAddAnimations.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation starts from where the view is drawn after a cut-short
        // slide: fromY 100 with translationY -20 gives 80, so toY 200 makes dy 120 and
        // translationY becomes -120.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int dx = toX - fromX;
        int dy = toY - fromY;
        // With no distance the move is reported finished at once, and false tells RecyclerView
        // nothing is queued.
        if (dx == 0 && dy == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        view.setTranslationX(-dx);
        view.setTranslationY(-dy);
        pendingMoves.add(new Move(holder, dx, dy));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // The same holder at a new position is handled as a move; two different holders are
        // finished at once, old first, with no cross-fade.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Iterates over a copy and clears afterwards; removals, moves and additions all start
        // together, with no delay between the groups.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            start(holder, holder.itemView.animate().alpha(0f).setDuration(getRemoveDuration()),
                    () -> dispatchRemoveStarting(holder),
                    () -> {
                        // Alpha goes back to 1 because the faded holder can be bound and shown
                        // again.
                        holder.itemView.setAlpha(1f);
                        dispatchRemoveFinished(holder);
                    });
        }
        pendingRemovals.clear();
        for (Move move : new ArrayList<>(pendingMoves)) {
            RecyclerView.ViewHolder holder = move.holder;
            start(holder, holder.itemView.animate().translationX(0f).translationY(0f)
                            .setDuration(getMoveDuration()),
                    () -> dispatchMoveStarting(holder),
                    () -> dispatchMoveFinished(holder));
        }
        pendingMoves.clear();
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            start(holder, holder.itemView.animate().alpha(1f).setDuration(getAddDuration()),
                    () -> dispatchAddStarting(holder),
                    () -> {
                        mAddAnimations.remove(holder);
                        dispatchAddFinished(holder);
                    });
        }
        pendingAdditions.clear();
    }

    private void start(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator,
                       Runnable onStart, Runnable onEnd) {
        running.add(holder);
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onStart.run();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // view.animate() returns the same animator for the view each time, so the listener
                // is dropped to keep it from firing for the view's next animation.
                animator.setListener(null);
                // remove returns false once the holder is no longer tracked, so onEnd and the
                // finish dispatch run at most once per start.
                if (running.remove(holder)) {
                    onEnd.run();
                    if (!isRunning()) {
                        dispatchAnimationsFinished();
                    }
                }
            }
        }).start();
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Read before cancel, because cancelling runs the end listener in start, which removes the
        // holder from running.
        boolean wasRunning = running.contains(holder);
        // cancelling ends the animation through its listener, which dispatches the finish
        view.animate().cancel();
        if (wasRunning) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setAlpha(1f);
        }
        // A pending holder never started, so it is set to rest and reported finished here.
        if (pendingRemovals.remove(holder)) {
            view.setAlpha(1f);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            view.setAlpha(1f);
            mAddAnimations.remove(holder);
            dispatchAddFinished(holder);
        }
        // A copy, since matching moves are removed inside the loop.
        for (Move move : new ArrayList<>(pendingMoves)) {
            if (move.holder == holder) {
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                pendingMoves.remove(move);
                dispatchMoveFinished(holder);
            }
        }
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Each list is copied because endAnimation removes from it; running goes last, to end
        // animators that have already started.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) endAnimation(holder);
        for (Move move : new ArrayList<>(pendingMoves)) endAnimation(move.holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) endAnimation(holder);
    }

    @Override
    public boolean isRunning() {
        // Queued work counts, so this is already true between an animate* call and
        // runPendingAnimations.
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty()
                || !running.isEmpty();
    }
}

// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the MVP fragments.
package com.cv.media.lib.mvx.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.cv.media.lib.mvx.base.BaseFragment;
import com.cv.media.lib.mvx.base.LoadingOverlay;

/**
 * A fragment served by the presenter registered for its view interface. The presenter is created
 * in {@code onCreate} with the fragment's arguments. The fragment is "displaying" while started,
 * not hidden and visible to the user (pager hint); when that changes while the fragment is
 * started, it goes through {@code onStart}/{@code onStop} again (so the presenter starts and stops
 * with what the user sees) and tells its children through
 * {@link #dispatchUserVisibleHint(boolean)}.
 */
public abstract class MVPBaseFragment extends BaseFragment implements BaseViewInterface {
    private final PresenterHost host = new PresenterHost(this);
    /** Between the fragment manager's onStart and onStop. */
    private boolean lifecycleStarted;
    /** True while onStart/onStop are called for a visibility change. */
    private boolean visibilityCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host.create(savedInstanceState, getArguments());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host.viewReady();
    }

    @Override
    public void onDestroyView() {
        host.viewGone();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!visibilityCall) lifecycleStarted = true;
        host.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        host.onResume();
        checkFirstSight();
    }

    @Override
    public void onPause() {
        super.onPause();
        host.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!visibilityCall) lifecycleStarted = false;
        host.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        host.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean before = isDisplaying();
        super.setUserVisibleHint(isVisibleToUser);
        onDisplayingMaybeChanged(before);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        boolean before = isDisplaying();
        super.onHiddenChanged(hidden);
        onDisplayingMaybeChanged(before);
    }

    private void onDisplayingMaybeChanged(boolean before) {
        boolean now = isDisplaying();
        if (now == before) return;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            visibilityCall = true;
            try {
                if (now) {
                    onStart();
                } else {
                    onStop();
                }
            } finally {
                visibilityCall = false;
            }
        }
        dispatchUserVisibleHint(now);
        checkFirstSight();
    }

    private void checkFirstSight() {
        if (isResumed() && isDisplaying()) {
            host.inSight();
        }
    }

    /**
     * Whether the user sees this fragment now.
     */
    public boolean isDisplaying() {
        return lifecycleStarted && !isHidden() && getUserVisibleHint();
    }

    /**
     * Passes this fragment's visibility on to its child fragments that are not hidden.
     */
    protected void dispatchUserVisibleHint(boolean isUserVisible) {
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (!child.isHidden()) {
                child.setUserVisibleHint(isUserVisible);
            }
        }
    }

    /**
     * The back key while this fragment is displayed: a displayed MVP child may take it, then the
     * presenter. Returns true when it was handled here.
     */
    protected boolean handleBackPress() {
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof MVPBaseFragment && ((MVPBaseFragment) child).isDisplaying()
                        && ((MVPBaseFragment) child).handleBackPress()) {
                    return true;
                }
            }
        }
        return host.back(null);
    }

    /**
     * Sends a view event to the presenter's {@code mapViewMethod(name)}.
     */
    public void notifyUIAction(String name, Object... args) {
        host.notifyUIAction(name, args);
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        if (getView() instanceof ViewGroup) {
            LoadingOverlay.show((ViewGroup) getView());
        }
    }

    @Override
    public void hideLoading() {
        if (getView() instanceof ViewGroup) {
            LoadingOverlay.hide((ViewGroup) getView());
        }
    }

    @Override
    public void showErrorTypeToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showTipTypeToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDebugContent(String content) {
        Log.d(getClass().getSimpleName(), content);
        if (getContext() != null) {
            Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void exitApp() {
        if (getActivity() != null) {
            getActivity().finishAffinity();
        }
    }

    @Override
    public void doAfterViewReady(Runnable task) {
        host.doAfterViewReady(task);
    }

    @Override
    public void doWhenFirstTimeInSight(Runnable task) {
        host.doWhenFirstTimeInSight(task);
    }

    /**
     * Rebuilds the page by recreating its activity.
     */
    @Override
    public void reset() {
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }
}

/*
 * Provides per-activity helpers to Hilt's ActivityComponent: horizontal and vertical
 * LinearLayoutManagers, a vertical grid with four columns, an item decoration that pads every side
 * equally, and the activity's FragmentManager and ViewModelProvider. None of the providers is
 * scoped, so each injection gets a new object. This matters for the layout managers, since a
 * LayoutManager can be attached to only one RecyclerView. All of them read the @ActivityContext,
 * and the last two need it to be a FragmentActivity.
 */
package com.cv.mobile.m.account.di;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.m.account.di.qualifier.HorizontalLayoutManager;
import com.cv.mobile.m.account.di.qualifier.VerticalLayoutManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * ActivityComponent{@link dagger.hilt.android.components.ActivityComponent}
 * 对应生命周期{@link androidx.lifecycle.Lifecycle}
 */
@InstallIn(ActivityComponent.class)
@Module
public class ActivityModule {

    @Provides
    @HorizontalLayoutManager
    public static LinearLayoutManager provideHorizontalLayoutManager(@ActivityContext Context context) {
        // The one-argument constructor starts out vertical, so the orientation has to be switched
        // explicitly.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Provides
    @VerticalLayoutManager
    public static LinearLayoutManager provideVerticalLayoutManager(@ActivityContext Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Provides
    public static GridLayoutManager provideGridLayoutManager(@ActivityContext Context context) {
        // A span count of 4 places four items per row before wrapping; the setOrientation call
        // restates the vertical default.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration(@ActivityContext Context context) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Any offsets set by the base call are overwritten by the set call below.
                super.getItemOffsets(outRect, view, parent, state);
                // Looked up for each child on every layout pass. Each item gets the same padding
                // on all four sides, so if this resolves to 10 px, neighbouring items sit 20 px
                // apart and the outer edges keep 10 px.
                int paddingLvItem = UiUtils.getDimensionPixelSize(context, R.dimen.c_ui_sm_6);
                outRect.set(paddingLvItem, paddingLvItem, paddingLvItem, paddingLvItem);
            }
        };
    }

    @Provides
    public static FragmentManager provideFragmentManager(@ActivityContext Context context) {
        // The cast requires the @ActivityContext to be a FragmentActivity; any other Context fails
        // here with ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        return activity.getSupportFragmentManager();
    }

    @Provides
    public static ViewModelProvider provideViewModelProvider(@ActivityContext Context context) {
        FragmentActivity activity = (FragmentActivity) context;
        // Built on the activity, so ViewModels taken from it live in the activity's ViewModelStore
        // and are shared by everything injected in that activity.
        return new ViewModelProvider(activity);
    }
}

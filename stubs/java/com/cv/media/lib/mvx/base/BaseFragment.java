// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the app's fragments.
package com.cv.media.lib.mvx.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates {@link #getLayoutID()} as the fragment's view and calls {@link #configUI(View)} with it
 * once the view is set (so {@code getView()} works inside configUI).
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutID();

    public abstract void configUI(View root);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configUI(view);
    }
}

/*
 * Shows a plot string on a page: the text view when there is text, otherwise the default view. The
 * string travels in the arguments, so onViewCreated shows whatever newInstance or the last
 * updateData stored there.
 */
package com.cv.mobile.m.play.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;

/**
 * The plot page of the "view more" dialog: the video's plot text, or the default view when there
 * is none.
 */
public class PlotFragment extends Fragment {
    private static final String KEY_PLOT_DATA = "key_plot_data";

    private TextView plotContent;
    private TextView plotDefaultView;

    public static PlotFragment newInstance(String plot) {
        PlotFragment plotFragment = new PlotFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PLOT_DATA, plot);
        plotFragment.setArguments(bundle);
        return plotFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_plot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        plotContent = view.findViewById(R.id.plot_content);
        plotDefaultView = view.findViewById(R.id.plot_default_view);
        Bundle bundle = getArguments();
        // Missing arguments are shown the same as an empty plot.
        updateData(bundle != null ? bundle.getString(KEY_PLOT_DATA) : null);
    }

    /**
     * Keeps the plot in the arguments, so a view created later shows it too.
     */
    public void updateData(String plot) {
        // Stored even before the view exists, so onViewCreated shows the latest value.
        if (getArguments() != null) {
            getArguments().putString(KEY_PLOT_DATA, plot);
        }
        // There is no view yet, so the value just waits in the arguments.
        if (plotContent == null) {
            return;
        }
        // Null and empty both hide the text and show the default view.
        if (!TextUtils.isEmpty(plot)) {
            plotContent.setText(plot);
            plotContent.setVisibility(View.VISIBLE);
            plotDefaultView.setVisibility(View.GONE);
        } else {
            plotContent.setVisibility(View.GONE);
            plotDefaultView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a synopsis on a page as a one-row list, or a default view when it has no text. The
 * SynopsisMeta travels in the arguments as a Serializable. onViewCreated therefore shows whatever
 * newInstance or the last updateData stored there.
 */
package com.cv.mobile.m.play.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.SynopsisMeta;
import com.cv.mobile.m.play.adapter.SynopsisAdapter;

import java.util.Collections;

/**
 * The synopsis page of the "view more" dialog: the video's synopsis in a list, or the default view
 * when there is none.
 */
public class SynopsisFragment extends Fragment {
    private static final String KEY_SYNOPSIS_DATA = "key_synopsis_data";

    private ListView synopsisListView;
    private TextView synopsisDefaultView;
    private SynopsisAdapter synopsisAdapter;

    public static SynopsisFragment newInstance(SynopsisMeta synopsisMeta) {
        SynopsisFragment synopsisFragment = new SynopsisFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments so it outlives the view; a recreated view reads it back in
        // onViewCreated.
        bundle.putSerializable(KEY_SYNOPSIS_DATA, synopsisMeta);
        synopsisFragment.setArguments(bundle);
        return synopsisFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_synopsis, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        synopsisListView = view.findViewById(R.id.synopsis_list_view);
        synopsisDefaultView = view.findViewById(R.id.synopsis_default_view);
        synopsisAdapter = new SynopsisAdapter(getContext());
        synopsisListView.setAdapter(synopsisAdapter);
        Bundle bundle = getArguments();
        // With no arguments, the default view is shown.
        updateData(bundle != null ? (SynopsisMeta) bundle.getSerializable(KEY_SYNOPSIS_DATA) : null);
    }

    /**
     * Keeps the synopsis in the arguments, so a view created later shows it too.
     */
    public void updateData(SynopsisMeta synopsisMeta) {
        // Stored first, so the value is kept even when no view exists yet.
        if (getArguments() != null) {
            getArguments().putSerializable(KEY_SYNOPSIS_DATA, synopsisMeta);
        }
        // There is no view yet, so only the stored value changes.
        if (synopsisListView == null) {
            return;
        }
        // Either a null meta or a meta with empty synopsis text shows the default view.
        if (synopsisMeta != null && !TextUtils.isEmpty(synopsisMeta.getSynopsis())) {
            synopsisListView.setVisibility(View.VISIBLE);
            synopsisDefaultView.setVisibility(View.GONE);
            // The adapter gets a one-item list, so the list shows a single row.
            synopsisAdapter.updateData(Collections.singletonList(synopsisMeta));
        } else {
            synopsisListView.setVisibility(View.GONE);
            synopsisDefaultView.setVisibility(View.VISIBLE);
            // An empty list clears any row left from an earlier synopsis.
            synopsisAdapter.updateData(Collections.<SynopsisMeta>emptyList());
        }
    }
}

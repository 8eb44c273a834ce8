/*
 * Shows a list of awards in a ListView, or a default text view when there are none. The list
 * arrives through the arguments bundle when the fragment is created and is shown once the view
 * exists. Callers can replace it later through updateData.
 */
package com.cv.mobile.m.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.MediaAward;
import com.cv.mobile.m.play.adapter.AwardsAdapter;

import java.util.ArrayList;
import java.util.List;

public class AwardsFragment extends Fragment {
    private static final String TAG = AwardsFragment.class.getSimpleName();

    private static final String KEY_AWARDS_DATA = "key_awards_data";

    private ListView awardsListView;
    private TextView awardsDefaultView;

    private AwardsAdapter awardsAdapter;

    private List<MediaAward> mediaAwards;

    /**
     * The list is stored in the arguments as a Serializable, so it comes back when the fragment is
     * restored; a null list is stored as it is and leads to the default view.
     */
    public static AwardsFragment newInstance(ArrayList<MediaAward> mediaAwards) {
        AwardsFragment awardsFragment = new AwardsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_AWARDS_DATA, mediaAwards);
        awardsFragment.setArguments(bundle);
        return awardsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_awards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View rootView) {
        awardsListView = rootView.findViewById(R.id.awards_list_view);

        awardsDefaultView = rootView.findViewById(R.id.awards_default_view);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mediaAwards = (ArrayList<MediaAward>) bundle.getSerializable(KEY_AWARDS_DATA);
        }

        // The adapter is built before updateData runs, so the adapter check there passes and the
        // first list reaches the adapter.
        awardsAdapter = new AwardsAdapter(getContext());

        awardsListView.setAdapter(awardsAdapter);

        updateData(mediaAwards);
    }

    /**
     * Needs the views bound by initView, because they are used here without null checks. A null or
     * empty list hides the list view and shows the default view, and the adapter still receives
     * the list.
     */
    public void updateData(List<MediaAward> mediaAwards) {

        if (mediaAwards != null && mediaAwards.size() > 0) {
            awardsListView.setVisibility(View.VISIBLE);
            awardsDefaultView.setVisibility(View.GONE);
        } else {
            awardsListView.setVisibility(View.GONE);
            awardsDefaultView.setVisibility(View.VISIBLE);
        }

        if (awardsAdapter != null) {
            awardsAdapter.updateData(mediaAwards);
        }
    }
}

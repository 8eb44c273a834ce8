/*
 * Shows parents-guide entries in a ListView and switches to a default text view when the list is
 * null or empty. Entries pass through newInstance into the arguments, are read back after the view
 * is created, and can be replaced later with updateData.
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
import com.cv.media.c.meta.model.ParentsGuide;
import com.cv.mobile.m.play.adapter.ParentGuideAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParentGuideFragment extends Fragment {
    private static final String TAG = ParentGuideFragment.class.getSimpleName();

    private static final String KEY_PARENT_GUIDE_DATA = "key_parent_guide_data";

    private ListView parentGuideListView;
    private TextView parentGuideDefaultView;

    private ParentGuideAdapter parentGuideAdapter;

    private List<ParentsGuide> parentsGuides;

    /**
     * Storing the list in the arguments as a Serializable lets it come back when the fragment is
     * recreated.
     */
    public static ParentGuideFragment newInstance(ArrayList<ParentsGuide> parentsGuides) {
        ParentGuideFragment parentGuideFragment = new ParentGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARENT_GUIDE_DATA, parentsGuides);
        parentGuideFragment.setArguments(bundle);
        return parentGuideFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_parent_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View rootView) {
        parentGuideListView = rootView.findViewById(R.id.parent_guide_list_view);

        parentGuideDefaultView = rootView.findViewById(R.id.parent_guide_default_view);
    }

    /**
     * With no bundle the field stays null, and updateData treats that like an empty list and shows
     * the default view.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            parentsGuides = (ArrayList<ParentsGuide>) bundle.getSerializable(KEY_PARENT_GUIDE_DATA);
        }

        // The adapter is created before updateData, so the first list is passed to it instead of
        // being skipped by the null check.
        parentGuideAdapter = new ParentGuideAdapter(getContext());

        parentGuideListView.setAdapter(parentGuideAdapter);

        updateData(parentsGuides);
    }

    /**
     * The list view and default view are used without null checks, so this must only be called
     * after onViewCreated has bound them; the adapter receives the list even when it is empty.
     */
    public void updateData(List<ParentsGuide> parentsGuides) {

        if (parentsGuides != null && parentsGuides.size() > 0) {
            parentGuideListView.setVisibility(View.VISIBLE);
            parentGuideDefaultView.setVisibility(View.GONE);
        } else {
            parentGuideListView.setVisibility(View.GONE);
            parentGuideDefaultView.setVisibility(View.VISIBLE);
        }

        if (parentGuideAdapter != null) {
            parentGuideAdapter.updateData(parentsGuides);
        }
    }
}

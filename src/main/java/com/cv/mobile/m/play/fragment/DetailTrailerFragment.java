/*
 * Shows trailers in an ExpandableGridView and reports a tapped trailer to a listener. It reads no
 * data from its arguments: the bundle is empty and trailers arrive only through updateData, so
 * until then both views keep the visibility set in the layout. Setup runs in onViewCreated as
 * initView, then initData, then initListener.
 */
package com.cv.mobile.m.play.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.Trailer;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.m.play.adapter.DetailTrailerAdapter;
import com.cv.mobile.m.play.view.ExpandableGridView;

import java.util.List;

public class DetailTrailerFragment extends Fragment {
    private static final String TAG = DetailTrailerFragment.class.getSimpleName();

    private ExpandableGridView trailerView;
    private TextView trailerDefaultView;

    private DetailTrailerAdapter detailTrailerAdapter;

    private OnDetailTrailerListener onDetailTrailerListener;

    /**
     * The listener is kept only in a field, not in the arguments bundle, so a fragment recreated
     * by the system has no listener until setDetailTrailerListener is called again.
     */
    public static DetailTrailerFragment newInstance(OnDetailTrailerListener mListener) {
        DetailTrailerFragment detailTrailerFragment = new DetailTrailerFragment();
        detailTrailerFragment.setDetailTrailerListener(mListener);
        Bundle bundle = new Bundle();
        detailTrailerFragment.setArguments(bundle);
        return detailTrailerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_detail_trailer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListener();
    }

    private void initView(View rootView) {
        trailerView = rootView.findViewById(R.id.trailer_view);

        trailerDefaultView = rootView.findViewById(R.id.trailer_default_view);
    }

    @SuppressLint("RestrictedApi")
    private void initData() {
        detailTrailerAdapter = new DetailTrailerAdapter(getActivity());

        trailerView.setAdapter(detailTrailerAdapter);
    }

    /**
     * The click handler looks up the trailer in the adapter by its position and skips the callback
     * when no listener is set.
     */
    private void initListener() {
        trailerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (detailTrailerAdapter != null) {
                    Trailer selectTrailer = detailTrailerAdapter.getItem(position);

                    if (onDetailTrailerListener != null) {
                        onDetailTrailerListener.onTrailer(selectTrailer);
                    }
                }
            }
        });
    }

    /**
     * Needs the views from initView, which are used here without null checks. A null or empty list
     * shows the default text, and once initData has created the adapter it receives the list in
     * either case.
     */
    public void updateData(List<Trailer> trailers) {
        if (trailers != null && trailers.size() > 0) {
            trailerView.setVisibility(View.VISIBLE);
            trailerDefaultView.setVisibility(View.GONE);
        } else {
            trailerView.setVisibility(View.GONE);
            trailerDefaultView.setVisibility(View.VISIBLE);
        }
        if (detailTrailerAdapter != null) {
            detailTrailerAdapter.updateData(trailers);
        }

    }

    /**
     * Converts a dimension resource to pixels using the application-wide context from
     * ContextProvider rather than the fragment's own context.
     */
    private int getDimensionPixelSize(@DimenRes int dimenRes) {
        return UiUtils.getDimensionPixelSize(ContextProvider.getContext(), dimenRes);
    }

    public void setDetailTrailerListener(OnDetailTrailerListener listener) {
        onDetailTrailerListener = listener;
    }

    /**
     * The host implements this to react when the user taps a trailer.
     */
    public interface OnDetailTrailerListener {
        void onTrailer(Trailer trailer);
    }
}

/*
 * Shows similar videos as a poster grid, or a default view when there are none. Tapping a poster
 * passes its VideoMeta to the OnSimilarListener. The latest list is kept in pending and replayed
 * when the view is created. SimilarAdapter draws the grid from its own copy of that list.
 */
package com.cv.mobile.m.play.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.mobile.m.play.utils.ImageUtils;
import com.cv.mobile.m.play.view.ExpandableGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The "similar videos" tab of the detail page: a grid of posters; a tap hands the video to the
 * listener.
 */
public class SimilarFragment extends Fragment {

    private ExpandableGridView similarView;
    private TextView similarDefaultView;
    private SimilarAdapter similarAdapter;
    private List<VideoMeta> pending;
    /**
     * Set only by newInstance and kept outside the arguments. A fragment recreated by the system
     * therefore has no listener, and taps do nothing.
     */
    private OnSimilarListener onSimilarListener;

    public static SimilarFragment newInstance(OnSimilarListener listener) {
        SimilarFragment fragment = new SimilarFragment();
        fragment.onSimilarListener = listener;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_similar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        similarView = view.findViewById(R.id.similar_view);
        similarDefaultView = view.findViewById(R.id.similar_default_view);
        similarAdapter = new SimilarAdapter(getContext());
        similarView.setAdapter(similarAdapter);
        // The position indexes the adapter's copy, so the item passed on is the one drawn in the
        // tapped cell.
        similarView.setOnItemClickListener((parent, v, position, id) -> {
            if (onSimilarListener != null) {
                onSimilarListener.onSimilar(similarAdapter.getItem(position));
            }
        });
        // Shows a list that was given before the view existed.
        updateData(pending);
    }

    /**
     * A null or empty list shows the default view. Data given before the view exists is shown
     * when it is created.
     */
    public void updateData(List<VideoMeta> videos) {
        // Kept even when the view exists, so a recreated view shows the latest list.
        pending = videos;
        if (similarView == null) {
            return;
        }
        boolean empty = videos == null || videos.isEmpty();
        similarView.setVisibility(empty ? View.GONE : View.VISIBLE);
        similarDefaultView.setVisibility(empty ? View.VISIBLE : View.GONE);
        similarAdapter.updateData(videos);
    }

    public interface OnSimilarListener {
        /**
         * Called on the main thread from the grid's item click listener.
         */
        void onSimilar(VideoMeta videoMeta);
    }

    private static class SimilarAdapter extends BaseAdapter {
        private final Context context;
        private final List<VideoMeta> videos = new ArrayList<>();

        SimilarAdapter(Context context) {
            this.context = context;
        }

        void updateData(List<VideoMeta> list) {
            // Copies the list; null leaves the grid empty.
            videos.clear();
            if (list != null) {
                videos.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public VideoMeta getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids shift when the list is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.m_play_layout_similar_item, parent, false);
            }
            VideoMeta video = videos.get(position);
            ((TextView) convertView.findViewById(R.id.similar_name)).setText(video.getTitle());
            ImageView poster = convertView.findViewById(R.id.similar_iv);
            // Builds the full poster URL with the W2_H3 option. For an empty URL no image is
            // requested.
            String url = ImageUtils.getFullUrl(video.getPoster(), ImageUtils.PicOptions.W2_H3);
            if (!url.isEmpty()) {
                Glide.with(context).load(url).placeholder(R.drawable.c_ui_ph_vertical).into(poster);
            }
            return convertView;
        }
    }
}

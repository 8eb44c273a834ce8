/*
 * Lists user reviews on a page, or a default view when there are none. The latest list handed to
 * updateData is kept in pending, so onViewCreated shows data that arrived before the view, and the
 * same list again when the view is recreated. Each review is a group row of an expandable list
 * with no children. ReviewAdapter fills the rows from its own copy of the list.
 */
package com.cv.mobile.m.play.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.UserReviewMeta;
import com.cv.mobile.m.play.utils.DetailUtils;
import com.cv.mobile.m.play.view.MyExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The "reviews" tab of the detail page: one row per user review (author, rating, title, date and
 * text).
 */
public class ReviewFragment extends Fragment {

    private MyExpandableListView reviewListView;
    private TextView reviewDefaultView;
    private ReviewAdapter reviewAdapter;
    /**
     * The last list given to updateData, which onViewCreated replays.
     */
    private List<UserReviewMeta> pending;

    public static ReviewFragment newInstance() {
        ReviewFragment fragment = new ReviewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reviewListView = view.findViewById(R.id.review_list_view);
        reviewDefaultView = view.findViewById(R.id.review_default_view);
        // Groups have no children, so the expand arrow is hidden.
        reviewListView.setGroupIndicator(null);
        reviewAdapter = new ReviewAdapter(getContext());
        reviewListView.setAdapter(reviewAdapter);
        // Shows data that arrived before the view existed; null shows the default view.
        updateData(pending);
    }

    /**
     * A null or empty list shows the default view. Data given before the view exists is shown
     * when it is created.
     */
    public void updateData(List<UserReviewMeta> reviews) {
        // Stored even when the view exists, so a recreated view shows the latest list.
        pending = reviews;
        if (reviewListView == null) {
            return;
        }
        boolean empty = reviews == null || reviews.isEmpty();
        reviewListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        reviewDefaultView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The adapter copies the list, so later changes to the caller's list are not seen until
        // the next updateData.
        reviewAdapter.updateData(reviews);
    }

    private static class ReviewAdapter extends BaseExpandableListAdapter {
        private final Context context;
        private final List<UserReviewMeta> reviews = new ArrayList<>();

        ReviewAdapter(Context context) {
            this.context = context;
        }

        void updateData(List<UserReviewMeta> list) {
            // Copies into the adapter's own list; null leaves it empty.
            reviews.clear();
            if (list != null) {
                reviews.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return reviews.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // No review has children, so getChildView is not asked for any group.
            return 0;
        }

        @Override
        public UserReviewMeta getGroup(int groupPosition) {
            return reviews.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // The position is used as the id. hasStableIds is false because ids shift when the
            // list is replaced.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. Every field is set below, so no text from
            // an earlier review remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.m_play_layout_review_item, parent, false);
            }
            // The rating is formatted by DetailUtils.getRatingString; the author, title, date and
            // content are shown as they come.
            UserReviewMeta review = reviews.get(groupPosition);
            ((TextView) convertView.findViewById(R.id.review_item_author)).setText(review.getAuthor());
            ((TextView) convertView.findViewById(R.id.review_item_rating)).setText(DetailUtils.getRatingString(review.getRating()));
            ((TextView) convertView.findViewById(R.id.review_item_title)).setText(review.getTitle());
            ((TextView) convertView.findViewById(R.id.review_item_time)).setText(review.getDate());
            ((TextView) convertView.findViewById(R.id.review_item_content)).setText(review.getContent());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return null;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }
}

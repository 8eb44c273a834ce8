/*
 * Lists reported issues as checkboxes, lets the user pick them, and returns the chosen issue ids
 * as one string. ReportLog items pass from the arguments bundle into IssueAdapter. The adapter
 * stores each item's selection in that item's own select flag and tracks the last checked
 * position, so checking a new item unchecks the previous one.
 */
package com.cv.mobile.m.play.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.config.model.ReportLog;

import java.util.ArrayList;
import java.util.List;

public class IssueFragment extends Fragment {

    private RecyclerView recyclerView;
    private IssueAdapter mAdapter;

    /**
     * The list is copied into an ArrayList because the bundle stores parcelable lists only in that
     * type. A null list leaves out the reports key, so initData finds nothing to show.
     */
    public static IssueFragment newInstance(List<ReportLog> reportLogs) {
        IssueFragment fragment = new IssueFragment();
        Bundle bundle = new Bundle();
        if (reportLogs != null) {
            bundle.putParcelableArrayList("reports", new ArrayList<>(reportLogs));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_play_layout_fragment_report_issue, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public void initView(View mRootView) {
        recyclerView = mRootView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new IssueAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
    }

    public void initData() {
        if (getArguments() != null) {
            List<ReportLog> reportLogs = getArguments().getParcelableArrayList("reports");
            updateList(reportLogs);
        }
    }

    /**
     * A null or empty list is ignored, and the adapter keeps whatever it already holds.
     */
    private void updateList(List<ReportLog> list) {
        if (list != null && list.size() > 0) {
            mAdapter.updateDataList(list);
        }
    }

    /**
     * Joins the selected issue ids, each followed by a comma: ids 3 and 7 give "3,7,", and no
     * selection gives an empty string. It uses the adapter, so it only works after the view is
     * created.
     */
    public String getSelectReason() {
        StringBuilder builder = new StringBuilder();
        for (ReportLog log : mAdapter.getSelectItems()) {
            builder.append(log.getIssueId()).append(",");
        }
        return builder.toString();
    }

    private static class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<ReportLog> mDatas;
        private Context mContext;

        /**
         * Position of the item checked by the last tap, or -1 when there is none; it starts at -1
         * even if some items arrive already flagged as selected.
         */
        private int selectedPosition = -1;

        public IssueAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mDatas = new ArrayList<>();
        }

        public void updateDataList(List<ReportLog> datats) {
            if (datats != null) {
                mDatas.clear();
                mDatas.addAll(datats);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.m_play_layout_item_playing_issue, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.checkbox = view.findViewById(R.id.checkbox);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            final ReportLog reportLog = mDatas.get(position);
            viewHolder.checkbox.setText(reportLog.getIssueDesc());
            // Each bind sets the checked state from the model, because a recycled view would
            // otherwise keep the state of an earlier row.
            viewHolder.checkbox.setChecked(reportLog.isSelect());
            viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping item 2 while item 0 is selected clears item 0, selects item 2 and
                    // records 2. Tapping item 2 again skips the clearing, deselects it and records
                    // -1.
                    if (selectedPosition != -1 && selectedPosition != position) {
                        ReportLog report = mDatas.get(selectedPosition);
                        if (report != null) {
                            report.setSelect(false);
                        }
                    }
                    reportLog.setSelect(!reportLog.isSelect());
                    // The CheckBox has already toggled itself when this listener runs, so
                    // isChecked shows the new state.
                    if (viewHolder.checkbox.isChecked()) {
                        selectedPosition = position;
                    } else {
                        selectedPosition = -1;
                    }
                    // A full refresh rebinds every row, so the previously selected checkbox now
                    // shows as unchecked.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkbox;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Builds the list by checking every item's flag rather than using selectedPosition, so
         * items that were flagged as selected in the incoming data are included too.
         */
        public List<ReportLog> getSelectItems() {
            List<ReportLog> list = new ArrayList<>();
            for (ReportLog reportLog : mDatas) {
                if (reportLog.isSelect()) {
                    list.add(reportLog);
                }
            }
            return list;
        }

    }
}

/*
 * Feeds a list widget with one row per award organization, showing its name and year plus a nested
 * block for each award event. updateData swaps in a new list, keeping the current one when given
 * null, and requests a redraw. getView reuses the row shell through a holder stored in the view
 * tag but clears and rebuilds all nested event views on each call. Each event takes one of two
 * layouts depending on whether it has detail entries. Every row reports itself disabled, so the
 * list is display only.
 */
package com.cv.mobile.m.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.AwardDetail;
import com.cv.media.c.meta.model.AwardEvent;
import com.cv.media.c.meta.model.AwardPerson;
import com.cv.media.c.meta.model.MediaAward;

import java.util.ArrayList;
import java.util.List;

public class AwardsAdapter extends BaseAdapter {

    private static final String TAG = AwardsAdapter.class.getSimpleName();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list, holding the elements copied in by updateData; positions index into it
     * directly.
     */
    private List<MediaAward> mediaAwards;

    public AwardsAdapter(Context ctx) {
        context = ctx;
        mediaAwards = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<MediaAward> awards) {
        if (awards == null) {
            return;
        }

        mediaAwards.clear();
        mediaAwards.addAll(awards);
        notifyDataSetChanged();
    }

    /**
     * Together with isEnabled returning false, tells the list that no row can be clicked or
     * selected.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return mediaAwards.size();
    }

    @Override
    public Object getItem(int position) {
        return mediaAwards.get(position);
    }

    /**
     * Row ids are just positions, so they do not follow an award when the data changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AwardViewHolder awardViewHolder = null;
        // Only the outer row views are cached; the holder keeps the organization name, year and
        // event container views.
        if(convertView == null) {
            awardViewHolder = new AwardViewHolder();
            // Inflated without a parent, so the root element's layout parameters are not applied
            // against the list.
            convertView = layoutInflater.inflate(R.layout.m_play_layout_awards, null);
            awardViewHolder.tvOneLevelAward = convertView.findViewById(R.id.tv_one_level_award_name);
            awardViewHolder.tvYear = convertView.findViewById(R.id.tv_award_year);
            awardViewHolder.llAwardEventContainer = convertView.findViewById(R.id.ll_award_event_container);
            convertView.setTag(awardViewHolder);
        } else {
            awardViewHolder = (AwardViewHolder) convertView.getTag();
        }

        MediaAward mediaAward = mediaAwards.get(position);
        List<AwardEvent> awardEvents = mediaAward.getAwardEvents();
        awardViewHolder.tvOneLevelAward.setText(mediaAward.getOrganizeName());
        awardViewHolder.tvYear.setText(String.valueOf(mediaAward.getYear()));

        // A recycled row still holds the previous award's event views, so they are removed first;
        // without this, events would pile up while scrolling.
        awardViewHolder.llAwardEventContainer.removeAllViews();
        // Events whose detail list is null match neither branch below and are skipped entirely.
        for (int i=0; i < awardEvents.size(); i++) {
            AwardEvent awardEvent = awardEvents.get(i);
            List<AwardDetail> awardDetails = awardEvent.getAwardDetails();
            /*
                Case 1: Has only personName
                such as: EventName: Best Actress -- Won
                         Person: PersonName
             */
            if (awardDetails!= null && awardDetails.size() == 0) {
                // A fresh item is inflated for every event here; these holders are never stored in
                // a tag and only shorten the view lookups.
                AwardItemViewHolder itemViewHolder = new AwardItemViewHolder();
                LinearLayout llAwardDetailItem = (LinearLayout) layoutInflater.inflate(R.layout.m_play_layout_fragment_awards_item, null);
                itemViewHolder.tvAwardItemName = llAwardDetailItem.findViewById(R.id.tv_award_item_name);
                itemViewHolder.tvAwardItemDetail = llAwardDetailItem.findViewById(R.id.tv_award_item_detail);
                itemViewHolder.llAwardPersonContainer = llAwardDetailItem.findViewById(R.id.ll_award_persons_container);

                // The name line is shown and the detail line hidden, the reverse of the per-detail
                // items below; event "Best Actress" with status "Won" reads "Best Actress (Won)".
                itemViewHolder.tvAwardItemName.setVisibility(View.VISIBLE);
                itemViewHolder.tvAwardItemDetail.setVisibility(View.GONE);
                itemViewHolder.tvAwardItemName.setText(awardEvent.getEvent() + " (" +awardEvent.getWonOrNominated() + ")" );

                List<AwardPerson> awardPersons = awardEvent.getAwardPersons();
                // One text view per person; entries with a null or empty name add nothing, so an
                // event can end up with no person lines.
                for (int k =0 ; k < awardPersons.size(); k++) {
                    AwardPerson awardPerson = awardPersons.get(k);
                    if (!TextUtils.isEmpty(awardPerson.getPersonName())) {
                        TextView textView = new TextView(context);
                        textView.setText(awardPerson.getPersonName());
                        // The dimension is already in pixels and is applied with COMPLEX_UNIT_PX
                        // so it is not scaled again as sp.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimensionPixelSize(R.dimen.c_ui_font_size_24px));
                        textView.setTextColor(context.getResources().getColor(R.color.m_play_color_99FFFFFF));
                        itemViewHolder.llAwardPersonContainer.addView(textView);
                    }
                }
                awardViewHolder.llAwardEventContainer.addView(llAwardDetailItem);
            }
            /*
                Case 2: Has detail info
                such as: Event: Best Original Music -- Won
                         -- Category: Best Original Music -- Won
                         -- PersonName: PersonName
             */
            else if(awardDetails != null && awardDetails.size() > 0) {
                // Non-empty details: the container header shows the bare event name without
                // status, and each detail gets its own item beneath it.
                AwardDetailHolder awardDetailHolder = new AwardDetailHolder();
                LinearLayout llAwardDetail = (LinearLayout) layoutInflater.inflate(R.layout.m_play_layout_fragment_awards_container, null);

                awardDetailHolder.tvAwardEventName = llAwardDetail.findViewById(R.id.tv_award_event_name);
                awardDetailHolder.llAwardDetailContainer = llAwardDetail.findViewById(R.id.ll_award_detail_container);

                awardDetailHolder.tvAwardEventName.setText(awardEvent.getEvent());
                for (int j=0; j< awardDetails.size(); j++) {
                    AwardDetail awardDetail = awardDetails.get(j);

                    AwardItemViewHolder itemViewHolder = new AwardItemViewHolder();
                    LinearLayout llAwardDetailItem = (LinearLayout) layoutInflater.inflate(
                            R.layout.m_play_layout_fragment_awards_item, null);
                    itemViewHolder.tvAwardItemName = llAwardDetailItem.findViewById(R.id.tv_award_item_name);
                    itemViewHolder.tvAwardItemDetail = llAwardDetailItem.findViewById(R.id.tv_award_item_detail);
                    itemViewHolder.llAwardPersonContainer = llAwardDetailItem.findViewById(R.id.ll_award_persons_container);

                    // Here the name line is hidden and the detail line carries the category, e.g.
                    // category "Best Score" with "Nominated" shows "Best Score (Nominated)".
                    itemViewHolder.tvAwardItemName.setVisibility(View.GONE);
                    itemViewHolder.tvAwardItemDetail.setVisibility(View.VISIBLE);
                    itemViewHolder.tvAwardItemDetail.setText(awardDetail.getCategory()
                            + " (" + awardDetail.getWonOrNominated() + ")");

                    // People come from the detail, not the event, so each category lists its own
                    // names.
                    List<AwardPerson> awardPersons = awardDetail.getAwardPersons();
                    for (int k =0 ; k < awardPersons.size(); k++) {
                        AwardPerson awardPerson = awardPersons.get(k);
                        if (!TextUtils.isEmpty(awardPerson.getPersonName())) {
                            TextView textView = new TextView(context);
                            textView.setText(awardPerson.getPersonName());
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    context.getResources().getDimensionPixelSize(R.dimen.c_ui_font_size_24px));
                            textView.setTextColor(context.getResources().getColor(R.color.m_play_color_99FFFFFF));
                            itemViewHolder.llAwardPersonContainer.addView(textView);
                        }
                    }
                    // Items go into this event's container, which is added to the row only after
                    // all its details are built.
                    awardDetailHolder.llAwardDetailContainer.addView(llAwardDetailItem);
                }
                awardViewHolder.llAwardEventContainer.addView(llAwardDetail);
            }
        }


        return convertView;
    }

    /**
     * Cached per row through the view tag; its event container is emptied and refilled on every
     * getView.
     */
    class AwardViewHolder {
        TextView tvOneLevelAward;
        TextView tvYear;
        LinearLayout llAwardEventContainer;
    }

    /**
     * Built fresh for each event that has details and never reused between calls.
     */
    class AwardDetailHolder {
        TextView tvAwardEventName;
        LinearLayout llAwardDetailContainer;
    }

    /**
     * Used by both event layouts; which of the two text lines is visible depends on the branch
     * that built it.
     */
    class AwardItemViewHolder {
        TextView tvAwardItemName;
        TextView tvAwardItemDetail;
        LinearLayout llAwardPersonContainer;
    }

}

/*
 * refreshData fills the inflated meta_star_detail binding from one PersonDetailMeta and hides each
 * line whose data is missing. When there are awards, it hooks both the count line and its title to
 * one listener that starts AwardsActivity with the list and the person's id. The activity passed
 * in serves both as Glide's lifecycle owner and as the context that starts the next page.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.server.model.Award;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.m.meta.databinding.MetaStarDetailBinding;
import com.cv.mobile.m.meta.vod.starts.ui.AwardsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of a person's page (layout meta_star_detail): photo, name, birth, the biography that
 * unfolds, and the count of award wins and nominations, which opens the awards list.
 */
public class StarDetailView extends LinearLayout {

    private final MetaStarDetailBinding binding;

    public StarDetailView(Context context) {
        this(context, null);
    }

    public StarDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MetaStarDetailBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void refreshData(PersonDetailMeta person, Activity activity) {
        if (person == null) {
            // A null person leaves whatever was shown before.
            return;
        }
        // The same placeholder stands in while the photo loads and when the photo URL is null.
        Glide.with(activity)
                .load(person.getPhotoUrl())
                .placeholder(Constants.PLACEHOLDER_VERTICAL.get())
                .fallback(Constants.PLACEHOLDER_VERTICAL.get())
                .into(binding.starPhoto);
        binding.starName.setText(person.getName());

        // For example, date "D" and place "P" give "D, P", and only one of them gives just that
        // one. Neither gives an empty string, which hides the line.
        String born = joinNonEmpty(person.getBirthDate(), person.getBirthPlace());
        binding.starBorn.setText(born);
        binding.starBorn.setVisibility(born.isEmpty() ? GONE : VISIBLE);
        // The detail carries no popularity rank, so the meter line stays hidden.
        binding.starMeter.setVisibility(GONE);

        // Null becomes an empty string before it reaches the view; both null and empty hide it.
        binding.expandTextView.setText(person.getBiography() == null ? "" : person.getBiography());
        binding.expandTextView.setVisibility(TextUtils.isEmpty(person.getBiography()) ? GONE : VISIBLE);

        final List<Award> awards = person.getAwards();
        if (awards == null || awards.isEmpty()) {
            binding.starAwards.setVisibility(GONE);
            binding.awardsTitle.setVisibility(GONE);
            return;
        }
        // A getWonOrNominated() value of 1 counts as a win, and every other award counts as a
        // nomination. So 5 awards with two 1s read winner 2 and nomination 3.
        int wins = 0;
        for (Award award : awards) {
            if (award.getWonOrNominated() == 1) {
                wins++;
            }
        }
        binding.starAwards.setText(getResources().getString(R.string.meta_award_winner) + " " + wins + "   "
                + getResources().getString(R.string.meta_award_nomination) + " " + (awards.size() - wins));
        binding.starAwards.setVisibility(VISIBLE);
        binding.awardsTitle.setVisibility(VISIBLE);
        OnClickListener openAwards = v -> {
            Intent intent = new Intent(activity, AwardsActivity.class);
            // Wrapped in an ArrayList, which is Serializable, so the Serializable overload of
            // putExtra carries it under the key awards.
            intent.putExtra("awards", new ArrayList<>(awards));
            intent.putExtra("personId", person.getPersonId());
            activity.startActivity(intent);
        };
        binding.starAwards.setOnClickListener(openAwards);
        binding.awardsTitle.setOnClickListener(openAwards);
    }

    private static String joinNonEmpty(String first, String second) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            sb.append(first);
        }
        if (!TextUtils.isEmpty(second)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(second);
        }
        return sb.toString();
    }
}

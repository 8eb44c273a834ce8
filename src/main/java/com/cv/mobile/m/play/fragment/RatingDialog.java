/*
 * Shows a bottom-sheet dialog where the user rates a video with two five-star bars, the second bar
 * adding five to the score. show() attaches the argument bundle, onCreate reads the video and
 * profile from it, onCreateView fills the views and wires listeners, and onStart sizes and places
 * the window. Both bar listeners write the shared score field, and the OK button passes its
 * current value to the registered OnRatingListener.
 */
package com.cv.mobile.m.play.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.TitleAKA;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.ProfileInfo;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.mobile.m.play.utils.DensityUtil;
import com.cv.mobile.m.play.view.RatingBarView;

import org.apache.commons.lang3.StringUtils;

public class RatingDialog extends DialogFragment {
    private static final String TAG = RatingDialog.class.getSimpleName();
    public static String KEY_VIDEO_META = "key_video_meta";
    public static String KEY_PROFILE_INFO = "key_profile_info";

    private VideoMeta detailMeta;
    private ProfileInfo profileInfo;
    /**
     * One-element holder for the current selection, shared by both bar listeners and the OK
     * button; it starts at 0, so pressing OK with no profile and no touch reports 0.
     */
    private int[] score = {0};

    private View mRootView;
    private TextView detailRateDialogTitle;
    private TextView detailRatingsTv;
    private TextView detailRateDialogDetailTT;
    private TextView detailRateDialogDetailAlias;
    private TextView detailVideoRatingScore;
    private RatingBarView detailVideoRatingBarFront;
    private RatingBarView detailVideoRatingBarAfter;
    private TextView detailRatingOk;
    private OnRatingListener onRatingListener;
    /**
     * Stars per bar; scores above this spill onto the second bar.
     */
    private static final int STAR_COUNT_LIMIT = 5;


    /**
     * Any dialog already attached under the same tag is removed in the same transaction that shows
     * the new one. The bundle is expected to carry KEY_VIDEO_META and KEY_PROFILE_INFO.
     */
    public static RatingDialog show(FragmentManager fm, Bundle bundle) {
        Fragment pre = fm.findFragmentByTag(TAG);
        FragmentTransaction ft = fm.beginTransaction();
        if (pre != null) {
            ft.remove(pre);
        }
        RatingDialog fragment = new RatingDialog();
        fragment.setArguments(bundle);
        fragment.show(ft, TAG);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // If arguments are null or hold the wrong types, the exception is caught and the fields
        // stay null; initData then skips the views that need them.
        Bundle arguments = getArguments();
        try {
            detailMeta = (VideoMeta) arguments.getSerializable(KEY_VIDEO_META);
            profileInfo = (ProfileInfo) arguments.getSerializable(KEY_PROFILE_INFO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.m_play_layout_detail_rating_dialog, container, false);
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // initView must run first, because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;        //窗体宽度，铺满全屏
        // Multiplying before dividing keeps integer precision, e.g. 1920 * 9 / 16 = 1080 pixels.
        layoutParams.height = DensityUtil.screenhightPx * 9 / 16;        //窗体高度，屏幕高度的 9/16
        layoutParams.gravity = Gravity.BOTTOM;                    //窗体位置
        layoutParams.windowAnimations = R.style.m_play_style_BottomInAndOutStyle;        //窗体进入/退出的动画
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        detailRateDialogTitle = mRootView.findViewById(R.id.detail_rate_dialog_title);
        detailRatingsTv = mRootView.findViewById(R.id.detail_ratings_tv);
        detailRateDialogDetailTT = mRootView.findViewById(R.id.detail_rate_dialog_detail_tt);
        detailRateDialogDetailAlias = mRootView.findViewById(R.id.detail_rate_dialog_detail_alias);
        detailVideoRatingScore = mRootView.findViewById(R.id.detail_video_rating_score);
        detailVideoRatingBarFront = mRootView.findViewById(R.id.detail_video_rating_bar_front);
        detailVideoRatingBarAfter = mRootView.findViewById(R.id.detail_video_rating_bar_after);

        detailRatingOk = mRootView.findViewById(R.id.detail_rating_ok);
    }

    private void initData() {
        if (detailMeta != null) {
            detailRateDialogTitle.setText(detailMeta.getTitle());
            detailRatingsTv.setText(detailMeta.getRating() + "");
            detailRateDialogDetailTT.setText(detailMeta.getOriginalId());
        }
        // Called outside the null check because getVodFullName returns "N/A" for a null video.
        detailRateDialogDetailAlias.setText(getVodFullName(detailMeta));
        if (profileInfo != null) {
            detailVideoRatingScore.setText(profileInfo.getMyRating() + "");
            score[0] = profileInfo.getMyRating();
            // the first bar shows up to five stars, the second bar the rest
            if (profileInfo.getMyRating() <= STAR_COUNT_LIMIT) {
                detailVideoRatingBarFront.setStar(profileInfo.getMyRating());
                detailVideoRatingBarAfter.setStar(0);
            } else {
                // A saved rating of 8 fills this bar with 5 and the second bar with 3.
                detailVideoRatingBarFront.setStar(STAR_COUNT_LIMIT);
                detailVideoRatingBarAfter.setStar(profileInfo.getMyRating() - STAR_COUNT_LIMIT);
            }
        }
    }

    private void initEvent() {
        detailVideoRatingBarFront.setOnRatingListener(new RatingBarView.OnRatingBarListener() {
            @Override
            public void onRating(Object bindObject, int ratingScore) {
                // Touching the first bar clears the second, so the score equals the first bar's
                // selection alone.
                detailVideoRatingBarAfter.setStar(0);
                score[0] = ratingScore;
                // Appends ".0" here, while initData shows the saved rating without it.
                detailVideoRatingScore.setText(score[0] + ".0");
            }
        });
        detailVideoRatingBarAfter.setOnRatingListener(new RatingBarView.OnRatingBarListener() {
            @Override
            public void onRating(Object bindObject, int ratingScore) {
                // Touching the second bar fills the first, e.g. 2 stars here give a score of 7.
                detailVideoRatingBarFront.setStar(STAR_COUNT_LIMIT);
                score[0] = ratingScore + STAR_COUNT_LIMIT;
                detailVideoRatingScore.setText(score[0] + ".0");
            }
        });
        detailRatingOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRatingListener != null) {
                    // The int score is widened to double. Pressing OK does not dismiss the dialog
                    // here, and nothing happens when no listener is set.
                    onRatingListener.onRating(score[0]);
                }
            }
        });
    }

    /**
     * Builds the localized "aka" label followed by each alternate title, with its language in
     * parentheses when present. For example, akas ("X", "en") and ("Y", null) give the label, a
     * space and "X(en), Y". Falls back to the plain title when there are no akas.
     */
    public String getVodFullName(VideoMeta vod) {
        if (vod == null) {
            return "N/A";
        }

        if (vod.getAkas() == null || vod.getAkas().size() == 0) {
            return vod.getTitle();
        }

        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder
                .append(ContextProvider.getContext().getString(
                        R.string.m_play_str_vod_aka))
                .append(" ");
        // Empty before the first title and ", " afterwards, so no separator leads the list.
        String separator = "";
        for (TitleAKA aka : vod.getAkas()) {
            nameBuilder.append(separator).append(aka.getTitleAka());
            separator = ", ";
            // trimToNull treats null, empty and whitespace-only languages as absent, so no empty
            // parentheses are added.
            if (StringUtils.trimToNull(aka.getLanguage()) != null) {
                nameBuilder.append("(").append(aka.getLanguage()).append(")");
            }
        }

        return nameBuilder.toString();
    }

    public void setOnRatingListener(OnRatingListener listener) {
        this.onRatingListener = listener;
    }

    /**
     * Receives the chosen score when the OK button is pressed.
     */
    public interface OnRatingListener {
        void onRating(double rating);
    }

}

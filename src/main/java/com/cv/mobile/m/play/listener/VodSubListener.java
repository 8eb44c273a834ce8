/*
 * Contract between subtitle handling and its host. The host supplies an activity, a fragment
 * manager and the playback state (duration, position, playing, size). In return it receives ASS
 * data and timestamps, subtitle text and its size and colours, hide requests, and the size-bearing
 * success or failure of a subtitle load.
 */
package com.cv.mobile.m.play.listener;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.fragment.app.FragmentManager;

public interface VodSubListener {
    void updateAssTimeStamp(long timestamp);

    void onInitAss(byte[] data);

    FragmentManager getFragmentManager();

    Activity provideActivity();

    long getDuration();

    int getCurrentPlayPosition();

    boolean isPlaying();

    long getSize();

    void onSubTextStat(SpannableString subtitleText);

    void hideSubtitleView();

    void onSubText(boolean clearOnly, Spanned subtitleText);

    void onSubTextSize(int size);

    void onSubTextColor(int color);

    void onSubTextBackgroundColor(int color);

    void onLoadSubSucess(long finalSize);

    void onLoadSubFail(long finalSize);
}

/*
 * Shows one slide image in a fragment, loaded from a URL, a drawable resource or a notice's image
 * path, and passes taps on to a player listener. One of three constructors picks the source.
 * onCreateView tries the URL first, then the resource, then the notice, and resolves a relative
 * notice path through getFullUrl against IMAGE_HOST. Tapping the image reports the notice as a
 * skip and tapping the close icon reports a close. The URL and resource are kept across recreation
 * through the saved state bundle.
 */
package com.cv.mobile.m.play.slider;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.mobile.m.play.slider.image.SmartImageView;
import com.cv.mobile.m.play.ui.VodMediaPlayer;

import org.apache.commons.lang3.StringUtils;

public class SlideShowFragment extends Fragment {

    /**
     * Prefix for relative image paths, built once from the server_host string resource when the
     * class loads, so ContextProvider must already hold a context by then.
     */
    public static String IMAGE_HOST = ContextProvider.getContext().getString(R.string.server_host) + "/api/resize/v1?imagePath=";

    /**
     * Appended after every relative path in getFullUrl; absolute URLs never get it.
     */
    public final static String DUMMY_SUFFIX = "&type=dummy.png";

    ImageView.ScaleType mScale;

    NoticeDO noticeDO;

    VodMediaPlayer.OnVodMediaPlayerListener eventCallback;

    /**
     * -1 means no resource was given and a null imgUrl means no URL; onCreateView uses these
     * sentinels to choose the image source.
     */
    int imgRes = -1;
    String imgUrl = null;


    boolean showPrompt;
    @SuppressLint("ValidFragment")
    public SlideShowFragment(ImageView.ScaleType scaleType, int res, boolean showPrompt, VodMediaPlayer.OnVodMediaPlayerListener eventCallback) {
        imgRes = res;
        mScale = scaleType;
        this.showPrompt = showPrompt;
        this.eventCallback = eventCallback;
    }


    /**
     * Leaves every source unset, so onCreateView shows no image unless saved state restores imgUrl
     * or imgRes.
     */
    public SlideShowFragment() {

        super();
    }

    @SuppressLint("ValidFragment")
    public SlideShowFragment(ImageView.ScaleType scaleType, String url, boolean showPrompt, VodMediaPlayer.OnVodMediaPlayerListener eventCallback) {
        imgUrl = url;
        mScale = scaleType;
        this.showPrompt = showPrompt;
        this.eventCallback = eventCallback;
    }

    public SlideShowFragment(ImageView.ScaleType scaleType, NoticeDO noticeDO, boolean showPrompt, VodMediaPlayer.OnVodMediaPlayerListener eventCallback) {
        this.noticeDO = noticeDO;
        mScale = scaleType;
        this.showPrompt = showPrompt;
        this.eventCallback = eventCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.m_play_layout_view_widget_slider, null);

        SmartImageView img = (SmartImageView) v.findViewById(R.id.img);
        ImageView video_playback_close_iv = (ImageView) v.findViewById(R.id.video_playback_close_iv);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a fragment built with a NoticeDO reports a skip; slides built from a URL or
                // resource ignore taps on the image.
                if (eventCallback != null && noticeDO != null) {
                    eventCallback.onSkip(noticeDO);
                }
            }
        });

        video_playback_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventCallback != null) {
                    eventCallback.onClose();
                }
            }
        });

        // Restored values replace those set by the constructor, so a recreated fragment keeps its
        // URL or resource.
        if(savedInstanceState!= null){
            imgUrl = savedInstanceState.getString("imgUrl");
            imgRes = savedInstanceState.getInt("imgRes");
        }

        if (imgUrl != null) {
            img.setImageUrl(imgUrl);
        }else if (imgRes != -1) {
            img.setImageResource(imgRes);
        } else if (noticeDO != null) {
            // No size options are passed, so the path gets only the host prefix and the dummy
            // suffix; an empty image path yields "" and nothing is loaded.
            String imageUrl = getFullUrl(noticeDO.getImage(), null);
            if (!TextUtils.isEmpty(imageUrl)) {
                img.setImageUrl(imageUrl);
            }
        }

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("imgUrl",imgUrl);
        outState.putInt("imgRes",imgRes);
        super.onSaveInstanceState(outState);
    }

    private String getFullUrl(String url, String picSizeOptions) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (StringUtils.startsWithIgnoreCase(url, "http://") || StringUtils.startsWithIgnoreCase(url, "https://")) {
            // already an absolute url
            return url;
        } else {
            if (!TextUtils.isEmpty(picSizeOptions)) {
                int dotPos = url.lastIndexOf(".");
                int atPos = url.lastIndexOf("@");
                // When '@' sits after the last '.', as in "b.jpg@200w", options are already there;
                // when neither character appears both indexes are -1, so this branch also applies
                // and no options are added.
                if (atPos >= dotPos) {
                    // path already carries size options after '@'
                    url = IMAGE_HOST + url;

                } else {
                    // plain path: append the size options
                    url = IMAGE_HOST + url + picSizeOptions;
                }

            } else {
                url = IMAGE_HOST + url;
            }
            return url + DUMMY_SUFFIX;
        }
    }

}

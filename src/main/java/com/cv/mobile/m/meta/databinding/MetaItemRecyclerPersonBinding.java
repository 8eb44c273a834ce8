/*
 * Wraps one inflated person row: a name text view and a round poster image. The inflate overloads
 * funnel into bind, which resolves both children by id from the given root. A complete binding is
 * produced only when both are found; otherwise bind throws with the resource name of the first
 * missing view.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.m.meta.vod.widget.CircleImageView;

/**
 * Class for inflating each layout files with ViewBinding
 * this class will keep root view instance and the initialized view instances with inflation
 */
public final class MetaItemRecyclerPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView videoName;

    @NonNull
    public final CircleImageView videoPoster;

    private MetaItemRecyclerPersonBinding(@NonNull LinearLayout rootView,
        @NonNull MediumTextView videoName, @NonNull CircleImageView videoPoster) {
      this.rootView = rootView;
      this.videoName = videoName;
      this.videoPoster = videoPoster;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MetaItemRecyclerPersonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MetaItemRecyclerPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent without attaching gives the row layout params suited to that
      // parent and returns the row rather than the parent. That row is what bind expects, and any
      // attach is left to the next step.
      View root = inflater.inflate(R.layout.meta_item_recycler_person, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MetaItemRecyclerPersonBinding bind(@NonNull View rootView) {
      int id;
      // The block exits early on the first null lookup, leaving id pointing at that view. Since
      // video_name is checked before video_poster, a layout lacking both reports video_name.
      missingId: {
        id = R.id.video_name;
        MediumTextView videoName = rootView.findViewById(id);
        if (videoName == null) {
          break missingId;
        }

        id = R.id.video_poster;
        CircleImageView videoPoster = rootView.findViewById(id);
        if (videoPoster == null) {
          break missingId;
        }

        return new MetaItemRecyclerPersonBinding((LinearLayout) rootView, videoName, videoPoster);
      }
      // getResourceName turns the numeric id into its package:type/entry form so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

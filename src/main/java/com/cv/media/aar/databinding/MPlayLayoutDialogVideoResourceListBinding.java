/*
 * Binds the m_play_layout_dialog_video_resource_list layout to typed fields for two RecyclerViews,
 * a ListView and a FontTextView title, with a root that must be a LinearLayout. Both inflate
 * overloads go through bind. bind resolves each child by id and builds the binding only when all
 * four exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutDialogVideoResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioRecyclerview;

  @NonNull
  public final RecyclerView resolutionRecyclerview;

  @NonNull
  public final ListView resourceRecyclerview;

  @NonNull
  public final FontTextView title;

  private MPlayLayoutDialogVideoResourceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView audioRecyclerview, @NonNull RecyclerView resolutionRecyclerview,
      @NonNull ListView resourceRecyclerview, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.audioRecyclerview = audioRecyclerview;
    this.resolutionRecyclerview = resolutionRecyclerview;
    this.resourceRecyclerview = resourceRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDialogVideoResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDialogVideoResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_video_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDialogVideoResourceListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // Checked in the order audio, resolution, resource, title. If both resolution_recyclerview and
    // title are missing, only resolution_recyclerview is reported, because the first break ends
    // the search.
    missingId: {
      id = R.id.audio_recyclerview;
      RecyclerView audioRecyclerview = rootView.findViewById(id);
      if (audioRecyclerview == null) {
        break missingId;
      }

      id = R.id.resolution_recyclerview;
      RecyclerView resolutionRecyclerview = rootView.findViewById(id);
      if (resolutionRecyclerview == null) {
        break missingId;
      }

      id = R.id.resource_recyclerview;
      ListView resourceRecyclerview = rootView.findViewById(id);
      if (resourceRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout, even after
      // every child lookup has succeeded.
      return new MPlayLayoutDialogVideoResourceListBinding((LinearLayout) rootView,
          audioRecyclerview, resolutionRecyclerview, resourceRecyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

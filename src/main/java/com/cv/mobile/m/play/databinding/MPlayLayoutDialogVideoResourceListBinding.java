/*
 * Binds the m_play_layout_dialog_video_resource_list layout, whose root must be a LinearLayout, to
 * four typed fields: two RecyclerViews, a ListView and a title text view. inflate creates the
 * layout and passes the root to bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.cv.mobile.m.play.databinding;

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
  /**
   * Typed as ListView, so callers must give it a ListView adapter even though the field name says
   * recyclerview.
   */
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
    return this.rootView;
  }
  
  @NonNull
  public static MPlayLayoutDialogVideoResourceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutDialogVideoResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the step below rather than by the inflater, which keeps one bind path
    // for both cases.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_video_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MPlayLayoutDialogVideoResourceListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first id not found; the code after the block turns it into the
    // error message.
    missingId: {
      id = R.id.audio_recyclerview;
      RecyclerView audioRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (audioRecyclerview == null) {
        break missingId;
      }
      id = R.id.resolution_recyclerview;
      RecyclerView resolutionRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (resolutionRecyclerview == null) {
        break missingId;
      }
      id = R.id.resource_recyclerview;
      ListView resourceRecyclerview = (ListView) rootView.findViewById(id);
      if (resourceRecyclerview == null) {
        break missingId;
      }
      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new MPlayLayoutDialogVideoResourceListBinding((LinearLayout) rootView,
          audioRecyclerview, resolutionRecyclerview, resourceRecyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one inflated award row together with its two text views. Both inflate overloads end in
 * bind, which looks up the two children by id and returns a holder that keeps them with the root.
 * If either child is absent, bind throws instead of returning.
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

/**
 * Class for inflating each layout files with ViewBinding
 * this class will keep root view instance and the initialized view instances with inflation
 */
public final class MetaItemRecyclerAwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView awardsName;

    @NonNull
    public final MediumTextView awardsTitle;

    private MetaItemRecyclerAwardBinding(@NonNull LinearLayout rootView,
        @NonNull MediumTextView awardsName, @NonNull MediumTextView awardsTitle) {
      this.rootView = rootView;
      this.awardsName = awardsName;
      this.awardsTitle = awardsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MetaItemRecyclerAwardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MetaItemRecyclerAwardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent lets the inflater build fitting layout params, while false makes the
      // row itself the returned view for bind. Attaching then happens only on request, which needs
      // a non-null parent.
      View root = inflater.inflate(R.layout.meta_item_recycler_award, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MetaItemRecyclerAwardBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks out with id still holding the view just tried. So a null
      // awards_title reports that name, not awards_name.
      missingId: {
        id = R.id.awards_name;
        MediumTextView awardsName = rootView.findViewById(id);
        if (awardsName == null) {
          break missingId;
        }

        id = R.id.awards_title;
        MediumTextView awardsTitle = rootView.findViewById(id);
        if (awardsTitle == null) {
          break missingId;
        }

        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new MetaItemRecyclerAwardBinding((LinearLayout) rootView, awardsName, awardsTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

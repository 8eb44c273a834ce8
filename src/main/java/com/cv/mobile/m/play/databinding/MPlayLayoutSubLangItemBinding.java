/*
 * Wraps a small item layout with one FontTextView under a LinearLayout root. bind finds that text
 * view by id and throws a NullPointerException naming btn_text when it is absent.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutSubLangItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnText;

  private MPlayLayoutSubLangItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnText) {
    this.rootView = rootView;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSubLangItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; the
    // three-argument form accepts a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubLangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached here; the root is added only below, and only on request, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.m_play_layout_sub_lang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubLangItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_text;
      FontTextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup, so a missing btn_text is reported
      // before a wrong root type would be.
      return new MPlayLayoutSubLangItemBinding((LinearLayout) rootView, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

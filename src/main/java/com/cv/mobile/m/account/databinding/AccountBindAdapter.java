/*
 * Static data-binding adapters for account screens. They select a TabLayout tab by index, open a
 * router path on click, show an avatar drawable by ID, and append an input filter that only admits
 * text starting with an uppercase letter or a digit. The only state they share is that single
 * filter instance.
 */
package com.cv.mobile.m.account.databinding;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.mobile.c.ui.utils.AvatarHelper;
import com.google.android.material.tabs.TabLayout;
import com.vod.android.arouter.launcher.ARouter;

@SuppressWarnings({"all"})
public class AccountBindAdapter {

    private static final String TAG = "ProfileBindAdapter";

	@BindingAdapter("onTabSelected")
	public static void onTabSelected(TabLayout tabLayout, int position) {
		// getTabAt gives null for an out-of-range index, and the catch swallows the resulting
		// exception, so a bad position leaves the current tab selected.
		try {
			tabLayout.getTabAt(position).select();
		} catch (Exception e) {

		}
	}

	private static String getString(int res) {
		return ContextProvider.getContext().getString(res);
	}

	@BindingAdapter("activityRoute")
	public static void jumpToActivity(View view, String str) {
		// The path is captured at bind time and navigated on each click, using the view's context.
		view.setOnClickListener(v -> ARouter.getInstance().build(str).navigation(view.getContext()));
	}

	@BindingAdapter("avatarId")
	public static void setAvatarById(ImageView imageView, Long avatarId){
		imageView.setImageResource(AvatarHelper.loadAvatar(avatarId));
	}

	@BindingAdapter("rechargeCodeSpecialChar")
	public static void setForbiddenSymbolFilter(EditText edittext, boolean only) {
		// False leaves the filters as they are. True keeps the existing filters and appends this
		// one last, so an earlier length filter still applies.
		if (only) {
			InputFilter[] orgFilters = edittext.getFilters();
			InputFilter[] newIFArray = null;
			if (null == orgFilters || 0 == orgFilters.length) {
				newIFArray = new InputFilter[1];
				newIFArray[0] = rechargeCodeSpecialFilter;
			} else {
				newIFArray = new InputFilter[orgFilters.length + 1];
				for (int i = 0; i < orgFilters.length; i++) {
					newIFArray[i] = orgFilters[i];
				}
				newIFArray[orgFilters.length] = rechargeCodeSpecialFilter;
			}
			edittext.setFilters(newIFArray);
		}
	}

	private static InputFilter rechargeCodeSpecialFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			if (null == source || 0 == source.length()) {
				return null;
			}

			// Only the first inserted character decides. 'A'–'Z' or '0'–'9' keeps the whole
			// insertion (null); anything else, such as lowercase 'a', drops it (empty string).
			char fChar = source.charAt(0);
			if ((fChar >= 'A' && fChar <= 'Z') || (fChar >= '0' && fChar <= '9')) {
				return null;
			} else {
				return "";
			}
		}
	};
}

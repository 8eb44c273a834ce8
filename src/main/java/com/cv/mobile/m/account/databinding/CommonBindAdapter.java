/*
 * Static data-binding adapters for account screens, each turning one bound attribute into a view
 * change. They cover Glide-loaded backgrounds, date and byte-size text, focus requests, clickable
 * highlighted phrases, dash-grouped codes, input filters, and spinner, switcher and
 * finish-on-click wiring. Adapters act independently on the view they receive. The only shared
 * state is the two static filter arrays, which every EditText bound with the same type reuses.
 */
package com.cv.mobile.m.account.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cv.media.aar.R;
import com.cv.media.c.account.beans.SpanFocus;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings({"all"})
public class CommonBindAdapter {

    private static final String TAG = "Account CommonBindAdapter";

	// Binary units, used as thresholds by both size formatters: 1 GB is 1024 MB, and 1 MB is 1024
	// KB.
	private static final long SIZE_GB = 1073741824;// 1024 * 1024 * 1024
	private static final long SIZE_MB = 1048576;// 1024 * 1024
	private static final long SIZE_KB = 1024;

	@BindingAdapter(value = {"backgroundUrl", "placeholderId"}, requireAll = true)
	public static void loadUrl(View view, String url, int placeholderId) {
		// Loads into a custom target so the image becomes the view's background rather than an
		// ImageView source. The placeholder shows while loading and also when url is null. Both
		// attributes must be bound for this adapter to run.
		Glide.with(view.getContext()).load(url)
				.transform(new FitCenter())
				.placeholder(view.getContext().getResources().getDrawable(placeholderId))
				.fallback(view.getContext().getResources().getDrawable(placeholderId))
				.into(new CustomViewTarget<View, Drawable>(view) {

			@Override
			protected void onResourceLoading(@Nullable Drawable placeholder) {
				this.view.setBackground(placeholder);
			}

			@Override
			protected void onResourceCleared(@Nullable Drawable placeholder) {
				this.view.setBackground(placeholder);
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				this.view.setBackground(errorDrawable);
			}

			@Override
			public void onResourceReady(@NonNull Drawable resource,
				@Nullable Transition<? super Drawable> transition) {

				this.view.setBackground(resource);
			}
		});

	}

	@BindingAdapter("toDataStrTimeTs")
	public static void convertTsToDataStr(TextView textView, long dateTs) {
		// Formats a millisecond timestamp as day/month/year in the default time zone, so the same
		// value can show a different day on different devices.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Date date = new Date(dateTs);
		textView.setText(sdf.format(date));
	}

	@BindingAdapter("displayByteSize")
	public static void setDisplayBytesSize(TextView view, long size) {
		String display = "";
		// Worked values: 1572864 gives 1.50MB, 1536 gives 1KB because integer division drops the
		// fraction, and 500 gives 500B. String.format uses the default locale, so the decimal
		// separator may be a comma.
		if (size >= SIZE_GB) {
			double sizeGb = size * 1.0 / SIZE_GB;
			String gb = String.format("%1$.2f", sizeGb);
			display = gb + "GB";
		} else if (size >= SIZE_MB) {
			double sizeMb = size * 1.0 / SIZE_MB;
			String mb = String.format("%1$.2f", sizeMb);
			display = mb + "MB";
		} else if (size >= SIZE_KB) {
			display = size / SIZE_KB + "KB";
		} else {
			display = size + "B";
		}
		view.setText(display);
	}

	@BindingAdapter("displaySpeed")
	public static void setDisplaySpeed(TextView view, long size) {
		String display = "";
		if (size >= SIZE_GB) {
			double sizeGb = size * 1.0 / SIZE_GB;
			String gb = String.format("%1$.2f", sizeGb);
			display = gb + "GB";
		} else if (size >= SIZE_MB) {
			double sizeMb = size * 1.0 / SIZE_MB;
			String mb = String.format("%1$.2f", sizeMb);
			display = mb + "MB";
		} else if (size >= SIZE_KB) {
			display = size / SIZE_KB + "KB";
		} else {
			display = size + "B";
		}
		// Uses the same thresholds as setDisplayBytesSize plus a "/S" suffix; for example, 2048
		// gives 2KB/S.
		view.setText( display + "/S");
	}

	@BindingAdapter("requestFocus")
	public static void requestFocusView(View view,boolean focus) {
		if(focus){
			view.requestFocus();
		}
	}
	@BindingAdapter("delayRequestFocus")
	public static void requestFocusViewDelay(View view, boolean focus) {
		if(focus){
			// Posting defers the request until the view's queued work runs, for views that cannot
			// take focus yet.
			view.post(()->view.requestFocus());
		}
	}

	@BindingAdapter("spanFocus")
	public static void setTextSpanFocus(TextView targetTextView, SpanFocus spanFocus) {

		// Returns without touching the view when there is no SpanFocus or the content resource is
		// 0, so the earlier text stays.
		if (null == spanFocus || 0 == spanFocus.getContentId()) {
			return;
		}

		String content = ContextProvider.getContext().getResources().getString(spanFocus.getContentId());

		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);

		int firstSelectIndex = -1;
		String firstSelectString = null;

		for (Integer res : spanFocus.getHighLight().keySet()) {

			String str = ContextProvider.getContext().getResources().getString(res);

			// A highlight missing from content gets -1 and no span.
			int index = content.indexOf(str);
			// Keys are visited in the map's key order. firstSelectIndex stays -1 until a phrase is
			// found, then freezes, and firstSelectString is set in that same pass. For example, if
			// key A is absent and key B is at 7, the pair becomes 7 and B's text.
			if (firstSelectIndex == -1) {
				firstSelectIndex = index;
			}

			if (firstSelectIndex != -1 && firstSelectString == null) {
				firstSelectString = str;
			}

			if (index >= 0) {
				ClickableSpan span = new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						// The listener is looked up at click time, so it follows the map's current
						// entry for this resource.
						SpanFocus.HighLightClickListener clickListener = spanFocus.getHighLight().get(res);
						if (null != clickListener) {
							clickListener.onClick();
						}
					}

					@Override
					public void updateDrawState(@NonNull TextPaint ds) {
						super.updateDrawState(ds);
						ds.setColor(ContextProvider.getContext().getResources()
											.getColor(R.color.c_ui_app_main_style_color));//设置文本颜色
						// 去除链接下划线
						ds.setUnderlineText(false);
						//去阴影
						ds.clearShadowLayer();
					}
				};
				// indexOf finds only the first occurrence, so only that occurrence of each phrase
				// becomes clickable.
				stringBuilder.setSpan(span, index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		}
		// LinkMovementMethod routes touches to ClickableSpan.onClick; without it the spans would
		// not respond.
		targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
		targetTextView.setText(stringBuilder);

		targetTextView.setTextColor(Color.WHITE);
		// A transparent highlight color hides the tint shown while a span is pressed.
		targetTextView.setHighlightColor(ContextProvider.getContext().getResources().getColor(R.color.transparent));

		int selectIndex = firstSelectIndex;
		String selectString = firstSelectString;

		targetTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			// The flag belongs to this listener, so only its first focus gain selects the first
			// found phrase; later focus leaves the cursor alone.
			boolean isFirst = true;

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && isFirst) {
					isFirst = false;
					// select the first highlighted text on first focus
					if (selectIndex != -1 && null != selectString) {
						try {
							// Any cast or range failure is ignored and leaves the selection
							// unchanged.
							Selection.setSelection((Spannable) ((TextView) v).getText(), selectIndex,
												   (selectIndex + selectString.length()));
						} catch (Exception e) {
						}
					}
				}
			}
		});

	}

	@BindingAdapter("realCode")
	public static void setDisplayInputCode(EditText view, String realCode) {
		String disPlayCode = "";
		if (TextUtils.isEmpty(realCode)) {
			disPlayCode = "";
		} else {
			StringBuilder builder = new StringBuilder(realCode);
			// Groups the code in fours. Length 10 gives 3 groups, with dashes inserted at 4 and
			// then 9, so "ABCDEFGHIJ" becomes "ABCD-EFGH-IJ". The offset 4*i+(i-1) skips the
			// dashes already inserted, and length 8 gives no trailing dash.
			int subStringsNum = (realCode.length()) / 4;
			if (realCode.length() % 4 > 0) {
				subStringsNum += 1;
			}

			for (int i = 1; i < subStringsNum; i++) {
				builder.insert(4 * i + (i - 1), "-");
			}

			disPlayCode = builder.toString();

		}

		view.setText(disPlayCode);
		// Puts the cursor at the end; null or empty input clears the field.
		view.setSelection(disPlayCode.length());
	}

	@BindingAdapter("firstFocusId")
	public static void firstRequestFocus(View availableLayout, int viewId) {
		View focus = availableLayout.findViewById(viewId);
		// Checked once at bind time: if the child is missing or not visible then, no listener is
		// set. Otherwise focus reaching the container is handed to that child.
		if (null != focus && focus.getVisibility()==View.VISIBLE) {
			availableLayout.setOnFocusChangeListener((v, hasFocus) -> {
				if (hasFocus) {
					focus.requestFocus();
				}
			});
		}
		Logger.e(TAG,"firstRequestFocus");
	}

	@BindingAdapter("editTextError")
	public static void setEditTextError(EditText view, String msg) {
		// A null or empty message leaves any existing error in place; a real message also moves
		// focus to the field.
		if (!TextUtils.isEmpty(msg)) {
			view.setError(msg);
			view.requestFocus();
		}
	}

	@BindingAdapter("spinnerSelection")
	public static void setSpinnerSelection(Spinner view, int select) {
		// Applies only when an adapter exists and has more items than the index.
		if (view.getAdapter() != null && view.getAdapter().getCount() > select) {
			view.setSelection(select);
		}
	}

	@BindingAdapter("viewSwitchIndex")
	public static void setSpinnerSelection(ViewSwitcher view, int select) {
		// Only the parity of the index matters; for example, 3 shows child 1.
		view.setDisplayedChild(select % 2);
	}

	@BindingAdapter("finishActivity")
	public static void finishActivity(View view, boolean action) {
		// False sets no listener and keeps any existing one. The finish happens only if the view's
		// context is an Activity.
		if (action) {
			view.setOnClickListener(v -> {
				if (v.getContext() instanceof Activity) {
					((Activity) v.getContext()).finish();
				}
			});
		}
	}

	@BindingAdapter("forbiddenSpecialChar")
	public static void setInputFilter(EditText et, int type) {
		// Replaces all existing filters. Type 0 admits text whose first character is ASCII other
		// than space, and type 1 admits only letters, digits, '@', '.' and '_'. Any other type
		// leaves the filters as they are.
		if (type == 0) {
			et.setFilters(specialFilter);
		} else if (type == 1) {
			et.setFilters(specialCharFilter);
		}
	}

	@BindingAdapter("textWithSelection")
	public static void setTextWithSelection(EditText et, String text) {
		if (!TextUtils.isEmpty(text)) {
			et.setText(text);
			try {
				// If a filter shortened the text, the end offset can be out of range, and that
				// failure is ignored.
				et.setSelection(text.length());
			} catch (Exception e) {

			}

		}
	}

	private static InputFilter[] specialFilter = {(source, start, end, dest, dstart, dend) -> {
		if (null == source || 0 == source.length()) {
			return null;
		}

		char fChar = source.charAt(0);
		// Only the first inserted character is tested, and the whole insertion is kept (null) or
		// dropped (empty string) on that basis.
		if (fChar <= 0x7F && fChar != ' ') {
			return null;
		} else {
			return "";
		}
	}};

	private static InputFilter[] specialCharFilter = {(source, start, end, dest, dstart, dend) -> {
		if (null == source || 0 == source.length()) {
			return null;
		}

		char fChar = source.charAt(0);
		if ((fChar >= 'A' && fChar <= 'Z')
			|| (fChar >= 'a' && fChar <= 'z')
			|| (fChar >= '0' && fChar <= '9')
			|| fChar == '@'
			|| fChar == '.'
			|| fChar == '_') {
			return null;
		} else {
			return "";
		}
	}};

	private static String getString(int res) {
		return ContextProvider.getContext().getString(res);
	}
}

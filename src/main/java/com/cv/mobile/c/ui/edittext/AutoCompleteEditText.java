/*
 * An e-mail field that rebuilds its suggestion source after every edit. The TextWatcher passes the
 * whole current text to the adapter, together with either the domain list or, once the text
 * contains "@", an empty list. What is shown from these is decided in SpinnerEditAdapter.
 */
package com.cv.mobile.c.ui.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An e-mail box that offers the common mail domains as soon as the name part is typed: "ann"
 * suggests "ann@gmail.com", "ann@yahoo.com", ... Once an "@" is typed the suggestions go away.
 */
public class AutoCompleteEditText extends AppCompatAutoCompleteTextView {

    /**
     * A fixed-size list in suggestion order; the same instance is passed on every edit.
     */
    private static final List<String> MAIL_DOMAINS = Arrays.asList(
            "@gmail.com", "@yahoo.com", "@hotmail.com", "@outlook.com", "@icloud.com");

    private final SpinnerEditAdapter adapter;

    public AutoCompleteEditText(Context context) {
        this(context, null);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        // Uses the default style of a platform autocomplete field, so it is themed like one.
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Suggestions may appear after one typed character instead of the default two.
        setThreshold(1);
        adapter = new SpinnerEditAdapter(context);
        setAdapter(adapter);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The check covers the full text, so "ann@g" also gets the empty list; deleting
                // the "@" brings the domains back on that edit.
                if (text.contains("@")) {
                    adapter.updateDataList(text, Collections.emptyList());
                } else {
                    adapter.updateDataList(text, MAIL_DOMAINS);
                }
            }
        });
    }
}

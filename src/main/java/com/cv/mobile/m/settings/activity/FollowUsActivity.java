/*
 * Wires the follow-us layout to FollowUsActivityViewModel. The base activity binds the view model
 * to the layout variable named by getBindingVariable. initData then pushes every edit of the email
 * field into the view model, together with whether it passes a format check. Two observers switch
 * between the add form and the subscribed email, and keep that email's text current.
 */
package com.cv.mobile.m.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.cv.media.aar.R;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.mobile.m.settings.BR;
import com.cv.mobile.m.settings.databinding.SettingsActivityFollowUsBinding;
import com.cv.mobile.m.settings.viewmodel.FollowUsActivityViewModel;
import com.vod.android.arouter.facade.annotation.Route;

/**
 * The follow-us page: subscribe an email to the news letter (or show and change the one
 * subscribed), and open the website, Instagram and YouTube pages of the follow-us config. The
 * logic is FollowUsActivityViewModel's; this page feeds it the typed email.
 */
@Route(path = "/settings/p_follow_us")
public class FollowUsActivity extends MVVMBaseActivity<FollowUsActivityViewModel, SettingsActivityFollowUsBinding> {

    @Override
    protected int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutID() {
        return R.layout.settings_activity_follow_us;
    }

    @Override
    protected void initData() {
        setTitle(R.string.settings_follow_us_title);
        mBinding.settingsAddEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so spaces around an address do not fail the check. The email is stored
                // even when invalid; canSubmit carries the verdict.
                String email = s.toString().trim();
                mViewModel.getEmail().setValue(email);
                mViewModel.getCanSubmit().setValue(isEmail(email));
            }
        });
        // Once an email is added, the input form is hidden and the stored email is shown.
        mViewModel.getAddedEmail().observe(this, added -> {
            boolean isAdded = Boolean.TRUE.equals(added);
            mBinding.addEmailView.setVisibility(isAdded ? View.GONE : View.VISIBLE);
            if (isAdded) {
                mBinding.addedEmail.setText(mViewModel.getEmail().getValue());
            }
        });
        mViewModel.getEmail().observe(this, email -> {
            // The shown email is updated only while one is added; before that, typing changes
            // nothing here.
            if (Boolean.TRUE.equals(mViewModel.getAddedEmail().getValue())) {
                mBinding.addedEmail.setText(email);
            }
        });
    }

    static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}

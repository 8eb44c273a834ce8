/*
 * The login screen, driven by two view models. The activity's LoginViewModel runs the form and
 * device logins and reports loading and results. The AccountBaseViewModel holds the form state:
 * the tab, each tab's account and password, the area, focus requests and whether the button is
 * enabled. The activity adds the tabs and area spinner in code, keeps the two text fields in step
 * with the current tab's LiveData, and guards echo loops with mFilling. A loading overlay first
 * tries a silent login. Only a "-1" failure offers a retry; any other failure uncovers the form.
 * Any success opens "/home/home" and finishes this activity.
 */
package com.cv.mobile.m.account.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cv.media.aar.R;
import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.querycallback.QueryAreaListCallback;
import com.cv.media.c.account.request.queryevent.QueryAreaListEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.Status;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.media.m.external.account.AuthManager;
import com.cv.mobile.m.account.BR;
import com.cv.mobile.m.account.data.MaccountManager;
import com.cv.mobile.m.account.databinding.ActivityLoginBinding;
import com.cv.mobile.m.account.databinding.LayoutLoginLoadingBinding;
import com.cv.mobile.m.account.viewmodel.AccountBaseViewModel;
import com.cv.mobile.m.account.viewmodel.LoginViewModel;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The login page. It first signs in again with the remembered login (a loading view covers the
 * form); when there is none, or it is refused, the form shows: Email / Phone tabs (the phone tab
 * adds the area-code list), the last account filled in, password, "log in" and "log in with this
 * device". A successful sign-in opens the main screen.
 */
@Route(path = "/account/p_setup")
public class LoginActivity extends MVVMBaseActivity<LoginViewModel, ActivityLoginBinding> {
    /** Code of a request that got no answer (network). */
    private static final String CODE_NO_ANSWER = "-1";

    /**
     * Form state, separate from mViewModel, which runs the login requests.
     */
    private AccountBaseViewModel mForm;
    /**
     * Loading and error overlay, added over the root in initData.
     */
    private LayoutLoginLoadingBinding mLoading;
    private RadioGroup mTabs;
    private AppCompatSpinner mAreaSpinner;
    /**
     * Kept in step with mAreaAdapter: spinner position i is mAreas.get(i).
     */
    private final List<AreaInfo> mAreas = new ArrayList<>();
    private ArrayAdapter<String> mAreaAdapter;
    /** True while the fields are filled from the form state, so the watchers do not echo it back. */
    private boolean mFilling;

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Scoped to this activity through the application's AndroidViewModelFactory.
        mForm = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(AccountBaseViewModel.class);
        // bindForm's observers use mTabs and mAreaSpinner, so those views must be added first.
        addTabsAndAreas();
        bindForm();

        mBinding.btnLogin.setOnClickListener(v -> login());
        mBinding.btnMacLogin.setOnClickListener(v -> {
            mBinding.loginResult.setText("");
            // The device login uses no form values, so the phone-area check in login() does not
            // apply to it.
            mViewModel.macLogin();
        });
        mViewModel.isLoading().observe(this, loading -> {
            boolean busy = Boolean.TRUE.equals(loading);
            mBinding.btnMacLogin.setEnabled(!busy);
            // The login button needs both "not loading" and the form's enable flag. The observer
            // of isButtonEnable applies the same rule, so a change to either one recomputes it.
            mBinding.btnLogin.setEnabled(!busy && Boolean.TRUE.equals(mForm.isButtonEnable().getValue()));
        });
        // Null is ignored, and statuses other than SUCCESS and ERROR change nothing.
        mViewModel.isLoginSuccess().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.getStatus() == Status.SUCCESS) {
                toHome();
            } else if (resource.getStatus() == Status.ERROR) {
                Throwable e = resource.getError();
                // A missing error or message clears the result line instead of showing "null".
                mBinding.loginResult.setText(e == null || e.getMessage() == null ? "" : e.getMessage());
            }
        });

        loadAreas();
        mForm.rememberLastLoginAccount();

        // attachToRoot is true, so the overlay is added as the last child of the root, above the
        // form. The cast assumes the root is a ViewGroup.
        mLoading = LayoutLoginLoadingBinding.inflate(getLayoutInflater(), (ViewGroup) mBinding.getRoot(), true);
        mLoading.btnReload.setOnClickListener(v -> loginSilently());
        // Runs on every initData, so the form stays covered until the silent login fails.
        loginSilently();
    }

    /**
     * The layout has one account field; the Email / Phone tabs and the area-code list go above it.
     */
    private void addTabsAndAreas() {
        // Assumes the account field's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout form = (LinearLayout) mBinding.etAccount.getParent();
        // The tabs go at index and the spinner at index + 1, pushing the field down by two. For
        // example, a field at 2 ends up at 4.
        int index = form.indexOfChild(mBinding.etAccount);

        mTabs = new RadioGroup(this);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        RadioButton email = new RadioButton(this);
        // Generated ids let the RadioGroup track the checked button, and let the listener compare
        // the checked id with phone.getId().
        email.setId(View.generateViewId());
        email.setText(R.string.account_login_tab_email);
        RadioButton phone = new RadioButton(this);
        phone.setId(View.generateViewId());
        phone.setText(R.string.account_login_tab_phone);
        mTabs.addView(email);
        mTabs.addView(phone);
        // Any id other than the phone button's, including -1 when the check is cleared, selects
        // the email tab.
        mTabs.setOnCheckedChangeListener((group, checkedId) ->
                mForm.selectTab(checkedId == phone.getId() ? AccountBaseViewModel.TAB_PHONE : AccountBaseViewModel.TAB_EMAIL));
        form.addView(mTabs, index, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mAreaSpinner = new AppCompatSpinner(this);
        mAreaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        mAreaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAreaSpinner.setAdapter(mAreaAdapter);
        mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Out-of-range positions select no area (null) instead of throwing.
                mForm.setSelectArea(position < mAreas.size() ? mAreas.get(position) : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mForm.setSelectArea(null);
            }
        });
        form.addView(mAreaSpinner, index + 1, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The account and password fields stand for the current tab's inputs of the form state.
     */
    private void bindForm() {
        // The source is looked up on each change, so typing goes to whichever tab is current at
        // that moment, not the tab at bind time.
        mBinding.etAccount.addTextChangedListener(watcher(() -> isEmailTab() ? mForm.getInputAccount() : mForm.getInputPhone()));
        mBinding.etPass.addTextChangedListener(watcher(() -> isEmailTab() ? mForm.getInputAccountPass() : mForm.getInputPhonePass()));

        mForm.getSelectTabIndex().observe(this, tab -> {
            boolean phone = !isEmailTab();
            ((RadioButton) mTabs.getChildAt(phone ? 1 : 0)).setChecked(true);
            mAreaSpinner.setVisibility(phone ? View.VISIBLE : View.GONE);
            mBinding.etAccount.setHint(phone ? R.string.account_login_phone_hint : R.string.activity_login_et_account_hint);
            mBinding.etAccount.setInputType(phone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
            // Reloads the new tab's saved values into the shared fields through fill, so the
            // watchers don't copy them back.
            fill(mBinding.etAccount, (phone ? mForm.getInputPhone() : mForm.getInputAccount()).getValue());
            fill(mBinding.etPass, (phone ? mForm.getInputPhonePass() : mForm.getInputAccountPass()).getValue());
        });
        // Values set by the form itself (the remembered account) show in the fields.
        mForm.getInputAccount().observe(this, value -> {
            // Only while the email tab shows, so the shared field isn't overwritten with the other
            // tab's value.
            if (isEmailTab()) fill(mBinding.etAccount, value);
        });
        mForm.getInputPhone().observe(this, value -> {
            if (!isEmailTab()) fill(mBinding.etAccount, value);
        });
        mForm.selectionAreaPosition().observe(this, position -> {
            // Positions outside the adapter are ignored, for example any position while the area
            // list is still empty.
            if (position != null && position >= 0 && position < mAreaAdapter.getCount()) {
                mAreaSpinner.setSelection(position);
            }
        });
        // Both tabs share one password field, so either focus request moves focus to etPass.
        mForm.getEmailPassRequestFocus().observe(this, focus -> {
            if (Boolean.TRUE.equals(focus)) mBinding.etPass.requestFocus();
        });
        mForm.getPhonePassRequestFocus().observe(this, focus -> {
            if (Boolean.TRUE.equals(focus)) mBinding.etPass.requestFocus();
        });
        mForm.isButtonEnable().observe(this, enable ->
                mBinding.btnLogin.setEnabled(Boolean.TRUE.equals(enable) && !Boolean.TRUE.equals(mViewModel.isLoading().getValue())));
    }

    private interface FieldSource {
        MutableLiveData<String> get();
    }

    /**
     * Copies the field's final text into the source's LiveData after each edit.
     */
    private TextWatcher watcher(FieldSource source) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mFilling is true only inside fill's setText; without this check, showing a
                // stored value would write it straight back and refire the observers.
                if (!mFilling) {
                    source.get().setValue(s.toString());
                }
            }
        };
    }

    private void fill(android.widget.EditText field, String value) {
        String text = value == null ? "" : value;
        // Equal text is left alone, so the cursor does not jump and no watcher fires.
        if (!TextUtils.equals(field.getText(), text)) {
            mFilling = true;
            field.setText(text);
            // Puts the cursor after the filled text.
            field.setSelection(text.length());
            mFilling = false;
        }
    }

    private boolean isEmailTab() {
        Integer tab = mForm.getSelectTabIndex().getValue();
        // No tab value yet counts as the email tab.
        return tab == null || tab == AccountBaseViewModel.TAB_EMAIL;
    }

    /**
     * The area list kept from the last time shows at once; a fresh one replaces it when it comes.
     */
    private void loadAreas() {
        // The list DataManager already holds appears at once. It is assumed non-null, because
        // showAreas iterates it.
        showAreas(DataManager.getInstance().getAreaList());
        AuthManager.getInstance().createAndRequest(new QueryAreaListEvent(), new QueryAreaListCallback() {
            @Override
            public void onSuccess(QueryAreaListEvent event, ResponseData<List<AreaInfo>> response) {
                // Reads DataManager again after success, so this assumes the request stored the
                // fresh list there.
                showAreas(DataManager.getInstance().getAreaList());
                // The remembered phone number can be matched to its area only once the list is in.
                if (!isEmailTab()) {
                    mForm.rememberLastLoginAccount();
                }
            }

            // On failure the list already shown stays.
            @Override
            public void onFailure(QueryAreaListEvent event, String code, String msg) {
            }
        });
    }

    private void showAreas(List<AreaInfo> areas) {
        // Read before the lists are cleared, so the choice survives a reload; it is matched by
        // areaId.
        AreaInfo selected = mForm.getSelectArea();
        mAreas.clear();
        mAreas.addAll(areas);
        List<String> names = new ArrayList<>();
        // Defaults to the first area when nothing was selected or the old area is gone.
        int selectedPos = 0;
        for (int i = 0; i < areas.size(); i++) {
            AreaInfo area = areas.get(i);
            // The label is "+", the code, then two spaces and the name if there is one; a code of
            // 1 with no name shows "+1".
            names.add("+" + area.getAreaCode() + (area.getName() == null ? "" : "  " + area.getName()));
            if (selected != null && TextUtils.equals(selected.getAreaId(), area.getAreaId())) {
                selectedPos = i;
            }
        }
        mAreaAdapter.clear();
        mAreaAdapter.addAll(names);
        mAreaAdapter.notifyDataSetChanged();
        // With an empty list nothing is selected, and the form's area is left as it was.
        if (!areas.isEmpty()) {
            mAreaSpinner.setSelection(selectedPos);
            // Set here as well, because the spinner does not call onItemSelected when the position
            // doesn't change.
            mForm.setSelectArea(areas.get(selectedPos));
        }
    }

    private void login() {
        mBinding.loginResult.setText("");
        boolean email = isEmailTab();
        // A phone login without an area is stopped here, and no request is sent.
        if (!email && mForm.getSelectArea() == null) {
            mBinding.loginResult.setText(R.string.account_login_no_area);
            return;
        }
        // Passes the LoginType name and the form's submit values for the current tab.
        mViewModel.login(email ? LoginType.EMAIL_LOGIN.name() : LoginType.PHONE_LOGIN.name(),
                mForm.getSubmitAccount(), mForm.getSubmitPassword(), mForm.getSubmitAreaId());
    }

    /**
     * Signs in with the remembered login. No answer: the error view offers to try again; refused or
     * nothing remembered: the form.
     */
    private void loginSilently() {
        // Resets the overlay to its loading state, including when the retry button calls this
        // again.
        mLoading.viewSwitcher.setVisibility(View.VISIBLE);
        mLoading.layoutLoading.setVisibility(View.VISIBLE);
        mLoading.layoutError.setVisibility(View.GONE);
        MaccountManager.getInstance().loginSilently(new IAccountCallback() {
            @Override
            public void success() {
                toHome();
            }

            @Override
            public void failed(Throwable t) {
                // Only an AccountException with code "-1" keeps the overlay up with a retry; any
                // other failure hides it and uncovers the form.
                if (t instanceof MaccountManager.AccountException
                        && CODE_NO_ANSWER.equals(((MaccountManager.AccountException) t).getCode())) {
                    mLoading.layoutLoading.setVisibility(View.GONE);
                    mLoading.layoutError.setVisibility(View.VISIBLE);
                    mLoading.tvError.setText(t.getMessage());
                } else {
                    mLoading.viewSwitcher.setVisibility(View.GONE);
                }
            }
        });
    }

    private void toHome() {
        // finish() after navigating removes the login screen, so going back from the main screen
        // does not return to it.
        ARouter.getInstance().build("/home/home").navigation(this);
        finish();
    }
}

/*
 * Builds the Me tab on top of ProfileViewModel. configUI creates the view model, attaches it to
 * the fragment lifecycle and wires each row's click to a view-model call, then starts observing
 * and asks for fresh user info. Results come back through LiveData: user info, share code and
 * plans are drawn into views. One-shot events (renew and order page urls, order errors, the logout
 * click) are consumed and reset so they act once. Plan choice flows the other way, from radio
 * buttons into setRenewItem, whose LiveData enables buy. Logout asks for confirmation, calls
 * MyProfileManager, then clears state and restarts at the setup page.
 */
package com.cv.mobile.m.profile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cv.media.aar.R;
import com.cv.media.c.account.beans.CoupleCodeResp;
import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.account.beans.RenewPackageModel;
import com.cv.media.c.account.beans.UserInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.querycallback.LogoutCallback;
import com.cv.media.c.account.request.queryevent.LogoutEvent;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.mvx.base.BaseFragment;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.databinding.CUiLayoutAccountInfoBinding;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.profile.manager.MyProfileManager;
import com.cv.mobile.m.profile.utils.AvatarUtil;
import com.cv.mobile.m.profile.viewmodel.ProfileViewModel;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The Me page, the main screen's Profile tab: who is signed in and until when, the share code,
 * the renewal plans (buying opens the plan's purchase page), the profile lists, orders, about,
 * follow us, settings and logout. The state lives in ProfileViewModel.
 */
@Route(path = "/profile/frg/me")
public class ProfileFragment extends BaseFragment {
    /** List ids of the profile lists, as VodMixActivity reads them. */
    public static final int LIST_HISTORY = 9999990;
    public static final int LIST_FAVORITES = 9999991;
    public static final int LIST_WATCHLIST = 9999992;
    public static final int LIST_OFFLINE = 9999993;
    public static final int LIST_WATCHED = 9999994;

    /** WebViewActivity page types. */
    private static final int WEB_PAGE_PAYMENT = 6;
    /**
     * Sent as webview_page_type by openWebPage: renew urls open with the payment type and the
     * order list url with the orders type.
     */
    private static final int WEB_PAGE_ORDERS = 9;

    /**
     * Obtained with ViewModelProvider(this, ...), so it is keyed to this fragment, not to the
     * activity, and outlives recreations of the fragment's view.
     */
    private ProfileViewModel mViewModel;
    /**
     * Binding of the included account-info layout; showUserInfo fills its five text fields or
     * clears them all.
     */
    private CUiLayoutAccountInfoBinding mAccountInfo;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mShareCode;
    private TextView mPlansTitle;
    private RadioGroup mPlans;
    private Button mBuy;

    @Override
    public int getLayoutID() {
        return R.layout.profile_fragment_me;
    }

    @Override
    public void configUI(View root) {
        mViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(ProfileViewModel.class);
        // Registering it requires ProfileViewModel to be a LifecycleObserver; it then follows the
        // fragment's lifecycle, not the view's.
        getLifecycle().addObserver(mViewModel);

        mAccountInfo = CUiLayoutAccountInfoBinding.bind(root.findViewById(R.id.me_account_info));
        mAvatar = root.findViewById(R.id.me_avatar);
        mName = root.findViewById(R.id.me_name);
        mShareCode = root.findViewById(R.id.me_share_code);
        mPlansTitle = root.findViewById(R.id.me_plans_title);
        mPlans = root.findViewById(R.id.me_plans);
        mBuy = root.findViewById(R.id.me_buy);

        // All five list rows go through the same goToHistory call; only the list id differs.
        root.findViewById(R.id.me_history).setOnClickListener(v -> mViewModel.goToHistory(LIST_HISTORY));
        root.findViewById(R.id.me_favorites).setOnClickListener(v -> mViewModel.goToHistory(LIST_FAVORITES));
        root.findViewById(R.id.me_watchlist).setOnClickListener(v -> mViewModel.goToHistory(LIST_WATCHLIST));
        root.findViewById(R.id.me_watched).setOnClickListener(v -> mViewModel.goToHistory(LIST_WATCHED));
        root.findViewById(R.id.me_offline).setOnClickListener(v -> mViewModel.goToHistory(LIST_OFFLINE));
        root.findViewById(R.id.me_recharge).setOnClickListener(v -> mViewModel.goToRechargCode());
        root.findViewById(R.id.me_orders).setOnClickListener(v -> mViewModel.toOrderList());
        root.findViewById(R.id.me_about).setOnClickListener(v -> mViewModel.goToAboutUs());
        root.findViewById(R.id.me_follow_us).setOnClickListener(v -> mViewModel.goToFollowUs());
        root.findViewById(R.id.me_settings).setOnClickListener(v -> mViewModel.goToSettings());
        root.findViewById(R.id.me_logout).setOnClickListener(v -> mViewModel.logout());
        // Buy opens nothing itself; the view model answers through getRenewPageUrl, which is
        // observed below.
        mBuy.setOnClickListener(v -> mViewModel.toRenewWeb());

        // The observers go in before the refresh request; with LiveData, the newest value reaches
        // them either way.
        observe();
        mViewModel.refreshUserInfo();
    }

    private void observe() {
        // Tied to the view lifecycle owner, so these observers stop when the view is destroyed
        // rather than when the fragment is.
        mViewModel.getmUserInfo().observe(getViewLifecycleOwner(), this::showUserInfo);
        mViewModel.getShareCode().observe(getViewLifecycleOwner(), this::showShareCode);
        // Set on every resume; the plans are (re)loaded once it is known whether this sign-in may
        // buy them.
        mViewModel.allowRecharge().observe(getViewLifecycleOwner(), allow -> mViewModel.loadRechargeRenewData());
        mViewModel.getRenewPlanList().observe(getViewLifecycleOwner(), this::showPlans);
        // Buy is enabled only while a plan is selected; showPlans also disables it on every
        // redraw.
        mViewModel.getSelectRenewItem().observe(getViewLifecycleOwner(), item -> mBuy.setEnabled(item != null));
        mViewModel.getRenewPageUrl().observe(getViewLifecycleOwner(), url -> {
            // One-shot event: the url is reset to null before the page opens. A new observer,
            // which receives the last value again, therefore does not reopen it.
            if (!TextUtils.isEmpty(url)) {
                mViewModel.getRenewPageUrl().setValue(null);
                openWebPage(WEB_PAGE_PAYMENT, url);
            }
        });
        // Same one-shot pattern as the renew url, but opens the orders page type.
        mViewModel.getOrderPageUrl().observe(getViewLifecycleOwner(), url -> {
            if (!TextUtils.isEmpty(url)) {
                mViewModel.getOrderPageUrl().setValue(null);
                openWebPage(WEB_PAGE_ORDERS, url);
            }
        });
        // Same pattern for the error text, which is shown once as a toast.
        mViewModel.getOrderLoadError().observe(getViewLifecycleOwner(), msg -> {
            if (!TextUtils.isEmpty(msg)) {
                mViewModel.getOrderLoadError().setValue(null);
                ToastUtils.showToast(requireContext(), msg);
            }
        });
        mViewModel.getLogoutClick().observe(getViewLifecycleOwner(), click -> {
            // Reset to false rather than null; the TRUE check ignores both.
            if (Boolean.TRUE.equals(click)) {
                mViewModel.getLogoutClick().setValue(false);
                confirmLogout();
            }
        });
    }

    /**
     * Reads most fields from DataManager. The passed UserInfo supplies only the plan name and the
     * remaining days, which become empty and 0 when it is null.
     */
    private void showUserInfo(UserInfo userInfo) {
        // The avatar is reloaded on every update, whether or not anyone is signed in.
        AvatarUtil.loadSubAvatar(mAvatar);
        DataManager dm = DataManager.getInstance();
        // When signed out, every account field is cleared so no value from an earlier session
        // stays on screen.
        if (!dm.hasLoggedin()) {
            mName.setText(R.string.profile_me_not_logged_in);
            mAccountInfo.accountId.setText("");
            mAccountInfo.accountEmail.setText("");
            mAccountInfo.accountStatus.setText("");
            mAccountInfo.accountPlan.setText("");
            mAccountInfo.accountDate.setText("");
            return;
        }
        LoginRequest last = dm.getLastLoginRequest();
        String account = last == null ? null : last.getAccount();
        // The shown name is the last login account. It falls back to the numeric account id when
        // no login request is stored or its account is empty.
        mName.setText(TextUtils.isEmpty(account) ? String.valueOf(dm.getAccountId()) : account);
        mAccountInfo.accountId.setText(String.valueOf(dm.getAccountId()));
        // Only null becomes ""; an empty account is written as it is.
        mAccountInfo.accountEmail.setText(account == null ? "" : account);
        mAccountInfo.accountStatus.setText(dm.isExpired() ? R.string.profile_me_expired : R.string.profile_me_active);
        mAccountInfo.accountPlan.setText(userInfo == null || userInfo.getUserTypeName() == null
                ? "" : userInfo.getUserTypeName());
        long expiredTs = dm.getExpiredTs();
        int days = userInfo == null ? 0 : userInfo.getRemainingDays();
        // The expiry is read as epoch milliseconds. For example, 30 days with a positive expiry
        // gives the days text followed by " (date)" in the default date format. An expiry of 0 or
        // less leaves out the date.
        mAccountInfo.accountDate.setText(getString(R.string.profile_me_days, days)
                + (expiredTs > 0 ? " (" + DateFormat.getDateInstance().format(new Date(expiredTs)) + ")" : ""));
    }

    private void showShareCode(CoupleCodeResp code) {
        // The view is hidden when there is no code. Otherwise it shows "label: code", with any
        // content on a second line.
        if (code == null || TextUtils.isEmpty(code.getShareCode())) {
            mShareCode.setVisibility(View.GONE);
            return;
        }
        mShareCode.setVisibility(View.VISIBLE);
        String text = getString(R.string.profile_me_share_code) + ": " + code.getShareCode();
        if (!TextUtils.isEmpty(code.getContent())) {
            text += "\n" + code.getContent();
        }
        mShareCode.setText(text);
    }

    private void showPlans(List<RenewPackageModel> plans) {
        // The listener is detached first so that rebuilding the buttons reports no checks to the
        // view model. It is attached again at the end, even for an empty list.
        mPlans.setOnCheckedChangeListener(null);
        mPlans.removeAllViews();
        boolean empty = plans == null || plans.isEmpty();
        mPlansTitle.setVisibility(empty ? View.GONE : View.VISIBLE);
        mPlans.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBuy.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Stays disabled until a plan is chosen; a checked default plan enables it again through
        // setRenewItem and the selected-item observer.
        mBuy.setEnabled(false);
        if (!empty) {
            RadioButton focused = null;
            for (RenewPackageModel plan : plans) {
                RadioButton button = new RadioButton(mPlans.getContext());
                // Each button needs its own id so the RadioGroup can keep a single selection and
                // report checkedId.
                button.setId(View.generateViewId());
                // The plan is kept in the tag so the checked-change listener can get it back from
                // the view.
                button.setTag(plan);
                button.setText(planText(plan));
                mPlans.addView(button);
                // Only the first plan marked as default focus is checked. If none is marked,
                // nothing is selected and buy stays disabled.
                if (focused == null && plan.isDefaultFocus()) {
                    focused = button;
                }
            }
            if (focused != null) {
                focused.setChecked(true);
                // Called directly because the listener is detached at this point and would not
                // report the check.
                mViewModel.setRenewItem((RenewPackageModel) focused.getTag());
            }
        }
        mPlans.setOnCheckedChangeListener((group, checkedId) -> {
            // A cleared check reports -1, for which findViewById returns null; the previous
            // selection is then kept.
            View checked = group.findViewById(checkedId);
            if (checked != null) {
                mViewModel.setRenewItem((RenewPackageModel) checked.getTag());
            }
        });
    }

    /**
     * "Name  $7.99 ($9.99)" for a plan on promotion, "Name  $9.99" otherwise.
     */
    static String planText(RenewPackageModel plan) {
        // A null name becomes empty. Prices are appended as the model returns them, two spaces
        // after the name. A non-empty description adds a line, so a discounted plan with a
        // description gives "name  discount (price)" and then the description below.
        StringBuilder text = new StringBuilder(plan.getName() == null ? "" : plan.getName());
        if (plan.isInDiscount()) {
            text.append("  ").append(plan.getPriceDiscount()).append(" (").append(plan.getPrice()).append(")");
        } else {
            text.append("  ").append(plan.getPrice());
        }
        if (!TextUtils.isEmpty(plan.getDes())) {
            text.append("\n").append(plan.getDes());
        }
        return text.toString();
    }

    private void openWebPage(int pageType, String url) {
        Bundle bundle = new Bundle();
        // Page type and url travel in a Bundle under fixed keys, which the target page must read
        // under the same names.
        bundle.putInt("webview_page_type", pageType);
        bundle.putString("data_url", url);
        // requireContext throws if the fragment is no longer attached, so this runs only from
        // observers of a live view.
        ARouter.getInstance().build("/settings/p_webview").withBundle(bundle).navigation(requireContext());
    }

    private void confirmLogout() {
        // Only the positive button logs out; the negative button's handler does nothing.
        NoticeDialog.builder(requireContext())
                .setMsg(R.string.profile_me_logout_confirm)
                .setPositiveButton(R.string.c_ui_ok, v -> logout())
                .setNegativeButton(R.string.c_ui_cancel, v -> {
                })
                .show();
    }

    /**
     * Signs out on the server; the local session is dropped whatever the answer, and the login
     * page opens in place of the main screen.
     */
    private void logout() {
        MyProfileManager.getInstance().logout(new LogoutCallback() {
            @Override
            public void onSuccess(LogoutEvent event, ResponseStatus response) {
                afterLogout();
            }

            @Override
            public void onFailure(LogoutEvent event, String code, String msg) {
                afterLogout();
            }
        });
    }

    private void afterLogout() {
        // Local state is cleared even when the fragment is detached; only the navigation needs a
        // context.
        mViewModel.clearLogStatusData();
        // The server answer may arrive after detachment; getContext, unlike requireContext, then
        // returns null, and the navigation is skipped.
        if (getContext() != null) {
            // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot return
            // to the signed-out main screen.
            ARouter.getInstance().build("/account/p_setup")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(getContext());
        }
    }
}

/*
 * Shows the account's renewal plans as radio buttons and opens the chosen plan's purchase URL
 * through the web page route. configUI wires the views first. It then either shows a refusal for
 * auth-code sessions or starts loadPlans. The server's answer goes to showPlans, whose setChecked
 * call fires the group listener that records mSelected and sets the buy button's state. buy only
 * reads mSelected, and showMessage is the shared end state for refusal, an empty list and failure.
 */
package com.cv.mobile.m.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.RenewInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.querycallback.QueryPlanListCallback;
import com.cv.media.c.account.request.queryevent.QueryPlanListEvent;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.m.external.account.AuthManager;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * The plans page: the account's renewal plans from the server; "buy now" opens the chosen plan's
 * purchase page (WebViewActivity, payment type). Sessions signed in by auth code can't buy.
 */
@Route(path = "/account/p_recharge")
public class RechargeActivity extends BaseActivity {
    /**
     * Sent as "webview_page_type" next to the purchase URL in buy().
     */
    private static final int WEB_PAGE_PAYMENT = 6;

    private ProgressBar mLoading;
    private TextView mMessage;
    private RadioGroup mPlans;
    private Button mBuy;
    /**
     * Plan behind the checked radio button, taken from the button's tag; null until a button is
     * checked or when the checked view can't be found.
     */
    private RenewInfo.AvaliablePlansBean mSelected;

    @Override
    public int getLayoutID() {
        return R.layout.account_activity_recharge;
    }

    @Override
    public void configUI(View root) {
        mLoading = root.findViewById(R.id.recharge_loading);
        mMessage = root.findViewById(R.id.recharge_message);
        mPlans = root.findViewById(R.id.recharge_plans);
        mBuy = root.findViewById(R.id.recharge_buy);
        // Fires for user taps and also for showPlans' setChecked, so the first selection is
        // recorded without a tap. A plan without a purchase URL can be selected but leaves buy
        // disabled.
        mPlans.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            mSelected = checked == null ? null : (RenewInfo.AvaliablePlansBean) checked.getTag();
            mBuy.setEnabled(mSelected != null && !TextUtils.isEmpty(mSelected.getPurchaseUrl()));
        });
        mBuy.setOnClickListener(v -> buy());

        // The listeners are set before this check, so the views are wired on both paths; auth-code
        // sessions never request plans.
        if (DataManager.getInstance().getLoginType() == LoginType.AUTH_CODE_LOGIN) {
            showMessage(getString(R.string.account_recharge_not_allowed));
            return;
        }
        loadPlans();
    }

    private void loadPlans() {
        mLoading.setVisibility(View.VISIBLE);
        AuthManager.getInstance().createAndRequest(new QueryPlanListEvent(), new QueryPlanListCallback() {
            @Override
            public void onSuccess(QueryPlanListEvent event, ResponseData<RenewInfo> response) {
                // A null response, null data or an empty list all end in the same empty message.
                mLoading.setVisibility(View.GONE);
                List<RenewInfo.AvaliablePlansBean> plans = response == null || response.getData() == null
                        ? null : response.getData().getAvaliablePlans();
                if (plans == null || plans.isEmpty()) {
                    showMessage(getString(R.string.account_recharge_empty));
                    return;
                }
                showPlans(plans);
            }

            @Override
            public void onFailure(QueryPlanListEvent event, String code, String msg) {
                mLoading.setVisibility(View.GONE);
                // The server's text is shown as it is; a null msg leaves the message view visible
                // but empty, with buy still disabled.
                showMessage(msg);
            }
        });
    }

    private void showPlans(List<RenewInfo.AvaliablePlansBean> plans) {
        // Clears the buttons of an earlier load so a second load does not stack rows.
        mPlans.removeAllViews();
        RadioButton chosen = null;
        for (RenewInfo.AvaliablePlansBean plan : plans) {
            RadioButton button = new RadioButton(this);
            // A fresh id per button lets the RadioGroup keep them exclusive and lets the listener
            // find the button by checkedId.
            button.setId(View.generateViewId());
            button.setTag(plan);
            button.setText(planText(plan));
            mPlans.addView(button);
            // Only the first plan marked by the server wins. plans is never empty here because
            // loadPlans filters that case, so getChildAt(0) exists.
            if (chosen == null && plan.isChoose()) {
                chosen = button;
            }
        }
        // The plan the server marks, else the first one.
        (chosen != null ? chosen : (RadioButton) mPlans.getChildAt(0)).setChecked(true);
    }

    /**
     * "Name  $7.99 ($9.99)" on promotion, "Name  $9.99" otherwise, then the description.
     */
    static String planText(RenewInfo.AvaliablePlansBean plan) {
        StringBuilder text = new StringBuilder(plan.getProductName() == null ? "" : plan.getProductName());
        // Without a promotion and with description "HD", a plan "Monthly" at 9.99 in "$" gives
        // "Monthly  $9.99\nHD"; a null name leaves the text starting with the two spaces.
        text.append("  ").append(plan.getCurrencySymbol()).append(plan.isUsePromotion() ? plan.getFinalPrice() : plan.getPrice());
        if (plan.isUsePromotion()) {
            text.append(" (").append(plan.getCurrencySymbol()).append(plan.getPrice()).append(")");
        }
        if (!TextUtils.isEmpty(plan.getProductDescApp())) {
            text.append("\n").append(plan.getProductDescApp());
        }
        return text.toString();
    }

    private void buy() {
        // Repeats the listener's check, so a click that arrives without a usable selection does
        // nothing.
        if (mSelected == null || TextUtils.isEmpty(mSelected.getPurchaseUrl())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("webview_page_type", WEB_PAGE_PAYMENT);
        bundle.putString("data_url", mSelected.getPurchaseUrl());
        ARouter.getInstance().build("/settings/p_webview").withBundle(bundle).navigation(this);
    }

    /**
     * Disabling buy here keeps an earlier selection from being bought once an error or refusal is
     * shown.
     */
    private void showMessage(String message) {
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message);
        mBuy.setEnabled(false);
    }
}

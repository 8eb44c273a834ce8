/*
 * Routed home fragment that shows expiry tips as notice dialogs and passes a renewal request on to
 * the main view. The renew button sends the onConfirmToRenew name through notifyUIAction, which
 * the presenter maps back to toRenewPage. toRenewPage then posts a map keyed KEY_HOME_WANT_RENEW
 * to MainView through PresenterCenter.
 */
package com.cv.mobile.m.home.sub.home.ui;

import androidx.recyclerview.widget.ColumnsTakeInPool;
import androidx.recyclerview.widget.ColumnsViewExtension;

import com.cv.media.lib.mvx.mvp.PresenterCenter;
import com.cv.mobile.m.home.home.ui.BaseHomeFragment;
import com.cv.media.aar.R;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.sub.home.HomeView_ViewCallBack;
import com.cv.mobile.m.home.sub.home.HomeView;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

@Route(path = "/home/frg/home")
public class HomeFragment extends BaseHomeFragment implements HomeView {

    public HomeFragment() {
        // Each construction empties the shared column pool and view extension singletons, so
        // nothing left from a previous instance is reused.
        ColumnsTakeInPool.getInstance().clear();
        ColumnsViewExtension.getInstance().clear();
    }

    @Override
    public void uiTipCloseToExpire() {
        uiTipRenew(R.string.home_tip_close_to_expire);
    }

    @Override
    public void uiTipExpired() {
        uiTipRenew(R.string.home_tip_expired);
    }

    private void uiTipRenew(int msg) {
        NoticeDialog.builder(getContext()).setTitle(R.string.home_dialog_common_notice).setMsg(msg)
                .setPositiveButton(R.string.home_renew, v -> notifyUIAction(HomeView_ViewCallBack.onConfirmToRenew))
                .setNegativeButton(R.string.c_ui_cancel, v -> { }).show();
    }

    @Override
    public void toRenewPage() {
        // blockingFirst returns the single map synchronously after doOnNext has added the entry,
        // so the posted argument is a one-entry map whose value is a bare Object.
        PresenterCenter.postArg(MainView.class, Observable.just(new HashMap<String, Object>())
                .doOnNext(new Consumer<HashMap<String, Object>>() {
                    @Override
                    public void accept(HashMap<String, Object> aobj) throws Exception {
                        aobj.put("KEY_HOME_WANT_RENEW", new Object());
                    }
                }).blockingFirst());
    }

    @Override
    protected boolean handleBackPress() {
        return super.handleBackPress();
    }

}

// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the MVP activities.
package com.cv.media.lib.mvx.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.lib.mvx.base.LoadingOverlay;

/**
 * An activity served by the presenter registered for its view interface. The presenter is created
 * after {@code configUI}, gets the intent extras in {@code onCreate} (and, when there are any, as
 * init arguments), follows the activity's lifecycle and decides about the back key.
 */
public abstract class MVPBaseActivity extends BaseActivity implements BaseViewInterface {
    private final PresenterHost host = new PresenterHost(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host.viewReady();
        host.create(savedInstanceState, getIntent().getExtras());
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.onResume();
        host.inSight();
    }

    @Override
    protected void onPause() {
        super.onPause();
        host.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        host.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        host.onDestroy();
    }

    /**
     * A displayed MVP fragment may take the back key first; otherwise the presenter decides, and
     * {@link #back()} runs unless it handled it.
     */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MVPBaseFragment && ((MVPBaseFragment) fragment).isDisplaying()
                    && ((MVPBaseFragment) fragment).handleBackPress()) {
                return;
            }
        }
        host.back(this::back);
    }

    /**
     * Sends a view event to the presenter's {@code mapViewMethod(name)}.
     */
    public void notifyUIAction(String name, Object... args) {
        host.notifyUIAction(name, args);
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        LoadingOverlay.show((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void hideLoading() {
        LoadingOverlay.hide((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void showErrorTypeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTipTypeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDebugContent(String content) {
        Log.d(getClass().getSimpleName(), content);
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
    }

    @Override
    public void doAfterViewReady(Runnable task) {
        host.doAfterViewReady(task);
    }

    @Override
    public void doWhenFirstTimeInSight(Runnable task) {
        host.doWhenFirstTimeInSight(task);
    }

    @Override
    public void reset() {
        recreate();
    }
}

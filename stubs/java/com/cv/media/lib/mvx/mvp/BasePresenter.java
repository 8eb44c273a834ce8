// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the presenters.
package com.cv.media.lib.mvx.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cv.media.lib.common_utils.callback.ICallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * A presenter serves one view. The framework ({@link PresenterCenter}) creates it through its
 * one-argument constructor when the view is created, hands it the view's callbacks and lifecycle,
 * and delivers arguments posted by other presenters to {@link #onArgs(boolean, ArgumentsMap)}.
 */
public abstract class BasePresenter<V extends BaseViewInterface> {
    private static final String TAG = "BasePresenter";

    private final V view;
    /** The registered view interface this presenter was created for; set by PresenterCenter. */
    Class<? extends BaseViewInterface> viewInterface;
    private Handler handler;

    public BasePresenter(V viewRef) {
        this.view = viewRef;
    }

    protected V getView() {
        return view;
    }

    /**
     * A main-thread handler; messages go to {@link #handleMessageSafe(Message)}, and whatever a
     * message or posted task throws goes to {@link #onUnExceptedError(Throwable)}.
     */
    protected Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        super.dispatchMessage(msg);
                    } catch (Throwable e) {
                        onUnExceptedError(e);
                    }
                }

                @Override
                public void handleMessage(Message msg) {
                    handleMessageSafe(msg);
                }
            };
        }
        return handler;
    }

    protected abstract boolean handleMessageSafe(Message msg);

    /**
     * The handler of the view event {@code methodName}, or null when the presenter ignores it.
     */
    protected abstract ICallBack mapViewMethod(String methodName);

    /**
     * Arguments posted to this presenter's view: {@code init} is true for arguments meant for a
     * new presenter (the view's launch extras and {@link #postInitArg} maps), false for live ones.
     */
    protected abstract void onArgs(boolean init, ArgumentsMap args);

    /**
     * @param initData the activity's intent extras or the fragment's arguments
     */
    public void onCreate(Bundle savedInstanceState, Bundle initData) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called with whatever the framework caught from this presenter.
     */
    protected void onUnExceptedError(Throwable e) {
        Log.e(TAG, getClass().getSimpleName() + ": unexpected error", e);
    }

    /**
     * The back key on the view; call {@code handled} with true when the presenter dealt with it,
     * false to let the view go back.
     */
    protected void onClickBack(ICallBack<Boolean> handled) {
        handled.call(false);
    }

    protected String getString(int resId, Object... args) {
        Activity activity = view.provideActivity();
        return args.length == 0 ? activity.getString(resId) : activity.getString(resId, args);
    }

    /**
     * A new argument map sent from this presenter's view interface.
     */
    protected ArgumentsMap obtainArgsMap() {
        return new ArgumentsMap(viewInterface);
    }

    /**
     * Delivers the arguments to the live presenters whose view is a {@code target}.
     */
    protected void postArg(Class<? extends BaseViewInterface> target, ArgumentsMap args) {
        PresenterCenter.post(target, args, false);
    }

    /**
     * Delivers the arguments, as init arguments, to the live presenters whose view is a
     * {@code target}, and keeps them for every such presenter created later (the latest map per
     * target is kept).
     */
    protected void postInitArg(Class<? extends BaseViewInterface> target, ArgumentsMap args) {
        PresenterCenter.post(target, args, true);
    }

    /**
     * Named arguments together with the view interface of the presenter that sent them.
     */
    public static class ArgumentsMap {
        private final Map<String, Object> values = new HashMap<>();
        private final Class<? extends BaseViewInterface> from;

        ArgumentsMap(Class<? extends BaseViewInterface> from) {
            this.from = from;
        }

        public ArgumentsMap put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Object get(String key) {
            return values.get(key);
        }

        public boolean containsKey(String key) {
            return values.containsKey(key);
        }

        /**
         * The view interface of the sending presenter; null when a view or the system sent it.
         */
        public Class<? extends BaseViewInterface> postFrom() {
            return from;
        }
    }
}

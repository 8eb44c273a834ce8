/*
 * Image view that holds a Glide request and starts the real load only after the view has been
 * drawn and while it is bound. setGlideRequest stores the request and queues work items in
 * LoadWorkHelper, which runs them one at a time. When the view is not displayed, setGlideRequest
 * queues only a download of the source. draw, bindResource and unBindResource add or drop work
 * items as the view's state changes. Each item reports completion through a posted callback, and
 * that callback starts the next item. The shared flags mResource, isRequesting, isInto and
 * needInvalidate link these parts: once a drawable is held, draw stops queueing loads and
 * invalidate calls are dropped.
 */
package com.cv.mobile.c.ui.column;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.mobile.c.ui.Constants;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ColumnSpecificImageView extends AppCompatImageView {

    /**
     * Timeout for each load and download, 10 * 1000 = 10000 ms.
     */
    private final int TIMEOUT_MS = 10 * 1000;
    /**
     * One background handler, created by the first instance outside edit mode and shared by all
     * instances; RevertDo uses it for blocking fetches.
     */
    private static Handler fetchResourceHandler;

    private RequestBuilder<Drawable> mOriginalRequestBuilder;
    /**
     * Drawable from the last successful load; while it is non-null, draw queues nothing. It is
     * volatile because RevertDo writes it from the handler thread.
     */
    private volatile Drawable mResource;
    /**
     * While false, invalidate() does nothing; draw clears it once a drawable is held, and the
     * reset paths set it back to true.
     */
    private boolean needInvalidate = true;

    /**
     * True while a load may be in flight. It starts true, so the first unBindResource clears the
     * view in Glide even before any load began.
     */
    private volatile boolean isRequesting = true;
    private final boolean isDebug = false;
    private String debugInfo = null;
    private String debugStatusDes = null;
    private String bitmapInfo = null;
    private String frameInfo = null;
    private TextPaint debugPaint;


    /**
     * Set once a LoadDo has handed the request to Glide with into(); setGlideRequest resets it for
     * a new request.
     */
    private boolean isInto = false;
    /**
     * isInDisplayingZone is set by draw and reset nowhere in this class; isDisplayingSecondary is
     * cleared by unBindResource and set by bindResource; loads start only when both are true.
     */
    private boolean isInDisplayingZone = false;
    private boolean isDisplayingSecondary = true;

    private final LoadWorkHelper mWorkHelper = new LoadWorkHelper();

    /**
     * Placeholder resource id taken from the request; when positive, it is loaded as a half-size
     * thumbnail instead of as Glide's placeholder.
     */
    private int placeHolderId = 0;

    /**
     * Reflective handles on Glide's private request fields, filled by the static block; each stays
     * null if its field is not found.
     */
    static Field requestModelField;
    static Field requestPlaceHolderIdField;
    static Field requestPlaceHolderDrawableField;

    /**
     * Weak references, so entries do not keep views alive.
     */
    static HashMap<String, WeakReference<ColumnSpecificImageView>> columnSpecificImageViewSparseArray = new HashMap<>();

    /**
     * Collects the views that are still reachable and still hold a drawable, skipping references
     * whose view has been collected.
     */
    private final static List<ColumnSpecificImageView> getHoldBitmapIV() {
        List<ColumnSpecificImageView> ivs = new ArrayList<>();
        for (WeakReference<ColumnSpecificImageView> ref : columnSpecificImageViewSparseArray.values()) {
            ColumnSpecificImageView iv = ref.get();
            if (iv != null && iv.mResource != null) {
                ivs.add(iv);
            }
        }
        return ivs;
    }


    public ColumnSpecificImageView(@NonNull Context context) {
        this(context, null);
    }


    public ColumnSpecificImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private boolean isImageViewDisplay() {
        return isInDisplayingZone && isDisplayingSecondary;
    }

    private void init() {
        if (!isInEditMode() && fetchResourceHandler == null) {
            fetchResourceHandler = new Handler(ThreadsBox.getNewHandlerThread(ColumnSpecificImageView.class.getName()).getLooper());
        }
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Any layout that ends at a positive size cancels an armed one-pass request.
        if (getWidth() > 0 && getHeight() > 0) layoutOnePass = false;
    }

    /**
     * Armed by requestLayoutOnePass to let exactly one requestLayout through while the view
     * already has a size.
     */
    boolean layoutOnePass = false;

    static {
        // Glide's private field names are looked up once per class load; a missing field only
        // prints a stack trace.
        try {
            requestModelField = RequestBuilder.class.getDeclaredField("model");
            requestModelField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            requestPlaceHolderIdField = BaseRequestOptions.class.getDeclaredField("placeholderId");
            requestPlaceHolderIdField.setAccessible(true);
            requestPlaceHolderDrawableField = BaseRequestOptions.class.getDeclaredField("placeholderDrawable");
            requestPlaceHolderDrawableField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public void requestLayoutOnePass() {
        layoutOnePass = true;
    }

    @Override
    public void requestLayout() {
        // Example: at 200x100 and not armed, the call returns without requesting layout. At 0x0 it
        // always passes, and so does the first call after requestLayoutOnePass, which also disarms
        // the flag.
        if (getWidth() > 0 && getHeight() > 0 && !layoutOnePass) return;
        layoutOnePass = false;
        super.requestLayout();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        isInDisplayingZone = true;
        // With a drawable held, later invalidate() calls are ignored.
        if (mResource != null) {
            // use last
            needInvalidate = false;
        } else {
            // This request has not reached Glide through into() yet, so queue the first real load.
            if (mOriginalRequestBuilder != null && !isInto) {
                mWorkHelper.insert(new LoadDo(mOriginalRequestBuilder, placeHolderId));
            } else if (mOriginalRequestBuilder != null && !isRequesting) {
                needInvalidate = true;
                if(isImageViewDisplay()) {
                    mWorkHelper.insert(new LoadDo(mOriginalRequestBuilder, placeHolderId));
                }
            }
        }
    }

    private void setResource(Drawable mResource) {
        this.mResource = mResource;
    }

    public void setGlideRequest(RequestBuilder<Drawable> requestBuilder) {
        // A null request is rejected with a RuntimeException.
        if (requestBuilder == null) throw new RuntimeException("not allow null request");
        // centerCrop is applied before the comparison so that the new builder can match the stored
        // one, which also had centerCrop applied.
        requestBuilder = requestBuilder.centerCrop();
        Object oldModel = null, model = null;
        // The models are read reflectively; an equal builder with the same non-null model counts
        // as the same request.
        try {
            if (mOriginalRequestBuilder != null) oldModel = requestModelField.get(mOriginalRequestBuilder);
            model = requestModelField.get(requestBuilder);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (requestBuilder.equals(mOriginalRequestBuilder) && oldModel != null && oldModel.equals(model)) {
            // Same request: rebind only if unBindResource had detached it; otherwise the current
            // state stays as it is.
            if (!isDisplayingSecondary) {
                bindResource();
            }
        } else {
            // New request: drop the held drawable and all queued items, and treat the view as
            // bound again.
            needInvalidate = true;
            mResource = null;
            isDisplayingSecondary = true;
            isInto = false;

            // clear loadDo
            mWorkHelper.clear();

            // new build request clear old data and status
            mOriginalRequestBuilder = requestBuilder;
            Drawable placeHolderDrawable = null;
            // Only when no placeholder drawable is set is a positive placeholder id moved into
            // placeHolderId, with placeholder(0) called on the builder, so that BaseLoadDO shows
            // the id as a thumbnail instead.
            try {
                placeHolderDrawable = (Drawable) requestPlaceHolderDrawableField.get(mOriginalRequestBuilder);
                if (placeHolderDrawable == null) {
                    placeHolderId = (int) requestPlaceHolderIdField.get(mOriginalRequestBuilder);
                    if (placeHolderId > 0) mOriginalRequestBuilder.placeholder(0);
                }
            } catch (Exception ignore) {
            }


            // queue the load
            if (isImageViewDisplay()) {
                mWorkHelper.insert(new LoadDo(mOriginalRequestBuilder, placeHolderId));
            } else {
                // clear last
                if(placeHolderDrawable != null) {
                    setImageDrawable(placeHolderDrawable);
                }
                // Not displayed: show the placeholder drawable now and only fetch the source data
                // ahead of the real load.
                mWorkHelper.insert(new PreloadDo(model, mOriginalRequestBuilder));
            }
        }
    }

    /**
     * With clearRequest, the builder is forgotten and the view counts as bound again, so the next
     * setGlideRequest loads at once if the view has been drawn.
     */
    public void unBindResource(boolean clearRequest) {
        unBindResource();
        if (clearRequest) {
            mOriginalRequestBuilder = null;
            isDisplayingSecondary = true;
        }
    }

    /**
     * Detaches the view: marks it unbound, drops queued items, clears it as a Glide target when a
     * drawable is held or a load may be in flight, and re-enables invalidation.
     */
    public void unBindResource() {
        isDisplayingSecondary = false;

        // clear loadDO
        mWorkHelper.clear();

        if (mResource != null || isRequesting) {
            try {
                // Clearing this view as a Glide target cancels its pending request and releases
                // the shown resource; any failure is only printed.
                Glide.with(getContext()).clear(ColumnSpecificImageView.this);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            isRequesting = false;
        }
        if (mResource != null) {
            mResource = null;
            needInvalidate = true;
        } else {
            needInvalidate = true;
        }
    }

    /**
     * Marks the view bound, and queues a load only when a request exists and no drawable is held
     * yet.
     */
    public void bindResource() {
        isDisplayingSecondary = true;
        if (mOriginalRequestBuilder != null) {
            if (mResource == null) {
                mWorkHelper.insert(new LoadDo(mOriginalRequestBuilder, placeHolderId));
            }
        }
    }

    private void logs(String s) {
    }

    /**
     * A null drawable is replaced by an empty one with the old intrinsic size, so the drawable
     * size does not change; null passes through only when no drawable was set.
     */
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (drawable == null && getDrawable() != null) {
            super.setImageDrawable(new NullDrawable(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()));
        } else {
            super.setImageDrawable(drawable);
        }
    }

    /**
     * Invalidation is forwarded only while needInvalidate is true.
     */
    @Override
    public void invalidate() {
        if (needInvalidate) {
            super.invalidate();
        } else {
            if (getDrawable() == Constants.PLACEHOLDER_HORIZONTAL.get() || getDrawable() == Constants.PLACEHOLDER_VERTICAL.get()) {
            }
        }
    }

    /**
     * Invisible drawable that only reports the width and height it was built with.
     */
    private static class NullDrawable extends Drawable {

        int width, height;

        public NullDrawable(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    /**
     * FIFO queue of work items that runs them one at a time. Its list is not synchronized; the
     * done callbacks reach it through View.post on the UI thread.
     */
    static class LoadWorkHelper {
        private final LinkedList<BaseLoadDO> dos = new LinkedList<>();

        void insert(BaseLoadDO bdo) {
            // Only an insert into an empty queue starts work; otherwise the new item waits behind
            // the head.
            boolean isEmpty = dos.isEmpty();
            dos.offer(bdo);
            if (isEmpty) start();
        }

        void start() {
            BaseLoadDO bdo = dos.peek();
            if (bdo != null) {
                // When the head reports done, it is removed and the next item starts. If clear()
                // already dropped it, remove returns false and the chain stops until the next
                // insert.
                bdo.setDoneCb(new ICallBack<Object>() {
                    @Override
                    public void call(Object o) {
                        boolean ref = dos.remove(bdo);
                        if (ref) {
                            bdo.setDoneCb(null);
                            start();
                        }
                    }
                });
                bdo.run();
            }
        }

        void clear() {
            dos.clear();
        }
    }

    /**
     * Base work item. It clones the request so that the listener and thumbnail it adds leave the
     * stored builder unchanged, and it reports its first result, success or failure, to doneCb on
     * the UI thread.
     */
    abstract class BaseLoadDO implements Runnable, RequestListener<Drawable> {

        ICallBack<Object> doneCb;
        RequestBuilder<Drawable> request;
        boolean isDone = false;

        public BaseLoadDO(RequestBuilder<Drawable> request, int placeHolderId) {
            this.request = request.clone();
            this.request = this.request.addListener(BaseLoadDO.this);
            // A positive placeholder id becomes a thumbnail request with a 0.5 size multiplier,
            // shown until the main image arrives.
            if (placeHolderId > 0) {
                this.request = this.request.thumbnail(Glide.with(ColumnSpecificImageView.this.getContext()).load(placeHolderId).sizeMultiplier(0.5f).listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }));
            }
        }

        public void setDoneCb(ICallBack<Object> doneCb) {
            this.doneCb = doneCb;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide go on with its default failure handling; doneCb is
            // cleared after the first report, so a second post does nothing.
            if (!isDone)
                post(() -> {
                    isDone = true;
                    if (doneCb != null) {
                        doneCb.call(null);
                    }
                });
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (!isDone) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        isDone = true;
                        if (doneCb != null) {
                            doneCb.call(null);
                        }
                    }
                });
            }
            // Returning false leaves setting the drawable on the target to Glide.
            return false;
        }
    }

    /**
     * Downloads the model's source without putting it into the view, at the size from the layout
     * params or from the first layout with a positive size.
     */
    class PreloadDo extends BaseLoadDO implements View.OnLayoutChangeListener {

        Object model;
        boolean needLoadAfterLayout = false;

        public PreloadDo(Object model, RequestBuilder<Drawable> original) {
            super(original, 0);
            this.model = model;
        }

        @Override
        public void run() {
            // Explicit positive layout-param sizes are used at once; MATCH_PARENT, WRAP_CONTENT
            // (negative values) or zero wait for a layout.
            if (getLayoutParams() != null && getLayoutParams().width > 0 && getLayoutParams().height > 0) {
                load(getLayoutParams().width, getLayoutParams().height);
            } else {
                addOnLayoutChangeListener(PreloadDo.this);
                needLoadAfterLayout = true;
            }
        }

        private void load(int width, int height) {
            // download() fetches the source as a File; its listener forwards to the base callbacks
            // with a null drawable and target, so the queue advances on success or failure.
            Glide.with(ColumnSpecificImageView.this.getContext())
                    .download(model)
                    .timeout(TIMEOUT_MS)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                            return PreloadDo.super.onLoadFailed(e, o, null, b);
                        }

                        @Override
                        public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                            return PreloadDo.super.onResourceReady(null, o, null, dataSource, b);
                        }
                    })
                    .preload(width, height);
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A layout with zero size keeps the listener for the next layout.
            if (getWidth() > 0 && getHeight() > 0) {
                ColumnSpecificImageView.this.removeOnLayoutChangeListener(PreloadDo.this);
                load(getWidth(), getHeight());
            }
        }
    }

    /**
     * Fetches the request synchronously on the shared handler thread at the view's current size,
     * then posts the drawable to the view. If nothing needs fetching, it reports done at once on
     * the UI thread.
     */
    class RevertDo extends BaseLoadDO {
        public RevertDo(RequestBuilder<Drawable> request) {
            super(request, 0);
        }

        @Override
        public void run() {
            if (mOriginalRequestBuilder != null && mResource == null && isImageViewDisplay()) {
                fetchResourceHandler.post(() -> {
                    try {
                        isRequesting = true;
                        // Blocks the handler thread for up to 10000 ms; on a timeout or an error,
                        // the drawable stays null.
                        setResource(request.submit(getWidth(), getHeight()).get(TIMEOUT_MS, TimeUnit.MILLISECONDS));
                        logs("RevertDo mResourceGet needInvalidate:" + needInvalidate + " tag:" + debugInfo);
                        isRequesting = false;
                        post(() -> setImageDrawable(mResource));
                    } catch (Exception e) {
                        logs("RevertDo exception:" + e.getMessage());
                        isRequesting = false;
                        e.printStackTrace();
                    }
                });
            } else {
                doneCb.inUIThread().call(null);
            }
        }
    }

    /**
     * Main work item: hands the cloned request to Glide with this view as the target.
     */
    class LoadDo extends BaseLoadDO {

        public LoadDo(RequestBuilder<Drawable> request, int placeHolderId) {
            super(request, placeHolderId);
        }

        @Override
        public void run() {
            isRequesting = true;
            debugStatusDes = "loading";
            request
                    .timeout(TIMEOUT_MS)
                    .into(ColumnSpecificImageView.this);
            // Tells draw that this request has already reached Glide, so draw stops queueing first
            // loads.
            isInto = true;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            debugStatusDes = "fail";
            // Clearing isRequesting lets the next draw retry the load while the view is displayed.
            isRequesting = false;
            return super.onLoadFailed(e, model, target, isFirstResource);
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

            String bitmapInfo = "";
            if (resource instanceof BitmapDrawable) {
                bitmapInfo = Integer.toHexString(((BitmapDrawable) resource).getBitmap().hashCode());
            }

            debugStatusDes = "success";
            isRequesting = false;
            // Storing the drawable makes draw stop queueing loads and turn off invalidation.
            setResource(resource);
            return super.onResourceReady(resource, model, target, dataSource, isFirstResource);
        }
    }
}

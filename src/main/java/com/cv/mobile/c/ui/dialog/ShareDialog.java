/*
 * Shows a bottom-anchored share sheet that shares one link to Twitter, Facebook or WhatsApp, or
 * copies it to the clipboard. Callers chain builder, setShareUri, optionally setShareCallback,
 * then create. create inflates and shows the dialog and, for a long link, starts a short-link
 * request, so setShareUri must come first; setCancelable, showLinkLoading and hideLinkLoading need
 * the dialog and views that create builds. The short-link completion listener and the click
 * handler share mShareUri, copyLink, isShortLink and isWaitingForShortLinkReady. A copy pressed
 * before the link is ready is parked in the flag and carried out when the request completes.
 */
package com.cv.mobile.c.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.c.ui.dialog.callback.ShareCallback;
import com.cv.mobile.c.ui.dialog.callback.ShareType;
import com.cv.mobile.c.ui.share.FirebaseShareManager;
import com.facebook.share.model.ShareLinkContent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.twitter.sdk.android.core.internal.network.UrlUtils;

public class ShareDialog implements View.OnClickListener {

    private static final String TAG = ShareDialog.class.getSimpleName();

    private Context context;
    private Dialog dialog;

    private LinearLayout lLayoutBg;
    private ImageView ivShareTwitter;
    private ImageView ivShareFacebook;
    private ImageView ivShareWhatsApp;
    private Button btnCopyLink;
    private Button btnCancel;

    private ProgressBar loadingProgress;

    /**
     * Link sent to every share target. It starts as the caller's uri and is swapped for the short
     * link once one arrives, so a share pressed before then sends the long uri.
     */
    private Uri mShareUri;
    /**
     * Optional text. When set, it becomes the Facebook quote and the copied text, and the short
     * link no longer updates copyLink.
     */
    private String mSharedDes;

    private ShareCallback mCallback;

    /**
     * True when no short-link request is needed, or once the request has completed, successfully
     * or not; it decides whether a copy runs at once.
     */
    private boolean isShortLink;

    /**
     * Exact text put on the clipboard: the uri string, the description, or the short link when no
     * description was given.
     */
    private String copyLink;

    /**
     * Set by a copy click that arrives before the short link is ready, and cleared by the
     * completion listener that then performs the copy, so the deferred copy happens once.
     */
    private volatile boolean isWaitingForShortLinkReady = false;

    private ShareDialog(Context context) {
        this.context = context;
    }

    public static ShareDialog builder(Context context) {
        return new ShareDialog(context);
    }

    /**
     * shareUri must be non-null because its string is read here; a copy then puts the link itself
     * on the clipboard.
     */
    public ShareDialog setShareUri(Uri shareUri, boolean isShortLink) {
        this.mShareUri = shareUri;
        this.isShortLink = isShortLink;
        copyLink = mShareUri.toString();
        return this;
    }

    /**
     * A copy puts sharedDes on the clipboard instead of the link; passing null leaves copyLink
     * null until a short link arrives.
     */
    public ShareDialog setShareUri(Uri shareUri, boolean isShortLink, String sharedDes) {
        this.mShareUri = shareUri;
        this.isShortLink = isShortLink;
        this.mSharedDes = sharedDes;
        copyLink = sharedDes;
        return this;
    }

    public ShareDialog setShareCallback(ShareCallback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * Builds and immediately shows the dialog, then starts the short-link request; it returns this
     * so setCancelable can follow.
     */
    public ShareDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.c_ui_share_dialog, null);
        //获取控件
        lLayoutBg = (LinearLayout) view.findViewById(R.id.shareLayout_bg);

        ivShareTwitter = (ImageView) view.findViewById(R.id.share_twiter);
        ivShareFacebook = (ImageView) view.findViewById(R.id.share_facebook);
        ivShareWhatsApp = (ImageView) view.findViewById(R.id.share_whatsapp);
        btnCopyLink = (Button) view.findViewById(R.id.share_copylink);
        btnCancel = (Button) view.findViewById(R.id.share_cancel);

        loadingProgress = view.findViewById(R.id.share_link_loading);

        //设置监听
        ivShareTwitter.setOnClickListener(this);
        ivShareFacebook.setOnClickListener(this);
        ivShareWhatsApp.setOnClickListener(this);
        btnCopyLink.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        //创建弹窗
        dialog = new Dialog(context, R.style.CUIAlertDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the sheet to the bottom of the screen; the cleared decor padding and
        // MATCH_PARENT width let it span the full width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.CUIBottomInAndOutStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Runs after show so the sheet appears without waiting for the link; a copy pressed in the
        // meantime is deferred.
        createShortLink();

        return this;
    }

    /**
     * A uri already marked short is left as is. Otherwise a short link is requested and, on
     * success, a non-null result replaces mShareUri for every share target; copyLink follows it
     * only when no description was set.
     */
    private void createShortLink() {
        if (isShortLink) {
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                FirebaseShareManager.getInstance().createShortLink(mShareUri)
                        .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                // On failure, mShareUri stays the original long uri and the
                                // copy uses copyLink as it was.
                                if (task.isSuccessful()) {
                                    // getResult is read only inside the success branch, because a
                                    // failed task has no result.
                                    Uri shortLink = task.getResult().getShortLink();
                                    if (shortLink != null) {
                                        mShareUri = shortLink;
                                        if (mSharedDes == null) {
                                            copyLink = shortLink.toString();
                                        }
                                    }
                                }
                                // Set true even when getShortLink returned null or the request
                                // failed; the copy then uses whatever copyLink held before.
                                isShortLink = true;
                                // Performs a copy the user pressed while the request was still
                                // running, then clears the flag so it runs only once.
                                if (isWaitingForShortLinkReady) {
                                    isWaitingForShortLinkReady = false;
                                    copyLink(context);
                                }
                                hideLinkLoading();
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Complete listeners also fire for failed tasks, so the pending copy and
                        // the flag are already handled in onComplete; this listener only logs the
                        // error and hides the spinner.
                        e.printStackTrace();
                        hideLinkLoading();
                        // mShareUri is already the original uri
                    }
                });
            }
        });
    }

    /**
     * Needs create first, because dialog is null until then.
     */
    public ShareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public boolean isDialogShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Calls dismiss only while the dialog is showing, and swallows any exception from the
     * dismissal.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Copy and cancel have no launch step, so they report true; shareType stays null for a
        // view that matches none of the buttons.
        boolean result = true;
        ShareType shareType = null;
        if (ivShareTwitter == v) {
            shareType = new ShareType(ShareType.ShareEvent.SHARE_TWITTER);
            result = shareToTwitter();
            dialog.dismiss();
        } else if (ivShareFacebook == v) {
            shareType = new ShareType(ShareType.ShareEvent.SHARE_FACEBOOK);
            result = shareToFacebook();
            dismiss();
        } else if (ivShareWhatsApp == v) {
            shareType = new ShareType(ShareType.ShareEvent.SHARE_WHATSAPP);
            result = shareToWhatsApp();
            dialog.dismiss();
        } else if (btnCopyLink == v) {
            shareType = new ShareType(ShareType.ShareEvent.COPY_LINK);
            // The copy runs at once when the link is final. Otherwise it is deferred and a spinner
            // shows until the short-link request completes. The dialog stays open in both cases.
            if (isShortLink) {
                copyLink(context);
            } else {
                isWaitingForShortLinkReady = true;
                showLinkLoading();
            }
        } else if (btnCancel == v) {
            shareType = new ShareType(ShareType.ShareEvent.CANCEL);
            dialog.dismiss();
        }
        // Called for every button, including a deferred copy that has not happened yet, which is
        // still reported as true.
        if (mCallback != null) {
            mCallback.shareResult(shareType, result);
        }
    }

    /**
     * Needs create first, which looks up the progress bar.
     */
    public void showLinkLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
    }

    public void hideLinkLoading() {
        loadingProgress.setVisibility(View.GONE);
    }

    /**
     * Puts copyLink on the clipboard as plain text and confirms with a toast; a null context does
     * nothing.
     */
    private void copyLink(Context context) {
        if (context != null) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", copyLink);
            cm.setPrimaryClip(clipData);
            ToastUtils.showToast(context, context.getString(R.string.c_ui_share_link_copied));
        }
    }

    /**
     * 分享到Facebook
     */
    public boolean shareToFacebook() {
        // The SDK dialog needs an Activity. Any other context skips the share and returns false,
        // though onClick still closes the sheet.
        if (context instanceof Activity) {
            Log.d(TAG, "Share Facebook");
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            // An empty or null description adds no quote, so only the link is posted.
            if (!TextUtils.isEmpty(mSharedDes)) {
                builder.setQuote(mSharedDes);
            }
            ShareLinkContent shareLinkContent = builder.setContentUrl(mShareUri)
                    .build();

            com.facebook.share.widget.ShareDialog.show((Activity) context, shareLinkContent);
            return true;
        }
        return false;
    }


    /**
     * 分享到Twitter
     */
    public boolean shareToTwitter() {
        Log.d(TAG, "Share Twitter");
        try {
            // The link is URL-encoded so its own query characters stay inside the url parameter. A
            // start failure is caught and returns false.
            String shareTwitterUrl = "http://www.twitter.com/intent/tweet?url=" + UrlUtils.urlEncode(mShareUri.toString());
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(shareTwitterUrl));
            context.startActivity(i);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 分享到WhatsApp
     */
    public boolean shareToWhatsApp() {
        Log.d(TAG, "Share WhatsApp");
        // Sends only the link as plain text, without the description, and only to the app with
        // that package.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, mShareUri.toString());
        intent.setType("text/plain");
        // Lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.whatsapp");
        // If the app is not installed, startActivity throws; this shows a failure toast and
        // returns false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, context.getResources().getString(R.string.c_ui_share_failed_open_whatsapp));
        }
        return false;
    }
}

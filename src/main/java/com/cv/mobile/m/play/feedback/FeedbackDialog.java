/*
 * Shows the player's problem report as a full-screen dialog. Its tabs come from the issue config
 * (the app's feedback message, else a bundled asset), with one IssueFragment page per type.
 * onViewCreated fills mTypes and mPages together, and submit reads them by index: the shown tab's
 * type and chosen reasons, plus the free text. On submit, the log, the device info and the text
 * are zipped on an io thread and uploaded through PlayDataManager with the listener's playing
 * info. On the main thread the dialog then either dismisses or re-enables the button. Pending work
 * is disposed with the view, and every dismissal calls the listener's onClose.
 */
package com.cv.mobile.m.play.feedback;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cv.media.aar.R;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.config.model.ReportLog;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.m.play.databinding.MPlayLayoutDialogFeedbackBinding;
import com.cv.mobile.m.play.fragment.ConfigDialogFragment;
import com.cv.mobile.m.play.fragment.IssueFragment;
import com.cv.mobile.m.play.listener.OnFeedbackListener;
import com.cv.mobile.m.play.manager.PlayDataManager;
import com.cv.mobile.m.play.model.PlayIssueInfo;
import com.cv.mobile.m.play.utils.CmdUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The problem report of the player: one tab per issue type of the feedback config (IssueFragment
 * lists its reasons), a free text, and Submit. Submitting collects the app log and the device
 * info (CmdUtils), zips them with the text into CmdUtils' zip name and uploads the zip with the
 * chosen issue and what is playing (FeedbackServer through PlayDataManager).
 */
public class FeedbackDialog extends ConfigDialogFragment {

    /**
     * Used both as the fragment manager tag in show and as the log tag.
     */
    private static final String TAG = FeedbackDialog.class.getSimpleName();

    /** seconds the log is collected for */
    private static final int LOG_SECONDS = 2;

    private MPlayLayoutDialogFeedbackBinding mBinding;
    private OnFeedbackListener mListener;
    /**
     * Parallel to mPages: index i in each list is the same tab, which submit relies on.
     */
    private final List<IssueType> mTypes = new ArrayList<>();
    private final List<IssueFragment> mPages = new ArrayList<>();
    /**
     * Holds the running upload so that onDestroyView can cancel it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * One tab: the type id sent with the upload, its name and its reasons.
     */
    static class IssueType {
        /**
         * Sent as the upload's type. The tab shows name instead, which is empty when the config
         * gives none.
         */
        final int type;
        final String name;
        final List<ReportLog> issues;

        IssueType(int type, String name, List<ReportLog> issues) {
            this.type = type;
            this.name = name;
            this.issues = issues;
        }
    }

    public static FeedbackDialog show(FragmentManager fm, OnFeedbackListener listener) {
        FeedbackDialog dialog = new FeedbackDialog();
        // Kept in a field rather than in the arguments, so a dialog the system recreates has a
        // null listener. Both submit and onDismiss check for that.
        dialog.mListener = listener;
        dialog.show(fm, TAG);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.m_play_style_CommonDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MPlayLayoutDialogFeedbackBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, so the full-screen size is set here
        // rather than earlier.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists are cleared first, so a second view creation on this instance does not add
        // the tabs twice.
        mTypes.clear();
        mTypes.addAll(parseIssueTypes(loadIssuesJson(requireContext())));
        mPages.clear();
        for (IssueType type : mTypes) {
            mPages.add(IssueFragment.newInstance(type.issues));
        }
        mBinding.vpPlayIssueContainer.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mPages.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a recreation, the fragment manager hands back the restored page instead of
                // calling getItem. Storing it keeps mPages on the page actually on screen, which
                // is the one submit reads.
                IssueFragment page = (IssueFragment) super.instantiateItem(container, position);
                mPages.set(position, page);
                return page;
            }

            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTypes.get(position).name;
            }
        });
        // Keeps every page alive while switching tabs. Math.max keeps the limit at least 1 when
        // the config gave no tabs.
        mBinding.vpPlayIssueContainer.setOffscreenPageLimit(Math.max(1, mPages.size()));
        mBinding.tlPlayFeedbackType.setupWithViewPager(mBinding.vpPlayIssueContainer);
        mBinding.tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void onDestroyView() {
        // Drops a running upload, so its callbacks never touch a destroyed view.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called on every dismissal, including the one after a successful upload.
        if (mListener != null) {
            mListener.onClose();
        }
    }

    /**
     * The type of the shown tab and its chosen reasons ("id,"), or null when nothing is chosen
     * and no text written.
     */
    private void submit() {
        // With no tabs the pager still reports position 0 while mTypes is empty, so this guard
        // returns without sending.
        int page = mBinding.vpPlayIssueContainer.getCurrentItem();
        if (page < 0 || page >= mTypes.size()) {
            return;
        }
        final int type = mTypes.get(page).type;
        // A page not added to the pager is read as having no reason chosen.
        final String issue = mPages.get(page).isAdded() ? mPages.get(page).getSelectReason() : "";
        final String others = mBinding.etFeedbackOthers.getText().toString().trim();
        // Text of spaces only trims to empty. If no reason is chosen either, only a toast is shown
        // and nothing is sent.
        if (TextUtils.isEmpty(issue) && TextUtils.isEmpty(others)) {
            ToastUtils.showToast(requireContext(), R.string.m_play_str_feedback_choose_issue);
            return;
        }
        // With no listener, both infos go to the upload as null.
        final PlayIssueInfo issueInfo = mListener == null ? null : mListener.getPlayIssueInfo();
        final PlaySubtitlesInfo subInfo = mListener == null ? null : mListener.getCurrentSubInfo();
        // Taken now because the callbacks may run after the fragment is detached, when
        // requireContext would throw.
        final Context appContext = requireContext().getApplicationContext();
        // Disabled so that a second tap cannot start a second upload. resetSubmit turns it back on
        // after a failure.
        mBinding.tvSubmit.setEnabled(false);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Collecting and zipping run on an io thread, the upload is chained after the zip, and the
        // result is handled on the main thread.
        mDisposables.add(Observable.fromCallable(() -> collectLogZip(others))
                .subscribeOn(Schedulers.io())
                .flatMap(zip -> PlayDataManager.getInstance().uploadFeedbackFile(type, issue, zip, true, issueInfo, subInfo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    // Anything but TRUE counts as a failure and keeps the dialog open for a retry.
                    ToastUtils.showToast(appContext, Boolean.TRUE.equals(ok)
                            ? R.string.m_play_str_feedback_success : R.string.m_play_str_feedback_failed);
                    if (Boolean.TRUE.equals(ok)) {
                        dismissAllowingStateLoss();
                    } else {
                        resetSubmit();
                    }
                }, throwable -> {
                    // Errors from zipping, including an IOException from collectLogZip, and from
                    // the upload all end here: the error is logged, a toast is shown and the
                    // button is re-enabled.
                    Logger.e(TAG, "feedback upload failed: %s", throwable.toString());
                    ToastUtils.showToast(appContext, R.string.m_play_str_feedback_failed);
                    resetSubmit();
                }));
    }

    private void resetSubmit() {
        if (mBinding != null) {
            mBinding.tvSubmit.setEnabled(true);
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the log and the device info, writes the user's text beside them and zips the three
     * (the parts are deleted once zipped).
     */
    static File collectLogZip(String others) throws IOException {
        CmdUtils cmd = CmdUtils.getInstance();
        List<File> parts = new ArrayList<>();
        // Logcat output is collected for LOG_SECONDS. A null or non-file result is left out of the
        // zip.
        File log = cmd.getFileLogCmd("logcat -v time", LOG_SECONDS);
        if (log != null && log.isFile()) {
            parts.add(log);
        }
        File device = cmd.getDeviceMessageFile();
        if (device != null && device.isFile()) {
            parts.add(device);
        }
        // Empty text adds no note file.
        if (!TextUtils.isEmpty(others)) {
            // The current time in the name keeps notes from earlier submits apart.
            File note = new File(cmd.getBasePath(), "feedback_note_" + System.currentTimeMillis() + ".txt");
            try (FileOutputStream out = new FileOutputStream(note)) {
                out.write(others.getBytes(StandardCharsets.UTF_8));
            }
            parts.add(note);
        }
        // With no parts, the zip is still written and holds no entries.
        File zip = zip(parts, new File(cmd.getZipFilePath()));
        // Parts are removed once zipped; the delete results are not checked.
        for (File part : parts) {
            part.delete();
        }
        return zip;
    }

    /**
     * Writes the files, each by its own name, into one zip file.
     */
    static File zip(List<File> files, File zipFile) throws IOException {
        // Creates missing folders so FileOutputStream can open the zip path. An existing file at
        // that path is overwritten.
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            for (File file : files) {
                // Entries carry only the file name, so two parts with the same name would make
                // ZipOutputStream throw a duplicate entry error.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    // Copies in 8 KiB chunks until read reports the end of the file.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        }
        return zipFile;
    }

    /**
     * The issue config the app holds, else the one bundled with the app.
     */
    private static String loadIssuesJson(Context context) {
        String json = null;
        try {
            // Any failure here counts as no config and falls through to the bundled asset.
            json = AppConfigManager.getInstance().getFeedbackMsg();
        } catch (Exception e) {
            Logger.w(TAG, "no feedback config: %s", e.toString());
        }
        // The text "null" is treated the same as a missing config.
        if (TextUtils.isEmpty(json) || "null".equals(json)) {
            // If the asset cannot be read either, json stays empty or null, and parseIssueTypes
            // then yields no tabs.
            try (InputStream in = context.getAssets().open("issues/issues.json")) {
                json = IOUtils.toString(in, StandardCharsets.UTF_8);
            } catch (IOException e) {
                Logger.e(TAG, "no bundled feedback config: %s", e.toString());
            }
        }
        return json;
    }

    /**
     * {"types":[{"type":1,"name":"Playback","issues":[{"issueId":101,"issueDesc":"..."}]}]}
     */
    static List<IssueType> parseIssueTypes(String json) {
        List<IssueType> types = new ArrayList<>();
        // Empty or null input gives an empty list, so the dialog shows no tabs.
        if (TextUtils.isEmpty(json)) {
            return types;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            // A root that is not an object, or that has no types array, also yields no tabs.
            JsonArray array = root.isJsonObject() && root.getAsJsonObject().has("types")
                    ? root.getAsJsonObject().getAsJsonArray("types") : null;
            if (array == null) {
                return types;
            }
            for (JsonElement element : array) {
                // Each type needs an integer type, and each issue needs an issueId and an
                // issueDesc. The name and the issues list may be missing; a type without issues
                // gives a tab with an empty reason list.
                JsonObject item = element.getAsJsonObject();
                List<ReportLog> issues = new ArrayList<>();
                JsonArray list = item.has("issues") ? item.getAsJsonArray("issues") : new JsonArray();
                for (JsonElement e : list) {
                    JsonObject o = e.getAsJsonObject();
                    issues.add(new ReportLog(o.get("issueId").getAsInt(), o.get("issueDesc").getAsString()));
                }
                types.add(new IssueType(item.get("type").getAsInt(),
                        item.has("name") ? item.get("name").getAsString() : "", issues));
            }
        } catch (Exception e) {
            Logger.e(TAG, "feedback config unreadable: %s", e.toString());
        }
        return types;
    }
}

/*
 * Collects the timestamps of one SLA run and the network requests belonging to it, then reports
 * them as a metric. trackEvent stores named timestamps after a start event. On the end event it
 * either reports at once or, if requests on watched paths are still open, waits until onEventDone
 * sees the last one finish. end runs on a worker thread, removes the run from SLATrackingManager,
 * unregisters the listener and sends timestamps, end reason, version and compressed request
 * descriptions to MetricManager. Shared state is changed inside ThreadUtils.casLock on
 * mAtomicBoolean.
 */
package com.cv.media.c.tracking;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.cv.media.lib.api.INetWorkEvent;
import com.cv.media.lib.api.INetWorkEventListener;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.common_utils.utils.GsonUtil;
import com.cv.media.lib.metric.data.MetricData;
import com.cv.media.lib.metric.manager.MetricManager;
import com.cv.media.lib.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

class SLATrackingHelper implements INetWorkEventListener {
    private static final String SLA_TRACKING_VERSION = "1.0.0";

    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);
    public String mSlaName;

    private Class mSlaClz;
    public SLATrackingHelper(Class clz, String slaName, List<SLANetWorkEventGroup> relatedApiGroup) {
        mSlaClz = clz;
        mSlaName = slaName;
        setApiGroup(relatedApiGroup);
        NetworkService.addNetWorkEventListener(this);
    }

    final long cts() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Each group's event name gets its own synchronized list and each path points to that name; a
     * path listed in two groups ends up with the later group's name.
     */
    private void setApiGroup(List<SLANetWorkEventGroup> relatedApiGroup) {
        for (SLANetWorkEventGroup group : relatedApiGroup) {
            mEventNameToNetworkEventDesMap.put(group.eventName, Collections.synchronizedList(new ArrayList<String>()));
            for (String path : group.relatedPaths) {
                mNetworkPathToEventNameMap.put(path, group.eventName);
            }
        }
    }

    // 事件名对应时间戳
    private final LinkedHashMap<String, String> mEventNameToTsMap = new LinkedHashMap<>();
    // 事件名对应网络请求描述列表
    private final HashMap<String, List<String>> mEventNameToNetworkEventDesMap = new HashMap<>();
    // 请求路劲对应事件名
    private final HashMap<String, String> mNetworkPathToEventNameMap = new HashMap<>();

    // 用于存储网络请求事件关联的事件名
    private final ConcurrentHashMap<Integer, String> mCorrespondingEventTags = new ConcurrentHashMap<>();

    /**
     * Set when the end event arrives while watched requests are still open; from then on new
     * requests are not tracked, and end runs once the open set empties.
     */
    private boolean isEndPending = false;
    private String reason;

    /**
     * Removes this SLA from the manager, so the next EVENT_START through SLATrackingManager
     * creates a fresh instance.
     */
    void end() {
        ThreadUtils.execute(()->{
            SLATrackingManager.getInstance().removeTrack(mSlaClz);
            NetworkService.removeNetWorkEventListener(SLATrackingHelper.this);

            MetricData.Builder builder = new MetricData.Builder();
            ThreadUtils.casLock(mAtomicBoolean, () -> {
                // Timestamps are elapsedRealtime milliseconds as strings, keyed by event name in
                // first-insertion order; a repeated event keeps its place but takes the new value.
                builder.put(Collections.unmodifiableMap(mEventNameToTsMap));
                builder.put(SLA.EVENT_END_REASON, reason);
                builder.put(SLA.TAG_VERSION, SLA_TRACKING_VERSION);
                // 添加各个请求事件的描述字段
                for (Map.Entry<String, List<String>> entry : mEventNameToNetworkEventDesMap.entrySet()) {
                    ArrayList<String> contentsEncode = new ArrayList<>();
                    for (String content : entry.getValue()) {
                        try {
                            contentsEncode.add(Uri.encode(content));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        builder.put((entry.getKey()), SLAUtils.encode(GsonUtil.getGson().toJson(contentsEncode)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // 线上包小于某个版本不上报
            if (!("SIT".equals("PROD") && AppUtils.getVersionCode() % 1000 < 31)){
                if (!isDebug()) {
                    try {
                        MetricManager.getInstance().put(MetricManager.MetricKey.SLA, mSlaName, builder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With start "1000" and end "3500" the total is 2500 ms; EVENT_HOT_START, when
                    // present, gives the cost measured from that point instead.
                    long total = Long.parseLong(mEventNameToTsMap.get(SLA.EVENT_END)) - Long.parseLong(mEventNameToTsMap.get(SLA.EVENT_START));
                    Log.v(mSlaName, "total cost:" + total);

                    if (mEventNameToTsMap.get(SLA.EVENT_HOT_START) != null) {
                        long host = Long.parseLong(mEventNameToTsMap.get(SLA.EVENT_END)) - Long.parseLong(mEventNameToTsMap.get(SLA.EVENT_HOT_START));
                        Log.d(mSlaName, "host cost:" + host);
                    }

                    showSla(builder.build());
                    ToastUtils.showToast(ContextProvider.getContext(), mSlaName + " result: " + total + " ms");
                }
            }
        });
    }

    private void showSla(MetricData metricData) {
        Map<String, Object> map = metricData.value();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Log.d(mSlaName, "key: " + key + "---value: " + value);
        }
    }

    /**
     * The block returns true either to throw, because no EVENT_START is stored yet and nothing is
     * recorded, or because the end event came with no open requests, so end runs at once. A null
     * ts means now. Example: start at 100, a watched request opens, end at 500 becomes pending,
     * and onEventDone for that request then calls end.
     */
    void trackEvent(String eventName, Long ts, String reason) throws Exception {
        Exception[] ex = new Exception[1];
        if ((boolean) ThreadUtils.casLock(mAtomicBoolean, () -> {
            if (!eventName.equals(SLA.EVENT_START) && !mEventNameToTsMap.containsKey(SLA.EVENT_START)) {
                ex[0] = new Exception(mSlaName + " track操作: " + eventName + " 因无起始点");
                return true;
            }

            if (isDebug()) {
                Log.v(mSlaName, eventName);
            }

            mEventNameToTsMap.put(eventName, ts == null ? String.valueOf(cts()) : ts.toString());
            if (eventName.equals(SLA.EVENT_END)) {
                // 记录结束原因
                this.reason = reason;
                if (mCorrespondingEventTags.isEmpty()) {
                    return true; // 没有关联的网络请求，直接上报
                }
                isEndPending = true;
            }

            return false;
        })) {
            if (ex[0] != null) {
                throw ex[0];
            }
            end();
        }
    }

    @Override
    public void onEventCreated(INetWorkEvent wev) {
        // Only requests on a watched path that start before an end is pending join the open set,
        // keyed by their tag.
        String eventName = mNetworkPathToEventNameMap.get(wev.getPath());
        if ((boolean) ThreadUtils.casLock(mAtomicBoolean, () -> {
            return !isEndPending && eventName != null;
        })) {
            mCorrespondingEventTags.put(wev.getTag(), eventName);
        }
    }

    @Override
    public synchronized void onEventDone(INetWorkEvent wev) {
        String eventName;
        if ((eventName = mCorrespondingEventTags.get(wev.getTag())) != null) {
            if (isDebug()) {
                Log.v(mSlaName, "apiEvent: " + wev.getPath()
                        + " cost:" + wev.getTotalCost());
            }

            mEventNameToNetworkEventDesMap.get(eventName).add(wev.getDescription());
            mCorrespondingEventTags.remove(wev.getTag());
            if ((boolean) ThreadUtils.casLock(mAtomicBoolean, () -> {
                return isEndPending && mCorrespondingEventTags.isEmpty();
            })) {
                end();
            }
        }
    }

    private boolean isDebug() {
        return false;
    }
}

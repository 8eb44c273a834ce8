// Stand-in for the maker's library com.cv.media.lib.metric (not served by any registry): written from its callers.
package com.cv.media.lib.metric.manager;

import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.metric.data.MetricData;
import com.cv.media.lib.metric.sender.MetricApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Collects metric records (SLA timings, analytics events): each one is kept in memory (the latest
 * ones) and sent, in the order put, to the server's metric collector (MetricApi) on a background
 * thread. A record that can't be sent is logged and not sent again.
 */
public class MetricManager {
    private static final String TAG = "MetricManager";
    private static final int MAX_RECORDS = 500;
    private static final MetricManager INSTANCE = new MetricManager();

    public enum MetricKey {
        SLA,
        TRACKING
    }

    public static class Record {
        public final MetricKey key;
        public final String name;
        public final long time;
        public final MetricData data;

        Record(MetricKey key, String name, long time, MetricData data) {
            this.key = key;
            this.name = name;
            this.time = time;
            this.data = data;
        }
    }

    private final LinkedList<Record> records = new LinkedList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MetricManager-sender");
        t.setDaemon(true);
        return t;
    });
    private MetricApi api;

    public static MetricManager getInstance() {
        return INSTANCE;
    }

    public void put(MetricKey key, String name, MetricData data) {
        if (key == null || name == null || data == null) {
            throw new IllegalArgumentException("key, name and data are required");
        }
        Logger.i(TAG, "%s %s %s", key, name, data);
        Record record = new Record(key, name, System.currentTimeMillis(), data);
        synchronized (records) {
            records.add(record);
            if (records.size() > MAX_RECORDS) {
                records.removeFirst();
            }
        }
        sender.execute(() -> send(record));
    }

    /**
     * The kept records of one key, oldest first.
     */
    public List<Record> getRecords(MetricKey key) {
        List<Record> out = new ArrayList<>();
        synchronized (records) {
            for (Record r : records) {
                if (r.key == key) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /**
     * Runs on the sender thread only.
     */
    private void send(Record record) {
        if (api == null) {
            api = NetworkService.createAPI(MetricApi.class, null);
            if (api == null) {
                Logger.w(TAG, "no metric collector, %s %s not sent", record.key, record.name);
                return;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("key", record.key.name());
        body.put("name", record.name);
        body.put("time", record.time);
        body.put("data", record.data.value());
        try {
            Response<ResponseBody> response = api.collect(body).execute();
            if (response.body() != null) {
                response.body().close();
            }
            if (!response.isSuccessful()) {
                Logger.w(TAG, "collect %s %s: HTTP %d", record.key, record.name, response.code());
            }
        } catch (Exception e) {
            Logger.w(TAG, "collect %s %s failed: %s", record.key, record.name, e);
        }
    }
}

// Stand-in for the maker's library com.cv.media.lib.metric (not served by any registry): written from its callers.
package com.cv.media.lib.metric.manager;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.metric.data.MetricData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects metric records (SLA timings, analytics events). No metric server is configured for this
 * build, so records are logged and the latest ones are kept in memory.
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

    public static MetricManager getInstance() {
        return INSTANCE;
    }

    public void put(MetricKey key, String name, MetricData data) {
        if (key == null || name == null || data == null) {
            throw new IllegalArgumentException("key, name and data are required");
        }
        Logger.i(TAG, "%s %s %s", key, name, data);
        synchronized (records) {
            records.add(new Record(key, name, System.currentTimeMillis(), data));
            if (records.size() > MAX_RECORDS) {
                records.removeFirst();
            }
        }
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
}

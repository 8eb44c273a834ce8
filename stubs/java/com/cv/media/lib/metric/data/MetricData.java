// Stand-in for the maker's library com.cv.media.lib.metric (not served by any registry): written from its callers.
package com.cv.media.lib.metric.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One metric record: named values in insertion order.
 */
public class MetricData {
    private final Map<String, Object> values;

    private MetricData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public Map<String, Object> value() {
        return values;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder put(Map<String, String> map) {
            if (map != null) {
                values.putAll(map);
            }
            return this;
        }

        public Builder put(String key, String value) {
            values.put(key, value);
            return this;
        }

        public MetricData build() {
            return new MetricData(new LinkedHashMap<>(values));
        }
    }
}

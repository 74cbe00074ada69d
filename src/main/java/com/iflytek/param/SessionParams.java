package com.iflytek.param;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Speech parameters: "key=value" entries joined by commas, as the engine takes them.
 */
public class SessionParams {
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /** Adds the entries of a "k=v,k2=v2" string; a bare key gets defaultValue. */
    public void set(String params, String defaultValue) {
        if (params == null) {
            return;
        }
        for (String entry : params.split(",")) {
            String item = entry.trim();
            if (item.length() == 0) {
                continue;
            }
            int eq = item.indexOf('=');
            if (eq < 0) {
                values.put(item, defaultValue);
            } else {
                values.put(item.substring(0, eq).trim(), item.substring(eq + 1).trim());
            }
        }
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public String getString(String key, String def) {
        String value = values.get(key);
        return value == null ? def : value;
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean getBoolean(String key, boolean def) {
        String value = values.get(key);
        if (value == null) {
            return def;
        }
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public SessionParams copy() {
        SessionParams other = new SessionParams();
        other.values.putAll(values);
        return other;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}

/* Stand-in for the app's backend (the server behind base/IService): one stored row or JSON object. */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A JSON object kept as an ordered map, with typed readers; every stored row and every view is one. */
class Rec extends LinkedHashMap<String, Object> {

    static Rec of(Object... keysAndValues) {
        Rec r = new Rec();
        for (int k = 0; k + 1 < keysAndValues.length; k += 2) {
            r.put((String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return r;
    }

    Rec with(String key, Object value) {
        put(key, value);
        return this;
    }

    int i(String key) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return v == null ? 0 : toInt(v.toString(), 0);
    }

    double d(String key) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String s(String key) {
        Object v = get(key);
        return v == null ? "" : v.toString();
    }

    boolean b(String key) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : i(key) != 0;
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object v = get(key);
        if (!(v instanceof List)) {
            v = new ArrayList<Object>();
            put(key, v);
        }
        return (List<Object>) v;
    }

    @SuppressWarnings("unchecked")
    List<Rec> rows(String key) {
        return (List<Rec>) (List<?>) list(key);
    }

    /** A shallow copy: the view a route changes before sending, leaving the stored row alone. */
    Rec copy() {
        Rec r = new Rec();
        r.putAll(this);
        return r;
    }

    /** Copies only the given keys that are present, to build a smaller view of a row. */
    Rec pick(String... keys) {
        Rec r = new Rec();
        for (String k : keys) {
            if (containsKey(k)) {
                r.put(k, get(k));
            }
        }
        return r;
    }

    static Rec from(Map<String, ?> map) {
        Rec r = new Rec();
        r.putAll(map);
        return r;
    }

    static int toInt(String s, int fallback) {
        if (s == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

/* Stand-in for ShareSDK (cn.sharesdk), share and sign-in through other apps: only the members this app calls. */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** A platform's stored sign-in data (token, user id ...); empty until a sign-in succeeds. */
public class PlatformDb {

    private final Map<String, String> data = new LinkedHashMap<>();

    /** The stored data as a JSON object. */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    boolean hasToken() {
        return data.containsKey("token");
    }

    void clear() {
        data.clear();
    }
}

/*
 * A fluent builder around one org.json JSONObject: each param call puts a key and returns the same
 * builder. create hands back that live object rather than a copy, so any param call made
 * afterwards also changes what create returned.
 */
package com.example.quanziapp.socket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：发送给socket的消息体</p>
 */
public class SocketSendBean {
    private JSONObject mMsg;

    public SocketSendBean() {
        mMsg = new JSONObject();
    }

    /**
     * 设置参数
     */
    public SocketSendBean param(String key, String value) {
        try {
            // Under org.json rules, a null value removes the key instead of storing it.
            mMsg.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public SocketSendBean param(String accompanyId, int i) {
        // Ints are stored as strings, so param("num", 3) puts "3".
        return param(accompanyId, String.valueOf(i));
    }

    /**
     * Nests the given object under key as a JSON object, not as text.
     */
    public SocketSendBean param(String key, JSONObject value) {
        try {
            mMsg.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 设置参数
     */
    public SocketSendBean paramJsonObject(String key, String json) {
        try {
            // Invalid JSON text is only printed, the key is not added, and the chain still
            // continues.
            mMsg.put(key, new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 创建
     */
    public JSONObject create() {
        // Returns the builder's own object, not a copy.
        return mMsg;
    }
}

/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** One message held by the in-memory IM store (text only). */
public class V2TIMMessage {
    long seq;
    String sender;
    long timestamp;
    V2TIMTextElem textElem;

    public String getSender() {
        return sender;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}

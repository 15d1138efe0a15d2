/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** The text of a text message. */
public class V2TIMTextElem {
    String text;

    public String getText() {
        return text;
    }
}

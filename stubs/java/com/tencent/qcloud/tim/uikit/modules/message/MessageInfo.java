/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

/** A message as the kit shows it; the extra is its display text. */
public class MessageInfo {
    private final Object extra;

    MessageInfo(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }
}

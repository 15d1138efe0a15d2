/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Turns IM messages into {@link MessageInfo}. */
public class MessageInfoUtil {
    /** The message's kit form (its text as the extra), or null for null or a message without text. */
    public static MessageInfo createMessageInfo(V2TIMMessage message) {
        if (message == null || message.getTextElem() == null) {
            return null;
        }
        return new MessageInfo(message.getTextElem().getText());
    }
}

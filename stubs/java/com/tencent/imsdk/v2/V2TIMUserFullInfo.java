/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

import java.util.HashMap;

/** A user's profile. */
public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;
    HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Custom profile fields (e.g. "Tag_Profile_Custom_company") as UTF-8 bytes. */
    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}

/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), a licensed camera SDK: only the members this app calls. */
package com.baidu.idl.face.platform;

/** The liveness actions a check may ask for; the app names none, so none are listed. */
public enum LivenessTypeEnum {
}

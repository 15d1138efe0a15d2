/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), a licensed camera SDK: only the members this app calls. */
package com.baidu.idl.face.platform.model;

/** One captured face image; the stand-in captures none. */
public class ImageInfo {
}

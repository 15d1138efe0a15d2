/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp;

/** Push settings handed to TXLivePusher.setConfig; this stand-in has no camera or encoder to set. */
public class TXLivePushConfig {
}

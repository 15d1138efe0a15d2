/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp;

import android.os.Bundle;

/** Receives a player's events (codes of TXLiveConstants) on the main thread. */
public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp;

import android.os.Bundle;

/** Receives the pusher's events (codes of TXLiveConstants) on the main thread. */
public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

/* Part of the stand-in for Tencent LiteAV (com.tencent.rtmp); not an SDK class. */
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Posts a player's or pusher's events to the main thread, as the SDK does. stop() drops the
 * events still queued, so nothing is reported after a stop.
 */
final class EventPoster {

    interface Sink {
        void onEvent(int event, Bundle param);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int session;

    void post(final Sink sink, final int event, final String message) {
        final int posted = session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (posted == session && sink != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_MSG, message);
                    sink.onEvent(event, param);
                }
            }
        });
    }

    void stop() {
        session++;
    }
}

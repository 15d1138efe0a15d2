/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Pushes the anchor's stream to a push URL, with no camera and no stream: startPusher reports
 * PUSH_EVT_PUSH_BEGIN to the listener; stopPusher() drops the events not yet delivered.
 */
public class TXLivePusher {

    private final EventPoster events = new EventPoster();
    private final EventPoster.Sink sink = new EventPoster.Sink() {
        @Override
        public void onEvent(int event, Bundle param) {
            if (listener != null) {
                listener.onPushEvent(event, param);
            }
        }
    };
    private ITXLivePushListener listener;
    private TXLivePushConfig config;
    private TXCloudVideoView preview;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    /** Shows the (empty) camera preview in the given view. */
    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    /** Returns 0, or -1 for an empty URL (nothing is reported then). */
    public int startPusher(String pushUrl) {
        if (TextUtils.isEmpty(pushUrl)) {
            return -1;
        }
        events.stop();
        events.post(sink, TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "push begin: " + pushUrl);
        return 0;
    }

    /** Stops and drops the events not yet delivered. */
    public void stopPusher() {
        events.stop();
    }
}

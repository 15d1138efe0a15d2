/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays a live stream by URL, with no video decoded: startPlay reports PLAY_EVT_PLAY_BEGIN to the
 * listener; stopPlay() drops the events not yet delivered.
 */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final EventPoster events = new EventPoster();
    private final EventPoster.Sink sink = new EventPoster.Sink() {
        @Override
        public void onEvent(int event, Bundle param) {
            if (listener != null) {
                listener.onPlayEvent(event, param);
            }
        }
    };
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0, or -1 for an empty URL (nothing is reported then). */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        events.stop();
        events.post(sink, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin: " + playUrl);
        return 0;
    }

    /** Stops and drops the events not yet delivered. */
    public int stopPlay(boolean clearLastFrame) {
        events.stop();
        return 0;
    }
}

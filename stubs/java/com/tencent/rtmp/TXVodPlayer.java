/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays a recorded video by URL, with no video decoded: startPlay reports PLAY_EVT_PLAY_BEGIN to
 * the listener (at once with auto-play, else on the first resume()); an empty URL reports
 * PLAY_ERR_FILE_NOT_FOUND. No progress events are sent, since the length is never known.
 */
public class TXVodPlayer {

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
    private boolean autoPlay = true;
    private String url;
    private boolean begun;
    private boolean paused;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Returns 0, or -1 for an empty URL. */
    public int startPlay(String playUrl) {
        events.stop();
        position = 0;
        if (TextUtils.isEmpty(playUrl)) {
            url = null;
            events.post(sink, TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "empty play url");
            return -1;
        }
        url = playUrl;
        paused = !autoPlay;
        begun = autoPlay;
        if (autoPlay) {
            events.post(sink, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin: " + playUrl);
        }
        return 0;
    }

    /** Stops and drops the events not yet delivered; the last frame is kept or not (no frame here). */
    public int stopPlay(boolean clearLastFrame) {
        events.stop();
        url = null;
        begun = false;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (url == null) {
            return;
        }
        paused = false;
        if (!begun) {
            begun = true;
            events.post(sink, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin: " + url);
        }
    }

    /** Moves to the given second of the video. */
    public void seek(float seconds) {
        if (url != null) {
            position = seconds;
        }
    }
}

/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the constants this app reads. */
package com.tencent.rtmp;

/**
 * Event codes, event keys and render modes shared by the players, the pusher and the app's
 * listeners. Play errors are negative, play events 2xxx, push events 1xxx.
 */
public final class TXLiveConstants {

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;

    public static final int PUSH_EVT_PUSH_BEGIN = 1002;

    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_CHANGE_RESOLUTION = 2009;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2303;

    /** Bundle keys of an event. */
    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_PARAM1 = "EVT_PARAM1";
    public static final String EVT_PARAM2 = "EVT_PARAM2";
    public static final String EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS";

    private TXLiveConstants() {
    }
}

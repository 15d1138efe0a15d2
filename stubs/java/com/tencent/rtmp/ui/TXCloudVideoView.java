/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a device and stream-server SDK: only the members this app calls. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The video surface: a plain FrameLayout, since no video is decoded or captured here. */
public class TXCloudVideoView extends FrameLayout {

    private int renderMode;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the render mode (a TXLiveConstants.RENDER_MODE_* value); nothing is drawn. */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Releases the surface: its children are removed. */
    public void onDestroy() {
        removeAllViews();
    }
}

/* Stand-in for iFlytek MSC speech recognition (com.iflytek.cloud), a cloud service: only the members this app calls. */
package com.iflytek.cloud;

import android.os.Bundle;

/** Callbacks of one listening session, called on the main thread. */
public interface RecognizerListener {

    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}

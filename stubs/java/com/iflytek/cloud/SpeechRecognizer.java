/* Stand-in for iFlytek MSC speech recognition (com.iflytek.cloud), a cloud service: only the members this app calls. */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A speech recogniser with no microphone and no speech service behind it: it records nothing by
 * itself and recognises no text. A session opens with startListening (onBeginOfSpeech) and stays
 * open until stopListening, which answers onEndOfSpeech then one empty final result (isLast true;
 * for RESULT_TYPE "json" an empty word list); cancel and destroy end it silently. Callbacks come
 * on the main thread.
 */
public class SpeechRecognizer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private int cancels;
    private int sentences;

    private SpeechRecognizer() {
    }

    /** Makes a recogniser; the init listener is told SUCCESS. */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        final SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.main.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /** Sets one parameter; a null value removes it, and PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener recognizerListener) {
        listener = recognizerListener;
        final int current = cancels;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current == cancels && recognizerListener != null) {
                    recognizerListener.onBeginOfSpeech();
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (listener == null) {
            return;
        }
        final RecognizerListener target = listener;
        final RecognizerResult empty = new RecognizerResult(emptyResult());
        final int current = cancels;
        listener = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current == cancels) {
                    target.onEndOfSpeech();
                    target.onResult(empty, true);
                }
            }
        });
    }

    /** Ends the session with no callback; callbacks still queued are dropped. */
    public void cancel() {
        cancels++;
        listener = null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private String emptyResult() {
        if ("json".equals(params.get(SpeechConstant.RESULT_TYPE))) {
            sentences++;
            return "{\"sn\":" + sentences + ",\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[]}";
        }
        return "";
    }
}

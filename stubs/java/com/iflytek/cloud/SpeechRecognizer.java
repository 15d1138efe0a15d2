/* Stand-in for iFlytek MSC speech recognition (com.iflytek.cloud), a cloud service: only the members this app calls. */
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * A speech recogniser with no speech service behind it: it recognises no text. A session opens
 * with startListening (onBeginOfSpeech), records the microphone through AudioRecord (16 kHz mono
 * PCM) reporting each 100 ms to onVolumeChanged, and stays open until stopListening, which writes
 * the audio as a WAV file to ASR_AUDIO_PATH (when set) and answers onEndOfSpeech then one empty
 * final result (isLast true; for RESULT_TYPE "json" an empty word list); cancel and destroy end it
 * silently. Callbacks come on the main thread.
 */
public class SpeechRecognizer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private int cancels;
    private int sentences;
    private static final int RATE = 16000;
    private volatile boolean recording;
    private Thread recorder;
    private ByteArrayOutputStream audio;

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
        record(recognizerListener, current);
        return ErrorCode.SUCCESS;
    }

    private void record(final RecognizerListener target, final int session) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        audio = out;
        recording = true;
        recorder = new Thread(new Runnable() {
            @Override
            public void run() {
                int size = RATE / 10 * 2;
                AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        Math.max(size, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
                record.startRecording();
                byte[] chunk = new byte[size];
                while (recording) {
                    long start = System.currentTimeMillis();
                    int read = record.read(chunk, 0, size);
                    if (read <= 0) {
                        break;
                    }
                    out.write(chunk, 0, read);
                    final byte[] data = java.util.Arrays.copyOf(chunk, read);
                    final int volume = volume(data);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (session == cancels) {
                                target.onVolumeChanged(volume, data);
                            }
                        }
                    });
                    long rest = 100 - (System.currentTimeMillis() - start);
                    if (rest > 0) {
                        try {
                            Thread.sleep(rest);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
                record.stop();
                record.release();
            }
        });
        recorder.start();
    }

    /** The loudness of a chunk from 0 to 30, as the SDK reports it. */
    private static int volume(byte[] data) {
        long sum = 0;
        for (int i = 0; i + 1 < data.length; i += 2) {
            sum += Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8)));
        }
        return (int) (sum * 30 / Math.max(1, data.length / 2) / Short.MAX_VALUE);
    }

    private void endRecording() {
        recording = false;
        if (recorder != null) {
            try {
                recorder.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recorder = null;
        }
    }

    /** Writes the recorded PCM as one WAV file: a 44-byte header, then the samples. */
    private void writeWav(String path, byte[] pcm) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(pcm.length);
        try (FileOutputStream file = new FileOutputStream(path)) {
            file.write(header.array());
            file.write(pcm);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stopListening() {
        if (listener == null) {
            return;
        }
        endRecording();
        if (params.get(SpeechConstant.ASR_AUDIO_PATH) != null) {
            writeWav(params.get(SpeechConstant.ASR_AUDIO_PATH), audio.toByteArray());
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
        endRecording();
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

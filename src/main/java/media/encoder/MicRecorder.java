/*
 * Sets up microphone capture for a stereo AAC track. The constructor fixes the encoder and PCM
 * parameters. start builds an output sink on the caller's looper, then hands recording work to a
 * dedicated "MicRecorder" thread by sending its handler message 0. The listener is passed to the
 * sink only inside start, so it must be set before that call.
 */
package media.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.instabug.library.internal.video.customencoding.a_2;
import com.instabug.library.internal.video.customencoding.g_2;

import audio.ScoreInsightsActionFive;
import capture.EncoderCallback;

public final class MicRecorder implements g_2 {
    public final AtomicBoolean recording = new AtomicBoolean(false);

    public final AacEncoder format;
    public final int sampleRate;
    public final int byteRate;
    public final int channelMask;
    public final HandlerThread thread;

    public EncoderCallback listener;
    public LinkedHashMap cache = new LinkedHashMap<>(2);
    public AudioRecord audioRecord;
    public ScoreInsightsActionFive sink;
    public MicRecordHandler handler;

    public MicRecorder(a_2 config) {
        format = new AacEncoder(config);

        sampleRate = 44100;
        // Equals sampleRate times 2 (44100 × 2 = 88200).
        byteRate = 88200;

        channelMask = AudioFormat.CHANNEL_IN_STEREO;
        thread = new HandlerThread("MicRecorder");
    }

    public final void start() {
        Looper looper = Looper.myLooper();
        // start must run on a thread that has prepared a Looper, because the sink is built on that
        // looper.
        if (looper == null) throw new NullPointerException("Should prepare in HandlerThread");
        sink = new ScoreInsightsActionFive(looper, listener, 2);

        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive. A second start call throws IllegalThreadStateException.
        thread.start();
        handler = new MicRecordHandler(this, thread.getLooper());
        handler.sendEmptyMessage(0);
    }
}

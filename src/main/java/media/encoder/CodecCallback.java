/*
 * Relays asynchronous MediaCodec events from one encoder to the listener that encoder holds when
 * each event arrives. Output, format and error events are dropped while no listener is set, and
 * input-buffer events are ignored.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.instabug.library.internal.video.customencoding.f_2;

import capture.EncoderCallback;

public final class CodecCallback extends MediaCodec.Callback {
    public final BaseEncoder encoder;

    public CodecCallback(BaseEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int i) {
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int i, MediaCodec.BufferInfo bufferInfo) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the field changes in between.
        EncoderCallback listener = encoder.listener;

        if (listener != null) listener.onOutputBuffer(i, bufferInfo);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat mediaFormat) {
        EncoderCallback listener = encoder.listener;

        if (listener != null) listener.onFormatChanged(mediaFormat);
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        f_2 listener = encoder.listener;

        // The encoder itself is passed along with the exception, so the listener can tell which
        // encoder failed.
        if (listener != null) listener.a(encoder, e);
    }
}

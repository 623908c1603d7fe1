/*
 * Describes the audio track as stereo AAC-LC at 44100 Hz and 80000 bits per second, leaving all
 * other encoder setup to BaseEncoder.
 */
package media.encoder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.instabug.library.internal.video.customencoding.a_2;

public final class AacEncoder extends BaseEncoder {
    public final a_2 config;

    public AacEncoder(a_2 config) {
        // Only config's a field reaches BaseEncoder; the whole config is kept afterwards.
        super(config.a);
        this.config = config;
    }

    @Override
    public final MediaFormat createMediaFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 80000);

        return format;
    }
}

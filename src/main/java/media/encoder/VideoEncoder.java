/*
 * Builds an H.264 format, taking custom settings from SettingsManager when they exist and
 * otherwise the passed config plus fixed defaults. The codec takes its frames from an input
 * Surface it creates. release frees both the surface and the codec.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.instabug.library.internal.video.customencoding.VideoEncoderConfig;
import com.instabug.library.internal.video.customencoding.s_2;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public final class VideoEncoder extends BaseEncoder {

    public final s_2 config;

    public Surface inputSurface;

    public VideoEncoder(s_2 config) {
        super(config.a());
        this.config = config;
    }

    @Override
    public final MediaFormat createMediaFormat() {
        VideoEncoderConfig customConfig = SettingsManager.getVideoEncoderConfig();
        InstabugSDKLogger.d("IBG-Core", "Custom Video Encoder Config: " + customConfig);

        // Height is rounded down to a multiple of 16, so 1080 gives 67 × 16 = 1072, while width is
        // used as given. Height comes from the custom config's a field but from the fallback
        // config's b field.
        int height = customConfig != null ? (customConfig.a / 16) * 16 : (config.b / 16) * 16;
        int width = customConfig != null ? customConfig.b : config.a;

        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);

        // COLOR_FormatSurface: the encoder takes its input from a Surface.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, customConfig != null ? customConfig.g : MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Without a custom config, the defaults are 8000000 bits per second, 30 frames per second
        // and a key frame every 5 seconds.
        format.setInteger(MediaFormat.KEY_BIT_RATE, customConfig != null ? customConfig.c : 8000000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, customConfig != null ? customConfig.e : 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, customConfig != null ? customConfig.d : 5);

        return format;
    }

    @Override
    public final void setupInputSurface(MediaCodec codec) {
        // MediaCodec allows createInputSurface only after configure and before start.
        inputSurface = codec.createInputSurface();
    }

    public final void release() {
        // Each field is set to null after it is released, so a second release call does nothing.
        if (this.inputSurface != null) {
            this.inputSurface.release();
            this.inputSurface = null;
        }
        if (this.codec != null) {
            this.codec.release();
            this.codec = null;
        }
    }
}

/*
 * Creates a ConstraintLayout holding a single VideoView that fills it edge to edge. The VideoView
 * gets its URI and listeners at creation. Prepared and error outcomes pass through
 * VideoPreparedListener and VideoErrorListener to the two callbacks supplied.
 */
package app.startup

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout

private class VideoBackgroundFactory(
    private val onPrepared: () -> Unit,
    private val onError: () -> Unit,
) : Function1<Context, ViewGroup> {
    override fun invoke(context: Context): ViewGroup {
        return ConstraintLayout(context).apply {
            // setup VideoView
            VideoView(context).apply {
                val videoUri =
                    Uri.parse("android.resource://${context.packageName}/2131951624")
                setVideoURI(videoUri)
                // AUDIOFOCUS_NONE stops the VideoView from requesting audio focus, so playback
                // does not interrupt audio from other apps.
                setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                setOnPreparedListener(VideoPreparedListener(this, onPrepared))
                setOnErrorListener(VideoErrorListener(onError))
            }.also {
                addView(
                    it, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    ).apply {
                        // MATCH_CONSTRAINT with all four edges pinned to the parent makes the
                        // video stretch to fill the container.
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    },
                )
            }
        }
    }
}

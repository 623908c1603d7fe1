package com.cymenex.zego.feature.startup.presentation.ui

import android.media.AudioManager
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.startup.VideoErrorListener
import app.startup.VideoPreparedListener
import com.cymenex.zego.R
import com.zego.design.compose.styling.ZegoTheme

@Composable
internal fun SplashVideo(
    onPrepared: () -> Unit,
    navigateToCallScreen: () -> Unit,
) {
    // onRelease stops playback when this view leaves composition, so the video does not keep
    // playing after the screen is gone.
    AndroidView(
        factory = { context ->
            VideoView(context).apply {
                avoidStoppingOtherAudio(this)
                setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.splash_video_loopable}"))
                // Starts the video looping, then calls onPrepared.
                setOnPreparedListener(VideoPreparedListener(this, onPrepared))
                // A video that fails to play and one that finishes both call navigateToCallScreen.
                setOnErrorListener(VideoErrorListener(navigateToCallScreen))
                setOnCompletionListener { navigateToCallScreen() }
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(ZegoTheme.colors.background),
        onRelease = { videoView -> videoView.stopPlayback() },
    )
}

// Plays the video without requesting audio focus, so other apps' audio keeps playing.
private fun avoidStoppingOtherAudio(view: VideoView) {
    view.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
}

/*
 * Shows one annotated string at a time from a list, fading it out and the next one in on a timer.
 * A coroutine keyed to the list drives three remembered states (position, shown text and
 * visibility), and AnimatedVisibility turns the visibility flag into the fades.
 */
package com.zego.design.compose.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun TextSwitcher(
    texts: List<AnnotatedString>,
    duration: Duration = 5.seconds
) {
    val index = remember(texts) { mutableStateOf(0) }
    // The list must not be empty, since item 0 is read on first composition.
    val text = remember(texts) { mutableStateOf(texts[index.value]) }
    val visibility = remember(texts) { mutableStateOf(true) }
    LaunchedEffect(key1 = texts) {
        // Hide the current text, move on to the next one and show it again
        while (true) {
            delay(duration)
            visibility.value = false
            // Waits the length of the 1000 ms fade-out, so the text changes only after it has
            // disappeared.
            delay(1000)
            // Wraps around, so with three texts the index runs 0, 1, 2, 0.
            index.value = (index.value + 1) % texts.size
            text.value = texts[index.value]
            visibility.value = true
        }
    }
    AnimatedVisibility(
        visible = visibility.value,
        enter = fadeIn(tween(1000)),
        exit = fadeOut(tween(1000))
    ) {
        ZegoText(text = text.value)
    }
}

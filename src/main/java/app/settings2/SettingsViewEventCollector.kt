/*
 * Suspends while collecting the view model's view events and hands each one to a
 * SettingsEventCollector built from the given callbacks, feedback controller and pending flag. It
 * returns only when the event flow ends or the calling coroutine is cancelled.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import com.cymenex.zego.feature.feedback.FeedbackController
import com.cymenex.zego.feature.settings.presentation.SettingsEventCollector
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel

suspend fun SettingsViewEventCollector(viewModel: SettingsViewModel, onShowLoading: () -> Unit, onHideLoading: () -> Unit, onError: (String) -> Unit, onSave: () -> Unit, onDismiss: () -> Unit, onOpen: () -> Unit, onRefresh: () -> Unit, onAction: (Any?, Any?) -> Unit, feedbackController: FeedbackController?, pendingState: MutableState<Boolean>?) = viewModel.viewEvents.collect(
    SettingsEventCollector(onShowLoading = onShowLoading, onHideLoading = onHideLoading, onError = onError, onSave = onSave, onDismiss = onDismiss, onOpen = onOpen, onRefresh = onRefresh, onAction = onAction, feedbackController = feedbackController, pendingState = pendingState)
)

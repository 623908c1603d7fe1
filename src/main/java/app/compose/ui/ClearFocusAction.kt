/*
 * Packs three unrelated deferred actions into one no-argument function object, chosen by kind.
 * Each constructor sets kind and stores its arguments untyped in the same five slots (target,
 * config, callback, state and options), but arranges them differently. The branches of invoke and
 * invokeInternal cast the slots back in the arrangement of the constructor that set the matching
 * kind. Kind 0 returns a new draggable state, while kinds 1 and 2 run side effects and return
 * Unit.
 */
package app.compose.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import com.cymenex.zego.feature.signin.request_link.EnterEmail

// kind 0 creates an anchored draggable state, 1 refreshes a popup, 2 submits the email form
@Suppress("UNCHECKED_CAST")
class ClearFocusAction : Function0<Any> {
    constructor(
        layout: PopupLayout,
        callback: () -> Unit,
        properties: PopupProperties,
        popupId: String,
        layoutDirection: LayoutDirection,
    ) {
        this.kind = 1
        this.target = layout
        this.callback = callback
        this.config = properties
        this.options = popupId
        this.state = layoutDirection
    }

    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        enterEmail: EnterEmail,
        onSubmit: () -> Unit,
        emailState: MutableState<TextFieldValue>,
    ) {
        this.kind = 2
        this.target = focusManager
        this.config = keyboardController
        this.options = enterEmail
        this.callback = onSubmit
        this.state = emailState
    }

    constructor(
        initialValue: Any?,
        positionalThreshold: (Float) -> Float,
        velocityThreshold: () -> Float,
        animationSpec: AnimationSpec<Float>,
        confirmValueChange: (Any?) -> Boolean,
    ) {
        this.kind = 0
        this.target = initialValue
        this.config = positionalThreshold
        this.callback = velocityThreshold
        this.state = animationSpec
        this.options = confirmValueChange
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun createDraggableState(): Any {
        // Slots map back as follows: target is the initial value, config the positional threshold,
        // callback the velocity threshold, state the animation spec and options the confirmation
        // check.
        return AnchoredDraggableState(
            this.target,
            this.config as (Float) -> Float,
            this.callback as () -> Float,
            this.state as AnimationSpec<Float>,
            this.options as (Any?) -> Boolean
        )
    }

    fun invokeInternal() {
        // Kind 1 refreshes the popup, and every other kind takes the email submit branch.
        when(kind) {
            1 -> (this.target as PopupLayout).updateParameters(
                this.callback as (() -> Unit)?,
                this.config as PopupProperties,
                this.options as String, this.state as LayoutDirection
            )
            else -> {
                val focusManager = this.target as FocusManager
                // Passing false means focus is not forced off.
                focusManager.clearFocus(false)
                val keyboardController = this.config as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                var enterEmail = this.options as EnterEmail
                // The submit callback runs only when the email's error flag is unset and the field
                // holds at least one character. For an empty field, with length 0, focus is still
                // cleared and the keyboard hidden, but nothing is submitted.
                if (!enterEmail.error && (
                        this.state as MutableState<TextFieldValue>
                    ).value.annotatedString.text.length > 0) {
                    (this.callback as () -> Unit).invoke()
                }
            }
        }
    }

    val kind: Int
    val target: Any?
    val config: Any?
    val callback: Function0<*>?
    val state: Any?
    val options: Any?

    override fun invoke(): Any {
        return when(kind) {
            0 -> createDraggableState()
            1 -> invokeInternal()
            else -> invokeInternal()
        }
    }
}

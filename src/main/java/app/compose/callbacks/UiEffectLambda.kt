/*
 * Runs one of four UI effects chosen by the operation code, reading the five untyped constructor
 * slots differently in each branch. Code 0 registers a result contract and stores the returned
 * launcher in a holder. Code 1 draws the content and then a cursor line. Code 2 shows a popup and
 * updates its parameters. Any other code passes an ownership choice to one of two handlers and
 * then hides a bottom sheet in a coroutine. Branches 0 and 2 return an object built from the
 * launcher or popup they set up.
 */
package app.compose.callbacks

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$1$invoke$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.b
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$invoke$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import app.sheet.HideBottomSheetLambda3
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.BottomSheetSelectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** UI effect callback whose behaviour is selected by an operation code. */
class UiEffectLambda(
    private val `$action`: Any?,
    private val th: Any?,
    private val preferredItemSize: Any?,
    private val targetState1: Any?,
    private val display: Any?,
    private val `$operation`: Int
) : (Any?) -> Any? {

    /**
     * Slot order matches branch 2: content goes to th, the tag to preferredItemSize, the
     * properties to targetState1 and the direction to display, with the operation fixed at 2.
     */
    constructor(
        targetState: PopupLayout,
        content: Function0<Unit>,
        popupPositionProvider: PopupProperties,
        testTag: String,
        configuredItemPadding: LayoutDirection
    ) : this(
        targetState, content, testTag,
        popupPositionProvider, configuredItemPadding, 2
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (`$operation`) {
        0 -> {
            val launcher = `$action` as ActivityResultLauncherHolder<Any?>
            // The registry receives the string key, the contract and a callback built from the
            // state, and the returned launcher is assigned into the holder.
            launcher.a = (th as ActivityResultRegistry).register(preferredItemSize as String, targetState1 as ActivityResultContract<Any?, Any?>, StateCallback(display as State<*>))
            `ActivityResultRegistryKt$rememberLauncherForActivityResult$1$invoke$$inlined$onDispose$1`(launcher)
        }

        1 -> {
            invoke((input as ContentDrawScope))
        }

        2 -> {
            val popupLayout = `$action` as PopupLayout
            popupLayout.show()
            popupLayout.updateParameters(th as Function0<Unit>, (targetState1 as PopupProperties), preferredItemSize as String, (display as LayoutDirection))
            `AndroidPopup_androidKt$Popup$2$invoke$$inlined$onDispose$1`(popupLayout)
        }

        else -> {
            val ownership = input as Ownership
            // OWNER calls the handler in th, REGISTERED_KEEPER calls the one in preferredItemSize,
            // and any other value calls neither, yet the sheet is still hidden.
            when (`$action` as BottomSheetSelectionType) {
                BottomSheetSelectionType.OWNER -> (th as Function1<Ownership, Unit>).invoke(ownership)
                BottomSheetSelectionType.REGISTERED_KEEPER -> (preferredItemSize as Function1<Ownership, Unit>).invoke(ownership)
                else -> {}
            }
            val coroutineScope = targetState1 as CoroutineScope
            // The hide runs in the given scope, so this branch returns Unit without waiting for
            // the sheet to close.
            coroutineScope.launch(block = HideBottomSheetLambda3(display as ModalBottomSheetState, null))
            Unit
        }
    }

    /** Draws the content and then the text cursor with the animated alpha. */
    @Suppress("UNCHECKED_CAST")
    private fun invoke(context: ContentDrawScope): Unit {
        context.drawContent()
        // The alpha is clamped to 0..1, so an overshooting value such as 1.3 draws at 1.0.
        val k = (`$action` as Animatable<Float, AnimationVector1D>).value.coerceIn(0.0f, 1.0f)
        // At zero alpha the cursor is invisible, so only the content is drawn.
        if (k == 0.0f) return
        val selectionRange = th as OffsetMapping
        val preferredItemSize_Value = (preferredItemSize as TextFieldValue).selection
        // The selection start is mapped into transformed-text offsets, because layout positions
        // refer to the displayed text.
        val transformedCursorPosition = selectionRange.originalToTransformed(preferredItemSize_Value.start)
        val textFieldState = targetState1 as TextFieldState
        
        val focusState = textFieldState.layoutResult

        // With no layout result, a zero rect places a zero-height line at the top-left.
        val cursorRect: Rect = focusState?.value?.let {
            it.getCursorRect(transformedCursorPosition)
        } ?: Rect(0.0f,0.0f,0.0f,0.0f)


        val cursorWidth = context.toPx(b)
        val halfWidth = cursorWidth / 2
        // Centres the stroke on the cursor's left edge and caps it so it stays inside the width.
        // For example, width 100, stroke 2 and left 100 give 101, which is capped to 99.
        val actualX = (cursorRect.left + halfWidth).coerceAtMost(context.size.width - halfWidth)
        val startPoint = Offset(actualX, cursorRect.top)
        val endPoint = Offset(actualX, cursorRect.bottom)
        
        context.drawLine(
            brush = display as Brush,
            start = startPoint,
            end = endPoint,
            strokeWidth = cursorWidth,
            alpha = k
        )
    }
}

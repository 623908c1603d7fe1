/*
 * Shows a tooltip bubble above an anchor composable. The stateful TooltipPopup makes the anchor
 * clickable without a ripple, so a tap sets a remembered flag, and it records the anchor's window
 * position on every layout through calculateTooltipPopupPosition. While the flag is set, the
 * stateless TooltipPopup opens a Popup placed by a position provider. The provider's arrow
 * callback feeds the X at which BubbleLayout draws the triangle behind the content. A dismiss
 * request clears the flag again.
 */
package com.zego.design.compose.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ComposableSizeUtils
import kotlin.math.roundToInt
import tooltip.ui.TrianglePathDrawer

/**
 *  Tooltip 泡泡提示
 *
 *  @param modifier Modifier
 *  @param anchor 锚点组件
 *  @param content 弹出展示的内容
 */
@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    anchor: @Composable (modifier: Modifier) -> Unit,
    content: @Composable () -> Unit
) {
    // The anchor's click sets this flag and the popup's dismiss callback clears it; the popup is
    // composed only while it is true.
    val isShowTooltip = remember { mutableStateOf(false) }
    // This is rewritten each time the anchor is laid out, so a popup opened later reads the
    // anchor's latest position.
    val position = remember { mutableStateOf(TooltipPopupPosition()) }
    
    // The visible frame of this root view is the reference that the horizontal offset is measured
    // from.
    val rootView = LocalView.current.rootView
    if (isShowTooltip.value) {
        TooltipPopup(
            position = position.value,
            onDismiss = remember(isShowTooltip) {
                { isShowTooltip.value = false }
            }
        ) {
            content()
        }
    }
    
    // Keying on the state keeps the same lambda instance across recompositions.
    val showAction = remember(isShowTooltip) { { isShowTooltip.value = true } }
    
    anchor(
        modifier
            .noRippleClickable(showAction)
            .onGloballyPositioned { coordinates: LayoutCoordinates? ->
                position.value = calculateTooltipPopupPosition(rootView, coordinates)
            }
    )
}

/**
 * Using composed gives each use of this modifier its own remembered MutableInteractionSource.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        indication = null, // indication设置为null，去除点击效果
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

@Composable
fun BubbleLayout(
    modifier: Modifier = Modifier,
    arrowHalfWidth: Dp,
    arrowX: Float,
    content: @Composable () -> Unit
) {
    val triangleHalfWidth = ComposableSizeUtils.dpToPx(arrowHalfWidth)
    // The drawer is rebuilt only when the arrow X or the pixel half-width changes. drawBehind
    // paints it after the modifier's background and before the content.
    val drawTriangle = remember(arrowX, triangleHalfWidth) {
        TrianglePathDrawer(
            arrowX,
            triangleHalfWidth
        )
    }
    
    Box(
        modifier = modifier
            .drawBehind(drawTriangle)
    ) {
        content()
    }
}

/**
 * The bubble: content on the background shape, marginY clear of the anchor, with the arrow at arrowX.
 */
@Composable
private fun TooltipPopupBubbleContent(
    marginY: Dp,
    color: Color,
    shape: Shape,
    arrowHalfWidth: Dp,
    arrowX: MutableState<Float>,
    content: @Composable () -> Unit
) {
    // The bottom padding of offsetY leaves room below the bubble, matching the marginY that the
    // provider is given.
    Box(modifier = Modifier.padding(bottom = marginY)) {
        BubbleLayout(
            modifier = Modifier.background(color = color, shape = shape),
            arrowHalfWidth = arrowHalfWidth,
            arrowX = arrowX.value,
            content = content
        )
    }
}

// ------------------------------------- content hierachy ------------------------------------------

@Composable
fun TooltipPopup(
    position: TooltipPopupPosition,
    shape: Shape = RoundedCornerShape(4.dp),
    backgroundColor: Color = ZegoTheme.colors.tooltipBackground,
    offsetX: Dp = 4.dp,
    offsetY: Dp = 5.dp,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // This is the same offsetY in pixels, passed to the provider as marginY.
    val marginYPx = ComposableSizeUtils.dpToPx(offsetY)

    // popup提示文字的 居中 横向X坐标
    val centerPositionX: MutableState<Float> = remember {
        // Starts at the anchor's center X and is later updated through the provider's arrowX
        // callback.
        mutableStateOf(position.centerPositionX)
    }

    // popup位置计算过程中需要的额外修正偏移量，需要依据 offsetX 值补偿
    val offsetYOptimizeValue = ComposableSizeUtils.dpToPx(offsetX).roundToInt() * 3

    // popup提示文字的 纵向Y坐标, 受 offsetYOptimizeValue 修正
    val fixUpOffset = position.offset.copy(y = position.offset.y - offsetYOptimizeValue)
    // 计算 popup 的位置
    val popPositionProvider = remember(fixUpOffset) {
        // The provider receives y already lowered by three times offsetX in whole pixels: if
        // offsetX is 8 px, a y of -40 becomes -64. It is rebuilt only when that offset changes.
        TooltipAlignmentOffsetPositionProvider(
            alignment = Alignment.TopCenter,
            offset = fixUpOffset,
            centerPositionX = position.centerPositionX,
            marginY = marginYPx,
            arrowX = { centerPositionX.value = it }
        )
    }

    // Back presses do not close the popup; any other dismiss request, such as an outside tap, runs
    // onDismiss.
    Popup(
        popupPositionProvider = popPositionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            dismissOnBackPress = false
        )
    ) {
        TooltipPopupBubbleContent(
            marginY = offsetY,
            color = backgroundColor,
            shape = shape,
            arrowHalfWidth = offsetX,
            arrowX = centerPositionX,
            content = content
        )
    }
}

/**
 *  计算 tooltip 的显示坐标
 */
fun calculateTooltipPopupPosition(
    rootView: View,
    coordinates: LayoutCoordinates?
): TooltipPopupPosition {
    // Missing coordinates give a zero offset and a center X of 0.
    if (coordinates == null) {
        return TooltipPopupPosition()
    }
    
    // This is the visible area of the window that holds the root view.
    val containerBounds = Rect().also {
        rootView.getWindowVisibleDisplayFrame(it)
    }
    
    val composableBounds = coordinates.boundsInWindow()
    // 计算被锚定View水平居中位置
    val composableWidth = composableBounds.right - composableBounds.left
    // Example: with a left of 100 and a right of 300, the width is 200 and the center is 200.
    // Against a container whose centerX is 540, offsetX becomes -340.
    val centerPositionX = composableBounds.right - composableWidth / 2
    
    val offsetX = centerPositionX - containerBounds.centerX()
    // This is the anchor's height in pixels, negated so the popup sits one anchor height higher.
    val offsetY = -coordinates.size.height
    
    // toInt truncates the X offset toward zero.
    return TooltipPopupPosition(
        offset = IntOffset(offsetX.toInt(), offsetY),
        centerPositionX = centerPositionX
    )
}

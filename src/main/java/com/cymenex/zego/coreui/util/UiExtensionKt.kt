/*
 * Collects View, Activity and Context helpers for inflation, dp conversion, keyboard detection and
 * hiding, one-shot focus and layout callbacks, coloured and clickable spans, debounced clicks and
 * dialog sizing. Keyboard checks compare the content view's height with the window's visible
 * frame, with MINIMUM_HEIGHT_CHANGE converted to pixels as the threshold.
 */
@file:JvmName("UiExtensionKt")

package com.cymenex.zego.coreui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cymenex.zego.coreui.R
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

/**
 * Inflates without attaching so the parent's layout params apply, then adds the view; the cast to
 * T is unchecked, so a wrong type fails at the caller.
 */
inline fun <T : View> ViewGroup.add(@LayoutRes resource: Int): T {
    return LayoutInflater.from(context).inflate(resource, this, false).also(this::addView) as T
}

/**
 * Lazy without synchronisation, so it should only be first read from one thread.
 */
fun <T> ulazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Uses the display density: 50 dp at density 2.0 gives 100 px.
 */
fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

/** Minimum root view height difference, in dp, for the keyboard to count as open. */
const val MINIMUM_HEIGHT_CHANGE = 50f

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)!!
}

/**
 * At density 3.0 the threshold is 150 px; a root 2000 px tall with a 1200 px visible frame differs
 * by 800, so the keyboard counts as open.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val rect = Rect()
    getRootView().getWindowVisibleDisplayFrame(rect)
    val heightDiff = getRootView().height - rect.height()
    return heightDiff > convertDpToPx(MINIMUM_HEIGHT_CHANGE).roundToInt()
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

/**
 * Returns the raw difference with no threshold; WindowHeightListener applies MINIMUM_HEIGHT_CHANGE
 * itself.
 */
fun Activity.keyboardHeight(): Int {
    val rect = Rect()
    getRootView().getWindowVisibleDisplayFrame(rect)
    return getRootView().height - rect.height()
}

/**
 * Replaces any existing focus listener and removes itself after the first focus gain, so later
 * focus changes do nothing.
 */
fun EditText.onFirstFocus(hasFocus: () -> Unit) {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocusValue ->
        if (hasFocusValue) {
            hasFocus()
            onFocusChangeListener = null
        }
    }
}

/**
 * A null view registers nothing; layouts with zero width or height are skipped, and the listener
 * is removed before action runs, so it fires once.
 */
fun onLayoutReady(view: View?, action: (View) -> Unit) {
    view?.viewTreeObserver?.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    action(view)
                }
            }
        }
    )
}

/**
 * Colours only the first occurrence of string in the current text, e.g. "now" in "Pay now" spans 4
 * to 7; if absent, indexOf gives -1, setSpan throws, and the text stays unchanged after logging.
 */
fun TextView.setColourSpannable(string: String, color: Int) {
    val spannable = SpannableString(text)
    val startIndex = text.indexOf(string)
    val endIndex = text.indexOf(string) + string.length
    try {
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
    } catch (e: IndexOutOfBoundsException) {
        SentryLogcatAdapter.e(
            this::class.toString(),
            "Exception when creating colour spannable TextView. \"$string\" not found"
        )
    }
}

fun Context.getClickableSpan(@ColorInt spannableColor: Int, click: (View) -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            click.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.typeface = Typeface.create(
                ResourcesCompat.getFont(this@getClickableSpan, R.font.modern_era),
                Typeface.BOLD
            )
            ds.color = spannableColor
        }
    }
}

/**
 * Replaces the whole text with string and spans start to end, end exclusive; unlike
 * setColourSpannable, bad indices are not caught. LinkMovementMethod is needed for taps to reach
 * the span.
 */
fun TextView.setClickableSpannable(
    string: String,
    @ColorInt spannableColor: Int,
    start: Int,
    end: Int,
    click: (View) -> Unit
) {
    val spannable = SpannableString(string)
    val clickableSpan = context.getClickableSpan(spannableColor = spannableColor, click = click)
    spannable.setSpan(
        clickableSpan,
        start,
        end,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * The first click runs and later ones are ignored until debounceMillis after it, when the posted
 * reset re-enables clicks; this replaces any existing click listener.
 */
inline fun View.onClickWithDebounce(
    debounceMillis: Long = 500L,
    crossinline click: (View) -> Unit
) {
    setOnClickListener(
        object : View.OnClickListener {
            private var canClick = true
            private val resetTask: () -> Unit = { canClick = true }

            override fun onClick(v: View) {
                if (canClick) {
                    canClick = false
                    v.postDelayed(resetTask, debounceMillis)
                    click(v)
                }
            }
        }
    )
}

/**
 * With attachToRoot true the returned view is this parent, not the inflated layout.
 */
inline fun ViewGroup.inflate(
    @LayoutRes resource: Int,
    attachToRoot: Boolean = false
): View {
    val inflater = LayoutInflater.from(this.context)
    return inflater.inflate(resource, this, attachToRoot)
}

fun FragmentActivity.hideKeyboard() {
    val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(this.findViewById<View>(android.R.id.content)!!.windowToken, 0)
}

/** Sets the width of the DialogFragment to a percentage of total screen width **/
fun DialogFragment.setWidthPercent(percentage: Int) {
    // Uses the whole screen's system metrics, not the window's: 50 on a 1080 px wide screen gives
    // 540 px; nothing happens while the dialog or its window is null.
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/*
 * A transient bottom bar whose content is an Alert view. make() finds a host ancestor, inflates
 * the bar layout for it and calls the private constructor; init then clears the bar's own padding
 * and background, sets duration, and copies style, title, body and optional click onto the Alert.
 */
package com.zego.design.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.zego.design.R
import com.zego.design.alert.Alert

class Snackbar private constructor(
    parent: ViewGroup,
    content: View,
    contentCallback: ContentViewCallback,
    duration: SnackbarDuration,
    @Alert.Styles style: Int,
    title: CharSequence,
    body: CharSequence,
    onClick: ((Snackbar) -> Unit)?
) : BaseTransientBottomBar<Snackbar>(parent.context, parent, content, contentCallback) {

    private val alert by lazy { view.findViewById<Alert>(R.id.alert)!! }

    companion object {
        /**
         * Shared no-op callback: the content gets no animation of its own beyond what the base bar
         * does.
         */
        private val animationCallback = object : ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) {
            }

            override fun animateContentOut(delay: Int, duration: Int) {
            }
        }

        fun make(
            view: View,
            @Alert.Styles alertStyle: Int = 3,
            title: CharSequence = "",
            body: CharSequence = "",
            duration: SnackbarDuration = SnackbarDuration.LONG,
            onClick: ((Snackbar) -> Unit)? = null
        ) = view.findSuitableParent().let { parent ->
            if (parent == null) {
                // Reached when no CoordinatorLayout or FrameLayout lies anywhere above the given
                // view.
                throw IllegalArgumentException("No suitable parent found for the view. Please, provide a valid view.")
            }

            // Not attached here; the base bar adds the content to its own container.
            val content = LayoutInflater.from(view.context).inflate(
                R.layout.view_snackbar,
                parent,
                false
            )

            Snackbar(
                parent,
                content,
                animationCallback,
                duration,
                alertStyle,
                title,
                body,
                onClick
            )
        }
    }

    init {
        view.apply {
            // Stripping padding and painting the bar transparent leaves only the Alert's own look
            // visible.
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(parent.context, android.R.color.transparent))
        }

        // Keeps the bar from being lifted by the system gesture-navigation inset.
        setGestureInsetBottomIgnored(true)
        setDuration(duration.value)

        alert.alertStyle = style
        alert.title = title
        alert.body = body
        // A listener is set only when a callback is given; it receives this bar, for example so
        // the caller can dismiss it.
        onClick?.let { _onClick ->
            alert.setClick { _onClick.invoke(this@Snackbar) }
        }
    }
}

/**
 * Walks up the view hierarchy looking for a [CoordinatorLayout] or the window content
 * [FrameLayout], falling back to the outermost [FrameLayout] found on the way.
 */
fun View.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    // Example: a button inside a FrameLayout inside a CoordinatorLayout returns the coordinator;
    // with no coordinator and no content frame, that FrameLayout is returned.
    do {
        if (view is CoordinatorLayout) {
            return view
        }
        if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                return view
            }
            fallback = view
        }
        val parent = view?.parent
        // The walk ends at the first parent that is not a View, such as the window's root.
        view = if (parent is View) parent else null
    } while (view != null)
    return fallback
}

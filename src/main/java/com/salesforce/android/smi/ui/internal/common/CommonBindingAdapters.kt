/*
 * Static data-binding adapters that let layouts set a view's visibility, show a URL's host and
 * attach a click lambda through custom attributes.
 */
package com.salesforce.android.smi.ui.internal.common

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.net.URL

internal object CommonBindingAdapters {
    @BindingAdapter("visibleOrInvisible")
    @JvmStatic
    fun visibleOrInvisible(view: View, isVisible: Boolean?) {
        // A null binding value leaves the current visibility untouched instead of hiding the view.
        isVisible?.let {
            view.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun visibleOrGone(view: View, isVisible: Boolean?) {
        isVisible?.let {
            view.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    @BindingAdapter("hostFromUrl")
    @JvmStatic
    fun hostFromUrl(textView: TextView, url: String?) {
        // A null or malformed url makes the URL constructor throw, and runCatching turns that into
        // null, so the text is cleared rather than the binding failing.
        textView.text = runCatching { URL(url).host }.getOrNull()
    }

    @BindingAdapter("onClick")
    @JvmStatic
    fun onClick(
        view: View,
        listener: (() -> Unit)?
    ) {
        // The listener is set even when the lambda is null, which makes the view clickable while a
        // click does nothing.
        view.setOnClickListener { listener?.invoke() }
    }
}

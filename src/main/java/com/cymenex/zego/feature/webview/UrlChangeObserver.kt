/*
 * Reports each distinct URL once. Progress and loading events both pass through the same last-seen
 * comparison, so repeats of the current URL are dropped. URLs seen before a callback is registered
 * still update the last-seen value, without any notice.
 */
package com.cymenex.zego.feature.webview

class UrlChangeObserver {
    private var url: String? = null
    private var onUrlChanged: ((String) -> Unit)? = null

    fun onUrlChanged(callback: (String) -> Unit) {
        onUrlChanged = callback
    }

    fun onUrlProgress(url: String, progress: Int) {
        if (url != this.url) {
            this.url = url
            onUrlChanged?.invoke(url)
        }
    }

    fun onUrlLoading(url: String) {
        if (url != this.url) {
            this.url = url
            onUrlChanged?.invoke(url)
        }
    }
}

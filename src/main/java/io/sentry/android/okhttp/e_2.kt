package io.sentry.android.okhttp

import io.sentry.Breadcrumb

internal class e_2(
    private val f: Breadcrumb,
    private val e: Int
) {
    /**
     * The size is written unchanged under the chosen key on f.
     */
    operator fun invoke(size: Long) {
        // Variant 0 records the request size, every other variant the response size
        if (e == 0) {
            f.setData("http.request_content_length", size)
        } else {
            f.setData("http.response_content_length", size)
        }
    }
}

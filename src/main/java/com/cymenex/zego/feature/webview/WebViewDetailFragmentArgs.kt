/*
 * Carries the two navigation arguments of the web view detail destination and converts them to and
 * from a Bundle or a SavedStateHandle under the keys CATEGORY_TO_LOAD and CALLER_ORIGIN. Writing
 * and reading use the same keys, so values written by toBundle read back unchanged through
 * fromBundle. An absent key falls back to the property default, the empty string or zero, while a
 * category key that is present but null is rejected with IllegalArgumentException.
 */
package com.cymenex.zego.feature.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewDetailFragmentArgs(
    val CATEGORYTOLOAD: String = "",
    val CALLERORIGIN: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("CATEGORY_TO_LOAD", this.CATEGORYTOLOAD)
        result.putInt("CALLER_ORIGIN", this.CALLERORIGIN)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("CATEGORY_TO_LOAD", this.CATEGORYTOLOAD)
        result.set("CALLER_ORIGIN", this.CALLERORIGIN)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewDetailFragmentArgs {
            // Sets this class's loader on the bundle before any read, so its contents are
            // unparcelled with the app's classes.
            bundle.setClassLoader(WebViewDetailFragmentArgs::class.java.classLoader)
            val __categoryToLoad : String?
            if (bundle.containsKey("CATEGORY_TO_LOAD")) {
                __categoryToLoad = bundle.getString("CATEGORY_TO_LOAD")
                // Only a missing key yields the empty default; a key present with null throws
                // instead.
                if (__categoryToLoad == null) {
                    throw IllegalArgumentException("Argument \"CATEGORY_TO_LOAD\" is marked as non-null but was passed a null value.")
                }
            } else {
                __categoryToLoad = ""
            }
            val __callerOrigin : Int
            if (bundle.containsKey("CALLER_ORIGIN")) {
                // getInt cannot tell a stored null from zero, so unlike fromSavedStateHandle this
                // path has no null check for the origin.
                __callerOrigin = bundle.getInt("CALLER_ORIGIN")
            } else {
                __callerOrigin = 0
            }
            return WebViewDetailFragmentArgs(__categoryToLoad, __callerOrigin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WebViewDetailFragmentArgs {
            val __categoryToLoad : String?
            if (savedStateHandle.contains("CATEGORY_TO_LOAD")) {
                __categoryToLoad = savedStateHandle["CATEGORY_TO_LOAD"]
                if (__categoryToLoad == null) {
                    throw
                            IllegalArgumentException("Argument \"CATEGORY_TO_LOAD\" is marked as non-null but was passed a null value")
                }
            } else {
                __categoryToLoad = ""
            }
            val __callerOrigin : Int?
            if (savedStateHandle.contains("CALLER_ORIGIN")) {
                __callerOrigin = savedStateHandle["CALLER_ORIGIN"]
                // The handle holds boxed values, so a present null is detectable here: a handle
                // with CALLER_ORIGIN set to null throws, while one without the key gives 0.
                if (__callerOrigin == null) {
                    throw
                            IllegalArgumentException("Argument \"CALLER_ORIGIN\" of type integer does not support null values")
                }
            } else {
                __callerOrigin = 0
            }
            return WebViewDetailFragmentArgs(__categoryToLoad, __callerOrigin)
        }
    }
}

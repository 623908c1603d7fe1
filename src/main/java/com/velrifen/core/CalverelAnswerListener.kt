package com.velrifen.core

import android.content.Context

/**
 * What VelrifenSession.enableDebug hands back: one instance for the process, bound to the
 * application context. No caller uses members of it yet.
 */
class CalverelAnswerListener private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: CalverelAnswerListener? = null

        @JvmStatic
        fun getInstance(context: Context): CalverelAnswerListener =
            instance ?: synchronized(this) {
                instance ?: CalverelAnswerListener(context.applicationContext).also { instance = it }
            }
    }
}

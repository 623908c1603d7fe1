/*
 * Exposes two factory functions that return a new MutableLiveData and a new Handler on every call.
 */
package app.lifecycle

import android.os.Handler
import androidx.lifecycle.MutableLiveData

object LiveDataHandlerFactory {
    val LiveDataFactory = object : Function0<MutableLiveData<Any>> {
        override fun invoke(): MutableLiveData<Any> {
            return MutableLiveData()
        }
    }
    
    val HandlerFactory = object : Function0<Handler> {
        override fun invoke(): Handler {
            // Binds to the calling thread's Looper.
            return Handler()
        }
    }
}

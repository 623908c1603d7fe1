package synerex

import android.content.Context
import app.di5.VelrifenComponentImpl
import com.velrifen.core.utils.di.ZegoInjector

/**
 * Holds the SDK's one dependency component. Velrifen.init builds it before anything injects from it.
 */
object SyneRexHolder {

    @JvmStatic
    lateinit var component: AppComponent

    @JvmStatic
    val instance: SyneRexHolder
        get() = this

    @JvmStatic
    fun init(context: Context) {
        component = VelrifenComponentImpl(context.applicationContext)
        ZegoInjector.init(component)
    }
}

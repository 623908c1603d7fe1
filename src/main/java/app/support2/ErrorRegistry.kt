package app.support2

import android.util.Log

/**
 * The SDK's open errors: a failed login, signup or vehicle save is reported here and cleared by
 * the next success of the same kind. The error monitor task (app.camera.TaskRunnable) logs what is
 * left when the user leaves the app, then clears the registry.
 */
object ErrorRegistry {

    enum class ErrorType(val logPriority: Int) {
        ERROR_LOGIN(Log.ERROR),
        ERROR_SIGNUP(Log.ERROR),
        ERROR_SAVE_VEHICLE(Log.WARN);

        val errorKey: String
            get() = name
    }

    /** Each open error once, in the order first reported. */
    @JvmField
    val errors: MutableSet<ErrorType> = LinkedHashSet()

    @JvmStatic
    fun reportError(type: ErrorType) {
        errors.add(type)
    }

    @JvmStatic
    fun clearError(type: ErrorType) {
        errors.remove(type)
    }
}

package diagnostics.reason

import com.instabug.commons.f_2

/**
 * Property 'internalReason' of class [f_2]
 */
object InternalReasonProperty {
    /**
     * Reads internalReason from the target on every call; nothing is cached.
     */
    fun get(target: f_2) = target.internalReason
}

/*
 * Gson exclusion strategy that never skips a class or a field.
 */
package account

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class NoExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(field: FieldAttributes): Boolean = false
}

/*
 * Returns whatever was last stored in element, or null until it is set.
 */
package channels

class IdentityLambda {
    var element: Any? = null
    fun invokeSuspend(): Any? = element
}

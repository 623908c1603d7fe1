/*
 * Completes at once with true; its body never suspends.
 */
package app.datastore

class TrueSuspendLambda {

    suspend fun run(): Boolean {
        return true
    }

}

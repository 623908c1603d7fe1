/*
 * A suspend function that returns true immediately, with no suspension.
 */
package app.datastore

class TrueSuspendCheck {

    suspend fun run(): Boolean {
        return true
    }

}

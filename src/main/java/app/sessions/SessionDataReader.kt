/*
 * Casts its argument to IBGSessionData and returns that object's a property.
 */
package app.sessions

import com.instabug.library.model.v3Session.IBGSessionData

val SessionDataReader: (Any?) -> Any? = { value ->
    (value as IBGSessionData).a
}

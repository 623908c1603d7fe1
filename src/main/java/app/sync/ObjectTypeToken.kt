/*
 * A TypeToken for Any, so Gson parses sync files into generic values.
 */
package app.sync

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()

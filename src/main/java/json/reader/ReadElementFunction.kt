/*
 * Reads one JSON element inside a deep-recursive scope by choosing a reader method from the
 * lexer's next token code.
 */
package json.reader

import kotlin.DeepRecursiveScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

internal suspend fun DeepRecursiveScope<Unit, JsonElement>.readElement(
    reader: JsonTreeReader,
): JsonElement {
    // Dispatches on the token code returned by peekNextToken()
    return when (reader.lexer.peekNextToken().toInt()) {
        1 -> reader.readValue(true)
        0 -> reader.readValue(false)
        // Passing this scope lets readObject read nested values through the same recursion.
        6 -> reader.readObject(this)
        8 -> reader.a()
        else -> reader.lexer.fail("Can't begin reading element, unexpected token")
    }
}

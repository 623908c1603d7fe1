// Part of the stand-in for the app's back ends (BFF and monolith GraphQL): reads the operation
// document a client sends and answers exactly the fields it selects from the in-memory store.
package com.cymenex.zego.stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A field (with arguments and sub-selections) or an inline fragment `... on Type { }`. */
sealed class Selection {
    class Field(val name: String, val args: Map<String, Any?>, val selections: List<Selection>) : Selection()
    class Fragment(val onType: String, val selections: List<Selection>) : Selection()
}

/** An argument written as `$name` in the document, filled from the request's variables. */
class Variable(val name: String)

/** Parses the selection set of a GraphQL operation document (the subset these clients send). */
class GraphQlParser(document: String) {
    private val tokens = Regex("""\.\.\.|[{}():!\[\]$,=@]|"(?:\\.|[^"\\])*"|-?\d+(?:\.\d+)?|[A-Za-z_]\w*""")
        .findAll(document).map { it.value }.filter { it != "," }.toList()
    private var pos = 0

    fun parseOperation(): List<Selection> {
        // Skip the operation keyword, name and variable definitions.
        var depth = 0
        while (tokens[pos] != "{" || depth > 0) {
            if (tokens[pos] == "(") depth++ else if (tokens[pos] == ")") depth--
            pos++
        }
        return selectionSet()
    }

    private fun next() = tokens[pos++]

    private fun selectionSet(): List<Selection> {
        check(next() == "{")
        val result = mutableListOf<Selection>()
        while (tokens[pos] != "}") {
            if (tokens[pos] == "...") {
                pos++
                check(next() == "on")
                val type = next()
                result += Selection.Fragment(type, selectionSet())
            } else {
                val name = next()
                val args = mutableMapOf<String, Any?>()
                if (tokens[pos] == "(") {
                    pos++
                    while (tokens[pos] != ")") {
                        val argName = next()
                        check(next() == ":")
                        args[argName] = value()
                    }
                    pos++
                }
                val children = if (tokens[pos] == "{") selectionSet() else emptyList()
                result += Selection.Field(name, args, children)
            }
        }
        pos++
        return result
    }

    private fun value(): Any? {
        val token = next()
        return when {
            token == "$" -> Variable(next())
            token.startsWith("\"") -> token.substring(1, token.length - 1)
            token == "true" || token == "false" -> token.toBoolean()
            token == "null" -> null
            token.first().isDigit() || token.first() == '-' -> token.toBigDecimal()
            else -> token
        }
    }
}

/**
 * A node of the data graph: either plain JSON from the store, or computed fields. [typeNames] are
 * the object's type and the interfaces it implements, the first being its `__typename`.
 */
class Node(
    val typeNames: List<String>,
    private val fields: Map<String, (Map<String, Any?>) -> Any?>,
)  {
    fun resolve(name: String, args: Map<String, Any?>): Any? =
        fields[name]?.invoke(args) ?: if (name == "__typename") typeNames.first() else null
}

class GraphQlError(message: String) : Exception(message)

/** Runs [selections] against [root], filling `$variables` from [variables]. */
class GraphQlExecutor(private val variables: JsonObject) {

    fun execute(root: Any?, selections: List<Selection>): JsonElement = select(root, selections)

    private fun select(value: Any?, selections: List<Selection>): JsonElement = when (value) {
        null, JsonNull -> JsonNull
        is List<*> -> JsonArray(value.map { select(it, selections) })
        is JsonArray -> JsonArray(value.map { select(it, selections) })
        is Node, is JsonObject -> JsonObject(LinkedHashMap<String, JsonElement>().also { fill(value, selections, it) })
        else -> error("Selections on a scalar")
    }

    private fun fill(obj: Any, selections: List<Selection>, out: MutableMap<String, JsonElement>) {
        val types = when (obj) {
            is Node -> obj.typeNames
            else -> listOfNotNull((obj as JsonObject)["__typename"]?.jsonPrimitive?.content) +
                (obj["__implements"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
        }
        for (selection in selections) when (selection) {
            is Selection.Fragment -> if (selection.onType in types) fill(obj, selection.selections, out)
            is Selection.Field -> {
                val args = selection.args.mapValues { (_, v) -> if (v is Variable) variables[v.name] else v }
                val value = if (obj is Node) obj.resolve(selection.name, args) else (obj as JsonObject)[selection.name]
                out[selection.name] = if (selection.selections.isEmpty()) scalar(value) else select(value, selection.selections)
            }
        }
    }

    private fun scalar(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is List<*> -> JsonArray(value.map { scalar(it) })
        else -> JsonPrimitive(value.toString())
    }
}

/** Reads a nested value of a JSON argument, e.g. `input.filter.registrationNumber`. */
fun JsonElement?.at(vararg path: String): JsonElement? =
    path.fold(this) { e, key -> (e as? JsonObject)?.get(key) }

fun JsonElement?.text(vararg path: String): String? =
    at(*path)?.let { if (it is JsonPrimitive && it !is JsonNull) it.content else null }

fun JsonElement.obj(): JsonObject = jsonObject

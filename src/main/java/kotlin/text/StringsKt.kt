/*
 * Gives one-letter inline shorthands for kotlin.text calls, most of which fix a delimiter, the
 * value returned when that delimiter is missing, or case sensitivity, so call sites stay short.
 * The two file annotations place these functions in the StringsKt JVM class that other files with
 * the same JvmName also contribute to. Every function is inline, so each body is copied into its
 * caller.
 */
@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

/**
 * Throws unless the string holds exactly one character: "x" gives 'x', while "" and "xy" both
 * throw.
 */
inline fun String.A(): Char = (this as CharSequence).single()

inline fun CharSequence.B(chars: CharArray): List<String> = split(*chars)

inline fun CharSequence.C(strings: Array<String>): List<String> = split(*strings)

inline fun String.D(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)

inline fun String.E(
    prefix: String,
    startIndex: Int
): Boolean = startsWith(prefix, startIndex = startIndex, ignoreCase = true)

inline fun CharSequence.F(char: Char): Boolean = startsWith(char)

inline fun String.G(prefix: String): Boolean = startsWith(prefix)

inline fun String.H(prefix: String, startIndex: Int): Boolean =
    startsWith(prefix, startIndex = startIndex)

/**
 * Returns the empty string, not the receiver, when the delimiter is missing: "a=b" with "=" gives
 * "b", and "ab" gives "".
 */
inline fun String.I(delimiter: String): String = substringAfter(delimiter, "")

/**
 * Keeps the library default for a missing '$', which is the whole receiver, so "Outer$Inner" gives
 * "Inner" and "Plain" stays "Plain".
 */
inline fun String.J(): String = substringAfter('$')

/**
 * Unlike I, a missing delimiter returns the receiver unchanged.
 */
inline fun String.K(delimiter: String): String = substringAfter(delimiter, missingDelimiterValue = this)

/**
 * Takes the part after the last dot, or "" when there is none: "a.b.kt" gives "kt" and "Makefile"
 * gives "".
 */
inline fun String.L(): String = substringAfterLast('.', "")

inline fun String.M(): String = substringAfterLast("#", "")

/**
 * Unlike L, a string with no dot comes back whole, since the library default for the missing value
 * is the receiver.
 */
inline fun String.N(): String = substringAfterLast(".")

inline fun String.O(delimiter: Char): String =
    substringAfterLast(delimiter, missingDelimiterValue = this)

inline fun String.P(delimiter: Char) = substringBefore(delimiter, missingDelimiterValue = this)

inline fun String.Q(delimiter: String) = substringBefore(delimiter, missingDelimiterValue = this)

/**
 * Returns everything before the last dot, or "" if there is none: "pkg.Cls" gives "pkg" and "Cls"
 * gives "".
 */
inline fun String.R(): String = substringBeforeLast(".", "")

/**
 * Unlike R, a string with no dot is returned whole, so "Cls" stays "Cls".
 */
inline fun String.S() = substringBeforeLast(".", missingDelimiterValue = this)

inline fun String.T(delimiter: Char) = substringBeforeLast(delimiter, missingDelimiterValue = this)

/**
 * Keeps at most the last six characters; shorter strings come back whole.
 */
inline fun String.U() = takeLast(6)

inline fun CharSequence.V(destination: MutableCollection<Char>) {
    toCollection(destination)
}

inline fun String.W(): CharSequence = (this as CharSequence).trimEnd()

/**
 * On each line, drops leading whitespace followed by '|', and removes the first and last lines
 * when they are blank.
 */
inline fun String.X(): String = trimMargin("|")

inline fun StringBuilder.a(vararg strings: String) {
    append(*strings)
}

/**
 * Splits into pieces of 16 * 1024 = 16384 characters; the last piece holds the remainder, and an
 * empty string gives an empty list.
 */
inline fun String.b(): List<String> = chunked(16 * 1024)

/**
 * Empties the builder in place while keeping its capacity.
 */
inline fun StringBuilder.c() = setLength(0)

/**
 * Substring test that ignores case.
 */
inline fun String.d(string: String): Boolean = contains(string, true)

inline fun CharSequence.e(char: Char): Boolean = contains(char)

inline fun CharSequence.f(other: CharSequence): Boolean = contains(other)

inline fun String.g(): String = drop(1)

/**
 * Matches ".class" in any case, so "A.CLASS" is true.
 */
inline fun String.h(): Boolean = endsWith(".class", true)

inline fun CharSequence.i(): Boolean = endsWith(".xml")

inline fun CharSequence.j(char: Char): Boolean = endsWith(char)

inline fun String.k(suffix: String): Boolean = endsWith(suffix = suffix)

inline fun String.l(
    other: String
): Boolean = equals(other, ignoreCase = true)

// Bits of defaultsMask select the default value instead of the argument: 2 for startIndex, 4 for ignoreCase
inline fun CharSequence.m(
    char: Char,
    startIndex: Int,
    ignoreCase: Boolean,
    defaultsMask: Int
): Int = indexOf(
    char,
    startIndex = if ((defaultsMask and 2) != 0) 0 else startIndex,
    ignoreCase = if ((defaultsMask and 4) != 0) false else ignoreCase
)

// Bit 2 of defaultsMask selects the default startIndex
inline fun CharSequence.n(string: String, startIndex: Int, defaultsMask: Int): Int =
    indexOf(string, startIndex = if ((defaultsMask and 2) != 0) 0 else startIndex, ignoreCase = false)

// Bit 2 of defaultsMask selects the default startIndex
inline fun CharSequence.o(char: Char, startIndex: Int, defaultsMask: Int): Int =
    lastIndexOf(char, startIndex = if ((defaultsMask and 2) != 0) lastIndex else startIndex, ignoreCase = false)

inline fun CharSequence.p(string: String): Int = lastIndexOf(string)

/**
 * Left-pads with '0' up to length: "7" with 3 gives "007", and a string already that long or
 * longer is returned as is.
 */
inline fun String.q(length: Int): String = padStart(length, '0')

/**
 * Compares length characters from thisOffset with the start of "Infinity", ignoring case; a length
 * over 8 or a region running past the receiver's end gives false.
 */
inline fun String.r(
    thisOffset: Int,
    length: Int
): Boolean = regionMatches(
    thisOffset = thisOffset,
    other = "Infinity",
    otherOffset = 0,
    length = length,
    ignoreCase = true
)

/**
 * Case-sensitive region comparison against any other string.
 */
inline fun String.s(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int
): Boolean = regionMatches(
    thisOffset = thisOffset,
    other = other,
    otherOffset = otherOffset,
    length = length,
    ignoreCase = false
)

/**
 * Removes a double quote from each end only when both ends have one; "\"a\"" gives "a", while
 * "\"a" is unchanged.
 */
inline fun String.t(): String = removeSurrounding("\"")

inline fun String.u(count: Int): String = repeat(count)

/**
 * Replaces every occurrence of oldValue, matched ignoring case, with a fixed redaction marker.
 */
inline fun String.v(oldValue: String): String = replace(oldValue, newValue = "[REDACTED]", ignoreCase = true)

inline fun String.w(
    oldChar: Char,
    newChar: Char
): String = replace(oldChar, newChar = newChar)

inline fun String.x(oldValue: String, newValue: String): String = replace(oldValue, newValue, ignoreCase = false)

/**
 * Deletes only the first occurrence of oldValue.
 */
inline fun String.y(oldValue: String): String = replaceFirst(oldValue, "")

/**
 * Replaces the range from startIndex up to, not including, endIndex; an endIndex below startIndex
 * throws.
 */
inline fun String.z(
    startIndex: Int,
    endIndex: Int,
    replacement: CharSequence
): CharSequence = (this as CharSequence).replaceRange(startIndex, endIndex, replacement)

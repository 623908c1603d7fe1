package kotlin.sequences

/**
 * Returns a sequence containing all elements except first elements that satisfy the given predicate.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T> Sequence<T>.dropLeadingWhile(predicate: (T) -> Boolean): Sequence<T> =
    dropWhile(predicate)

/**
 * Creates a sequence that calls [nextFunction] for each next element until it returns `null`.
 */
public fun <T : Any> generateFromNext(nextFunction: () -> T?): Sequence<T> =
    generateSequence(nextFunction)

/**
 * Creates a string from all the elements separated by [separator].
 * Elements are converted to a string via [toString()] method.
 *
 * The operation is _terminal_.
 */
public fun <T> Sequence<T>.joinWithSeparator(separator: String): String =
    joinToString(separator = separator)

/**
 * Returns a sequence containing the results of applying the given [transform] function
 * to each element and its index in the original sequence.
 *
 * The operation is _intermediate_ and _stateless_.
 */
public fun <T, R> Sequence<T>.mapWithIndex(transform: (Int, T) -> R): Sequence<R> =
    mapIndexed(transform)

/**
 * Returns a sequence containing all elements of the original sequence and then all elements of the given [list].
 *
 * The operation is _intermediate_ and _stateless_.
 */
public infix fun <T> Sequence<T>.appendList(list: List<T>): Sequence<T> = this + list

/**
 * Returns a sequence that yields the elements of this sequence sorted according to the given [comparator].
 *
 * The operation is _intermediate_ and _stateful_.
 */
public fun <T> Sequence<T>.sortWithComparator(comparator: Comparator<in T>): Sequence<T> = sortedWith(comparator)

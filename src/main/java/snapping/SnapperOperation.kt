/*
 * Packs many unrelated two-argument functions into one class. The constructor's kind picks a
 * branch of the when in invoke, and each companion field is a shared instance with its kind
 * already chosen. Kinds 0 to 2 compute snap offsets from a SnapperLayoutInfo and a
 * SnapperLayoutItemInfo. Kinds 3 to 27 cast, compare or pair their arguments. Kind 28, 29 and any
 * other kind look up a parametrized serializer for a KClass. Arguments are untyped, so each branch
 * casts them itself, and a wrong argument type fails with a ClassCastException only when invoke
 * runs.
 */
package snapping

import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.a
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType
import app.coroutines.debug.ZipPair
import serialization.TypeArgumentsProvider

/**
 * Two-argument operation whose behaviour is selected by [kind].
 */
class SnapperOperation(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The suppression covers the List<KType> and KClass<Any> casts in the serializer branches;
     * being unchecked, they do not verify the list's element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Snap offset that centres the item between the start and end scroll offsets
        0 -> {
            // Worked example: start 0, end 100 and item size 40 give (100 - 0 - 40) / 2 + 0 = 30,
            // leaving 30 free on each side of the item.
            val layoutInfo = first as SnapperLayoutInfo
            val startScrollOffset = layoutInfo.startScrollOffset
            (layoutInfo.endScrollOffset - layoutInfo.startScrollOffset - (second as SnapperLayoutItemInfo).size) / 2 +
                startScrollOffset
        }
        // Snap offset that aligns the item with the end
        1 -> (first as SnapperLayoutInfo).endScrollOffset - (second as SnapperLayoutItemInfo).size
        // Snap offset that aligns the item with the start
        2 -> (first as SnapperLayoutInfo).startScrollOffset
        // Returns first as a String and ignores second; a null or non-String first throws.
        3 -> first as String
        // Equality goes through ==, so null values compare without throwing; only second has to be
        // a LinkedValue.
        4, 5, 10, 11 -> first == (second as LinkedValue<*>).value
        // Kind 27 shares this branch with kinds 6 to 9, so objectsEqualFifth behaves exactly like
        // objectsEqualFirst.
        6, 7, 8, 9, 27 -> first == second
        // Both arguments must be LinkedValue, and only their value fields are compared.
        12, 13, 16, 17 -> (first as LinkedValue<*>).value == (second as LinkedValue<*>).value
        // Mirror of kinds 4, 5, 10 and 11, with the LinkedValue on the first side.
        14, 15, 18, 19 -> (first as LinkedValue<*>).value == second
        // Returns true without reading or casting either argument, so any input matches.
        20, 21, 22, 23 -> true
        24 -> first to second
        25 -> ZipPair(first, second)
        // Ignores second entirely.
        26 -> first
        28 -> {
            // The same type list goes both to a.serializersForParameters and to
            // TypeArgumentsProvider, which gets 1 here and 2 in the fallback branch.
            val types = second as List<KType>
            (first as KClass<Any>).parametrizedSerializerOrNull(
                a.serializersForParameters(types, true),
                TypeArgumentsProvider(types, 1)
            )
        }
        else -> {
            // Reached for kind 29 and for every kind outside 0 to 28, including negative ones; a
            // null serializer stays null, and any other result is returned in its nullable form.
            val types = second as List<KType>
            (first as KClass<Any>).parametrizedSerializerOrNull(
                a.serializersForParameters(types, true),
                TypeArgumentsProvider(types, 2)
            )?.nullable
        }
    }

    companion object {
        @JvmField val centerOffset = SnapperOperation(0)
        @JvmField val endOffset = SnapperOperation(1)
        @JvmField val startOffset = SnapperOperation(2)
        @JvmField val firstString = SnapperOperation(3)
        @JvmField val valueEqualsLinkedValueFirst = SnapperOperation(4)
        @JvmField val valueEqualsLinkedValueSecond = SnapperOperation(5)
        @JvmField val objectsEqualFirst = SnapperOperation(6)
        @JvmField val objectsEqualSecond = SnapperOperation(7)
        @JvmField val objectsEqualThird = SnapperOperation(8)
        @JvmField val objectsEqualFourth = SnapperOperation(9)
        @JvmField val valueEqualsLinkedValueThird = SnapperOperation(10)
        @JvmField val valueEqualsLinkedValueFourth = SnapperOperation(11)
        @JvmField val linkedValuesEqualFirst = SnapperOperation(12)
        @JvmField val linkedValuesEqualSecond = SnapperOperation(13)
        @JvmField val linkedValueEqualsFirst = SnapperOperation(14)
        @JvmField val linkedValueEqualsSecond = SnapperOperation(15)
        @JvmField val linkedValuesEqualThird = SnapperOperation(16)
        @JvmField val linkedValuesEqualFourth = SnapperOperation(17)
        @JvmField val linkedValueEqualsThird = SnapperOperation(18)
        @JvmField val linkedValueEqualsFourth = SnapperOperation(19)
        @JvmField val linksAlwaysEqualFirst = SnapperOperation(20)
        @JvmField val linksAlwaysEqualSecond = SnapperOperation(21)
        @JvmField val linksAlwaysEqualThird = SnapperOperation(22)
        @JvmField val linksAlwaysEqualFourth = SnapperOperation(23)
        @JvmField val toPair = SnapperOperation(24)
        @JvmField val toZipPair = SnapperOperation(25)
        @JvmField val keepFirst = SnapperOperation(26)
        @JvmField val objectsEqualFifth = SnapperOperation(27)
        @JvmField val parametrizedSerializer = SnapperOperation(28)
        @JvmField val nullableParametrizedSerializer = SnapperOperation(29)
    }
}

/*
 * Presents the keys of a concurrent weak map as a set view. The size comes from the map, iteration
 * walks the map's current core with the stored function, and adding is not supported.
 */
package app.coroutines.debug;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMapKt;

import snapping.SnapperOperation;

public final class WeakKeySet extends AbstractMutableSet {
    public final ConcurrentWeakMap map;
    public final Function2 function;

    public WeakKeySet(ConcurrentWeakMap map, SnapperOperation function) {
        super();
        this.map = map;
        this.function = function;
    }

    @Override
    public final boolean add(Object element) {
        // add never returns normally, so elements can enter only through the map itself.
        ConcurrentWeakMapKt._access$noImpl();
        throw new KotlinNothingValueException();
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    @Override
    public final Iterator iterator() {
        // The core is fetched again on every call, so each iterator starts from the map's current
        // core; getClass() fails fast if it is null.
        MapCore core = (MapCore) ConcurrentWeakMap.f.get(map);
        core.getClass();
        return new CoreIterator(core, function);
    }
}

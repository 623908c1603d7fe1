/*
 * Static helpers, with no state of their own, that each fold a short fixed run of calls into one
 * method. They cover opening and closing composer groups and reading or storing remembered values,
 * small float formulas and hash-combining steps. Others are StringBuilder appends that return the
 * built text, and batches of set, map and SQL calls. Where a helper opens a group, the caller must
 * later end it in matching nested order.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.node.a_2;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.survey2.PreviewRenderer;

import com.instabug.library.model.State;
import com.instabug.library.util.InstabugSDKLogger;
import com.cymenex.zego.coreui.component.StringSpecification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeUtils {
    /**
     * Ends two replaceable groups, a node and two more replaceable groups, innermost first; the
     * sequence has to mirror how they were started, because the composer needs balanced, nested
     * group calls. The result only reports whether composition tracing is active.
     */
    public static boolean endGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        return ComposerKt.isTraceInProgress();
    }

    /**
     * Returns (factor1 * value + factor2) * addend; value 2, factor1 3, factor2 1 and addend 0.5
     * give (6 + 1) * 0.5 = 3.5.
     */
    public static float scaleAdd(float value, float factor1, float factor2, float addend) {
        return (factor1 * value + factor2) * addend;
    }

    /**
     * Returns (minuend - factor1 * value) * subtrahend; value 2, factor1 3, minuend 10 and
     * subtrahend 2 give (10 - 6) * 2 = 8.
     */
    public static float scaleSub(float value, float factor1, float minuend, float subtrahend) {
        return (minuend - factor1 * value) * subtrahend;
    }

    /**
     * Value 5, offset 2, scale 3 and shift 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float offset, float scale, float shift) {
        return (value - offset) * scale + shift;
    }

    /**
     * One hash-combining step, (hash + base) * multiplier, in wrapping int arithmetic;
     * Float.hashCode works on the bit pattern, so 0.0f and -0.0f give different results.
     */
    public static int hashFloat(float value, int base, int multiplier) {
        return (Float.hashCode(value) + base) * multiplier;
    }

    /**
     * For 5L, base 7 and multiplier 31 the result is (5 + 7) * 31 = 372.
     */
    public static int hashLong(long value, int base, int multiplier) {
        return (Long.hashCode(value) + base) * multiplier;
    }

    public static int hashSpecification(StringSpecification spec, int base, int multiplier) {
        return (spec.hashCode() + base) * multiplier;
    }

    /**
     * A null list throws NullPointerException; the list hash depends on element order, so [a, b]
     * and [b, a] usually differ.
     */
    public static int hashList(List list, int base, int multiplier) {
        return (list.hashCode() + base) * multiplier;
    }

    /**
     * Builds a new packed offset whose x is initialY and whose y is the old y plus y; the old x is
     * dropped, so offset (4, 10) with y 5 and initialY 3 yields (3, 15).
     */
    public static long shiftOffsetY(long offset, int y, int initialY) {
        return IntOffsetKt.IntOffset(initialY, IntOffset.getY_impl(offset) + y);
    }

    /**
     * Stores the new canceller as the remembered value at the composer's current slot and returns
     * that same object.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller value = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(value);
        return value;
    }

    public static State.StateItem addStateItem(ArrayList list, State.StateItem item) {
        list.add(item);
        return new State.StateItem();
    }

    /**
     * Opens an outer group keyed initialKey and an inner one keyed key, then reads the remembered
     * value inside the inner group; the caller must end both.
     */
    public static Object startAndGetRemembered(Composer composer, int initialKey, int key) {
        composer.startReplaceableGroup(initialKey);
        composer.startReplaceableGroup(key);

        return composer.rememberedValue();
    }

    /**
     * Mutates the builder and returns its whole content, including any text it held before the
     * class name and suffix.
     */
    public static String classNameWith(Class clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Each TableInfo is appended through its toString, and a null one appears as "null"; a null
     * schema throws NullPointerException from the StringBuilder constructor.
     */
    public static String concatTableInfo(String schema, TableInfo info, String table, TableInfo newInfo) {
        return new StringBuilder(schema).append(info).append(table).append(newInfo).toString();
    }

    /**
     * These append helpers add the value's text form and then one char, returning all builder
     * content; a builder holding "w=" with 1.5f and ')' returns "w=1.5)".
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendListChar(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Any earlier column under the same key is replaced; the returned set is new and empty, and a
     * negative initialSize throws IllegalArgumentException.
     */
    public static HashSet putColumnAndNewSet(HashMap map, String key, TableInfo.Column column, int initialSize) {
        map.put(key, column);
        return new HashSet(initialSize);
    }

    /**
     * Returns an exception object for the caller to throw right after
     * SnapshotStateMapKt.unsupported() runs, so the call site ends its control flow with a throw.
     */
    public static KotlinNothingValueException unsupportedError() {
        SnapshotStateMapKt.unsupported();

        return new KotlinNothingValueException();
    }

    /**
     * IntRange includes both ends: start 2 and end 4 yield 2, 3, 4, while a start greater than the
     * end yields nothing.
     */
    public static IntIterator intRangeIterator(int start, int end) {
        return new IntRange(start, end).iterator();
    }

    public static void updateScopeWith(int second, int changedEvents, ScopeUpdateScope scopeUpdateScope) {
        scopeUpdateScope.updateScope(new PreviewRenderer(second, changedEvents));
    }

    public static void rememberAndApply(int rememberedValue, Composer composer, int slotTableGroup, a_2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(slotTableGroup, block);
    }

    /**
     * The group is opened only after the content function has run, and the caller must end it.
     */
    public static void invokeWithGroup(int value, Function3 function, SkippableUpdater skippableUpdater, Composer composer, int initialKey) {
        function.invoke(skippableUpdater, composer, value);

        composer.startReplaceableGroup(initialKey);
    }

    public static void invokeWithGroups(int value, Function3 function, SkippableUpdater skippableUpdater, Composer composer, int initialKey, int key) {
        function.invoke(skippableUpdater, composer, value);

        composer.startReplaceableGroup(initialKey);
        composer.startReplaceableGroup(key);
    }

    /**
     * Statements run in argument order; no transaction is started here, so if one throws, those
     * already run stay applied unless the caller wrapped the call in a transaction.
     */
    public static void execSqlAll(SupportSQLiteDatabase database, String firstSql, String secondSql, String thirdSql, String lastSql) {
        database.execSQL(firstSql);
        database.execSQL(secondSql);
        database.execSQL(thirdSql);

        database.execSQL(lastSql);
    }

    /**
     * A throwable with no message appends "null"; the whole builder, including any prefix it held,
     * is logged at error level under tag.
     */
    public static void logError(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.getMessage());
        InstabugSDKLogger.e(tag, builder.toString());
    }

    /**
     * Duplicates collapse, so the set grows by between zero and four entries.
     */
    public static void addAllStrings(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);

        set.add(fourth);
    }

    public static boolean invokeAndTrace(int changed, Function2 function, Composer composer) {
        function.invoke(composer, changed);

        return ComposerKt.isTraceInProgress();
    }
}

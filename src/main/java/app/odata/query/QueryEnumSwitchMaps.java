/*
 * Builds three int tables once, at class initialization, for FunctionKind, BinaryOperatorKind and
 * the library's UnaryOperatorKind. Each table maps a listed constant to a fixed case number
 * starting at 1. A lookup reads table[constant.ordinal()], and the ordinals are read from the
 * enums at run time. So a constant's number does not depend on where that constant sits in its
 * enum.
 */
package app.odata.query;

import com.microsoft.windowsazure.mobileservices.table.query.UnaryOperatorKind;

// Ordinal-to-case lookup tables used by switches over the query enums.
public abstract class QueryEnumSwitchMaps
{
    /**
     * Sized from FunctionKind.values().length in the field initializer, which runs before the
     * static block, so the block can fill it directly. Slots for constants not listed stay 0, a
     * value none of the listed numbers take.
     */
    public static final int[] $SwitchMap$app$odata$query$FunctionKind = new int[FunctionKind.values().length];
    /**
     * Final without an initializer, so the static block must assign it exactly once. It is created
     * there after the FunctionKind entries are filled.
     */
    public static final int[] $SwitchMap$app$odata$query$BinaryOperatorKind;
    /**
     * Indexed by ordinals of the imported library enum rather than an app-package type, unlike the
     * other two tables.
     */
    public static final int[] $SwitchMap$com$microsoft$windowsazure$mobileservices$table$query$UnaryOperatorKind;

    static {
        // Each assignment has its own try. If a constant is absent at run time, the
        // NoSuchFieldError skips only that entry and leaves its slot 0, and class initialization
        // still completes. Example: if Year's ordinal is 0, slot 0 of this table becomes 1.
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Year.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Month.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Day.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Hour.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Minute.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Second.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Floor.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Ceiling.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Round.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        // String functions take 10 to 20, after the date parts (1 to 6) and the rounding functions
        // Floor, Ceiling and Round (7 to 9).
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.ToLower.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.ToUpper.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Length.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Trim.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.StartsWith.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.EndsWith.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.SubstringOf.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Concat.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.IndexOf.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Substring.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$FunctionKind[FunctionKind.Replace.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        // Thirteen operators get 1 to 13: Or and And first, then the six comparisons, then the
        // five arithmetic operators. Any BinaryOperatorKind constant not listed keeps 0.
        $SwitchMap$app$odata$query$BinaryOperatorKind = new int[BinaryOperatorKind.values().length];
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Or.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.And.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Eq.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Ne.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Gt.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Ge.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Lt.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Le.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Add.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Sub.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Mul.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Div.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$odata$query$BinaryOperatorKind[BinaryOperatorKind.Mod.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        // Only Not (1) and Parenthesis (2) are mapped, so any other constant of that enum reads 0.
        $SwitchMap$com$microsoft$windowsazure$mobileservices$table$query$UnaryOperatorKind = new int[UnaryOperatorKind.values().length];
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$query$UnaryOperatorKind[UnaryOperatorKind.Not.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$query$UnaryOperatorKind[UnaryOperatorKind.Parenthesis.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}

/*
 * Names the date, math and string functions that a function-call query node can apply.
 */
package app.odata.query;

public enum FunctionKind {
    Year,
    Month,
    Day,
    Hour,
    Minute,
    Second,
    Floor,
    Ceiling,
    Round,
    ToLower,
    ToUpper,
    Length,
    Trim,
    StartsWith,
    EndsWith,
    SubstringOf,
    Concat,
    IndexOf,
    Substring,
    Replace
}

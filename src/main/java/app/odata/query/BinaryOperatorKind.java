/*
 * Names the logical, comparison and arithmetic operators that binary query nodes carry.
 */
package app.odata.query;

public enum BinaryOperatorKind {
    Or,
    And,
    Eq,
    Ne,
    Gt,
    Ge,
    Lt,
    Le,
    Add,
    Sub,
    Mul,
    Div,
    Mod
}

package app.odata.query;

/**
 * The kind of a query node, one per node class (each node's getKind).
 */
public enum QueryNodeKind {
    BinaryOperator,
    Constant,
    Field,
    FunctionCall,
    UnaryOperator
}

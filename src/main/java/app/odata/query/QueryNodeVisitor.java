/*
 * Declares one visit overload per query node type, each returning an untyped Object result.
 */
package app.odata.query;

public interface QueryNodeVisitor
{
    Object visit(final BinaryOperatorNode p0);
    
    Object visit(final ConstantNode p0);
    
    Object visit(final FieldNode p0);
    
    Object visit(final FunctionCallNode p0);
    
    Object visit(final UnaryQueryNode p0);
}

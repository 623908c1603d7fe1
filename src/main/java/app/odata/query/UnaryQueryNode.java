/*
 * Query-tree node that applies one unary operator, fixed at construction, to a single child node
 * that is set afterwards. It reports its kind as UnaryOperator, and accept dispatches to the
 * visitor's UnaryQueryNode overload.
 */
package app.odata.query;

import com.microsoft.windowsazure.mobileservices.table.query.QueryNode;
import com.microsoft.windowsazure.mobileservices.table.query.UnaryOperatorKind;

public final class UnaryQueryNode implements QueryNode
{
    public QueryNode child;
    public final UnaryOperatorKind operatorKind;
    
    public UnaryQueryNode(final UnaryOperatorKind operatorKind) {
        this.operatorKind = operatorKind;
    }
    
    @Override
    public final Object accept(final QueryNodeVisitor queryNodeVisitor) {
        return queryNodeVisitor.visit(this);
    }
    
    @Override
    public final QueryNode deepClone() {
        final UnaryQueryNode unaryQueryNode = new UnaryQueryNode(this.operatorKind);
        // Copies the operator plus a deepClone of the child, so a node whose child was never set
        // throws NullPointerException here.
        unaryQueryNode.child = this.child.deepClone();
        return unaryQueryNode;
    }
    
    @Override
    public final QueryNodeKind getKind() {
        return QueryNodeKind.UnaryOperator;
    }
}

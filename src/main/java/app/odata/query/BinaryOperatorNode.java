/*
 * Query tree node that joins two child nodes with a fixed operator. Visitors reach it through
 * accept, and deepClone copies the whole subtree below it.
 */
package app.odata.query;

import com.microsoft.windowsazure.mobileservices.table.query.QueryNode;

public final class BinaryOperatorNode implements QueryNode {
    public final BinaryOperatorKind operator;
    public QueryNode left;
    public QueryNode right;

    public BinaryOperatorNode(BinaryOperatorKind operator) {
        this.operator = operator;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final Object accept(QueryNodeVisitor visitor) {
        return visitor.visit(this);
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNode deepClone() {
        BinaryOperatorNode n = new BinaryOperatorNode(this.operator);
        // Both children must be set before cloning, because deepClone is called on each one and a
        // null child throws NullPointerException.
        n.left = this.left.deepClone();
        n.right = this.right.deepClone();
        return n;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNodeKind getKind() {
        return QueryNodeKind.BinaryOperator;
    }
}

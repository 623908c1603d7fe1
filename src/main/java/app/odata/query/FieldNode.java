/*
 * Query tree leaf that names a field by a string. Its deepClone makes a new node with the same
 * name, and accept hands the node to the visitor.
 */
package app.odata.query;

import com.microsoft.windowsazure.mobileservices.table.query.QueryNode;

public final class FieldNode implements QueryNode {
    public String name;

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final Object accept(QueryNodeVisitor visitor) {
        return visitor.visit(this);
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNode deepClone() {
        FieldNode f = new FieldNode();
        // Sharing the String is enough, because Java strings are immutable.
        f.name = this.name;
        return f;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNodeKind getKind() {
        return QueryNodeKind.Field;
    }
}

/*
 * Query tree leaf that holds a literal value. Its deepClone copies Date and DateTimeOffset values
 * into new objects, so changing a clone's date leaves the original's date unchanged.
 */
package app.odata.query;

import com.microsoft.windowsazure.mobileservices.table.DateTimeOffset;
import com.microsoft.windowsazure.mobileservices.table.query.QueryNode;

import java.util.Date;

public final class ConstantNode implements QueryNode {
    public Object value;

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final Object accept(QueryNodeVisitor visitor) {
        return visitor.visit(this);
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNode deepClone() {
        ConstantNode c = new ConstantNode();
        Object value = this.value;
        // This test comes before the Date test, so a DateTimeOffset value keeps its own type in
        // the copy.
        if (value instanceof DateTimeOffset) {
            c.value = new DateTimeOffset((Date) value);
        } else if (value instanceof Date) {
            c.value = new Date(((Date) value).getTime());
        } else {
            // Any other value is given to the clone as the same reference, so a mutable object is
            // shared by both nodes.
            c.value = value;
        }
        return c;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNodeKind getKind() {
        return QueryNodeKind.Constant;
    }
}

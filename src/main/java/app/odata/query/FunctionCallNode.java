/*
 * Query tree node that applies a FunctionKind to an ordered list of argument nodes. Its accept
 * passes the node to the visitor, and its deepClone rebuilds the node with each argument cloned in
 * order.
 */
package app.odata.query;

import com.microsoft.windowsazure.mobileservices.table.query.QueryNode;

import java.util.ArrayList;
import java.util.Iterator;

public final class FunctionCallNode implements QueryNode {
    public final FunctionKind function;
    /**
     * Raw list whose elements must all be QueryNode objects, because deepClone casts each one.
     */
    public ArrayList arguments = new ArrayList();

    public FunctionCallNode(FunctionKind function) {
        this.function = function;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final Object accept(QueryNodeVisitor visitor) {
        return visitor.visit(this);
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNode deepClone() {
        FunctionCallNode n = new FunctionCallNode(this.function);
        ArrayList arrayList = this.arguments;
        // If arguments has been set to null, the clone keeps the empty list its field initialiser
        // created, so it does not become null.
        if (arrayList != null) {
            n.arguments = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                QueryNode queryNode = (QueryNode) it.next();
                n.arguments.add(queryNode.deepClone());
            }
        }
        return n;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.query.QueryNode
    public final QueryNodeKind getKind() {
        return QueryNodeKind.FunctionCall;
    }
}

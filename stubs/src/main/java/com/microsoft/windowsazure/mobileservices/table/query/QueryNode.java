// Stand-in for the Azure Mobile Services Android client (not served): a node of a table query tree
// (the code's own nodes in app.odata.query implement it).
package com.microsoft.windowsazure.mobileservices.table.query;

import app.odata.query.QueryNodeKind;
import app.odata.query.QueryNodeVisitor;

public interface QueryNode {
    Object accept(QueryNodeVisitor visitor);

    QueryNode deepClone();

    QueryNodeKind getKind();
}

// Stand-in for the Azure Mobile Services Android client (not served): the unary operators of a table query.
package com.microsoft.windowsazure.mobileservices.table.query;

public enum UnaryOperatorKind {
    Not,
    Parenthesis
}

/*
 * Pairs a SQL where clause with the arguments bound to its placeholders.
 */
package com.velrifen.core.objects;

import androidx.annotation.Keep;

@Keep
public class SqlStatement {
    public String where;
    public String[] arguments;

    public SqlStatement(String w, String[] a) {
        where = w;
        arguments = a;
    }
}

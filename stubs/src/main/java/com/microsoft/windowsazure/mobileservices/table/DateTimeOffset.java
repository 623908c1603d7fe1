// Stand-in for the Azure Mobile Services Android client (not served): a date value of a table query that
// keeps its own type (a Date).
package com.microsoft.windowsazure.mobileservices.table;

import java.util.Date;

public class DateTimeOffset extends Date {
    public DateTimeOffset(Date date) {
        super(date.getTime());
    }

    public DateTimeOffset(long time) {
        super(time);
    }
}

/*
 * Builds a lookup from each ColumnDataType ordinal to a fixed case number from 1 to 7, so a switch
 * can branch on an int that stays the same even if the enum's order changes.
 */
package app.localstore;

import com.microsoft.windowsazure.mobileservices.table.sync.localstore.ColumnDataType;

/**
 * Holds the switch map over the column data types.
 */
public abstract class ColumnTypeSwitchMap {
    /**
     * Sized to the enum's constant count at runtime; an ordinal with no entry stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType = new int[ColumnDataType.values().length];

    static {
        // Each assignment is wrapped on its own so that a constant missing from the runtime enum
        // throws NoSuchFieldError, which is swallowed, leaving the other entries filled.
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.Boolean.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.Real.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.Integer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.String.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.Date.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.DateTimeOffset.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$localstore$ColumnDataType[ColumnDataType.Other.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

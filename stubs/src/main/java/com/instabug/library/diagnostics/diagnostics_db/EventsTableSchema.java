package com.instabug.library.diagnostics.diagnostics_db;

import kotlin.Pair;

/** Stand-in for the reporting SDK's SDK-events table columns (name, SQL type) (SDK release not served). */
public final class EventsTableSchema {

    public static final Pair<String, String> KEY_COLUMN = new Pair<>("key", "TEXT");
    public static final Pair<String, String> COUNT_COLUMN = new Pair<>("count", "INTEGER");

    private EventsTableSchema() {
    }
}

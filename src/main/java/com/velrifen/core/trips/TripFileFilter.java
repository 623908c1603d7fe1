/*
 * Adapts trip-file selection to FilenameFilter by capturing a context, an index, a name prefix and
 * a trip when it is built.
 */
package com.velrifen.core.trips;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Delegates file filtering to TripLocationFiles with the captured trip state.
 */
public final class TripFileFilter implements FilenameFilter {
    public final int index;
    public final Context context;
    public final TripType tripType;
    public final String filePrefix;

    public TripFileFilter(Context context, int index, String prefix, TripType tripType) {
        this.index = index;
        this.context = context;
        this.tripType = tripType;
        this.filePrefix = prefix;
    }

    @Override
    public final boolean accept(File forced, String files) {
        // Forwards the captured fields, then the directory and name, so a directory listing with
        // this filter keeps only the names TripLocationFiles.accept approves.
        return TripLocationFiles.accept(this.index, this.context, this.tripType, this.filePrefix, forced, files);
    }
}

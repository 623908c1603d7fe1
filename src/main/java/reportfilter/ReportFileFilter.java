/*
 * Accepts or rejects report file names by a rule chosen by type. Two rules delegate to
 * CrashlyticsReportPersistence, two test fixed strings through StringsKt.G, and the rest check a
 * prefix and suffix or a suffix alone.
 */
package reportfilter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import io.sentry.cache.EnvelopeCache;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class ReportFileFilter implements FilenameFilter {

    // Selects which file name rule accept() applies.
    public final int type;

    public ReportFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File parent, String fileName) {
        switch (type) {
            case 0:
                return CrashlyticsReportPersistence. b(parent, fileName);
            case 1:
                return CrashlyticsReportPersistence.d(parent, fileName);
            case 2:
                // A null name is rejected before StringsKt.G is called.
                return fileName != null && StringsKt.G(fileName, "view_hierarchy_attachment");
            case 3:
                return fileName != null && StringsKt.G(fileName, "bug_");
            case 4:
                // Needs the prefix files: and the suffix .txt, and excludes names containing
                // non_fatal_state; for example, files:log.txt passes. A null name throws
                // NullPointerException here.
                return fileName.startsWith("files:") && fileName.endsWith(".txt") && !fileName.contains("non_fatal_state");
            default:
                // Every type above 4 uses the envelope file suffix from EnvelopeCache.
                return fileName.endsWith(EnvelopeCache.SUFFIX_ENVELOPE_FILE);
        }
    }
}

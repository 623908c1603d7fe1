/*
 * Filters directory entries by name with one of several rules, chosen by an integer kind fixed at
 * construction. The single argument's type depends on the kind: kinds 0 to 4 treat it as a String,
 * and any other kind casts it to a matcher object.
 */
package app.filter;

import com.salesforce.marketingcloud.sfmcsdk.util.FileUtilsKt;

import app.sync.AccelSyncTask;

import io.sentry.e_2;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class NameFilter implements FilenameFilter {
    public final int kind;
    public final Object argument;

    public NameFilter(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // The kind selects which filter rule applies to the argument.
    @Override
    public final boolean accept(File file, String name) {
        int kind = this.kind;
        boolean result = true;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                // Kind 0 accepts only .txt names that start with "files:" plus the argument; for
                // example, argument "abc" accepts "files:abc1.txt" and rejects "abc1.txt".
                return !name.startsWith("files:" + (String) argument) || !name.endsWith(".txt") ? false : result;
            case 1:
                // Kind 1 runs the same test without the "files:" part, so "abc1.txt" is accepted
                // for argument "abc".
                return !name.startsWith((String) argument) || !name.endsWith(".txt") ? false : result;
            case 2:
                // Kinds 2 and 3 delegate to helper functions that receive the directory as well as
                // the name.
                return FileUtilsKt.a((String) argument, file, name);
            case 3:
                return FileUtilsKt.b((String) argument, file, name);
            case 4:
                {
                    String prefix = (String) argument;
                    int trigger = AccelSyncTask.DEFAULT_TRIGGER;
                    return StringsKt.G(name, prefix);
                }
            default:
                // An argument of the wrong type for its kind fails with ClassCastException instead
                // of returning false.
                return ((e_2) argument).a(name);
        }
    }
}

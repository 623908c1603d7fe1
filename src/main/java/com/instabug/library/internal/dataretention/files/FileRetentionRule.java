/*
 * Turns file retention entries from the cache directory provider into DirectoryCleanup tasks. For
 * each entry a delete-all policy wraps every file; any other policy wraps only files older than
 * the maximum age. Nothing is deleted here, because callers dispose the returned tasks.
 */
package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionPolicy2;
import com.instabug.library.internal.dataretention.core.RetentionRule;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

public final class FileRetentionRule extends RetentionRule {

    public static FileRetentionRule create() {
        return new FileRetentionRule(
                new CacheDirectoryProvider()
        );
    }

    public FileRetentionRule(@NonNull CacheDirectoryProvider sessionDirectoryProvider) {
        super(sessionDirectoryProvider);
    }

    @NonNull
    @Override
    public final Collection getEntries() {
        LinkedList tasks = new LinkedList();
        for (Object entrie : descriptor.getRetentionEntries()) {
            FileRetentionEntry entry = (FileRetentionEntry) entrie;
            FileSource source = entry.getSource();
            RetentionPolicy2 policy = entry.getPolicy();
            Collection files = source.getFiles();
            LinkedList cleanups;
            if (policy.shouldDeleteAll()) {
                cleanups = wrapFiles(files);
            } else {
                long maxAgeAllowed = policy.getMaxAgeAllowed();
                LinkedList validFiles = new LinkedList();
                for (Object file : files) {
                    FileEntry entry1 = (FileEntry) file;
                    // Only strictly older files are selected. With a maximum age of 1000 ms, a
                    // file aged 1000 ms is kept and one aged 1001 ms is selected.
                    if (entry1.getAge() > maxAgeAllowed) {
                        validFiles.add(entry1);
                    }
                }

                // The HashSet drops duplicates by equality, and the cleanup order is then not
                // fixed.
                cleanups = wrapFiles(new HashSet(validFiles));
            }

            tasks.addAll(cleanups);
        }

        return tasks;
    }

    /**
     * Every element must be a FileEntry. Each gets one DirectoryCleanup, and an empty collection
     * gives an empty list.
     */
    public static LinkedList wrapFiles(Collection allFiles) {
        LinkedList disposables = new LinkedList();
        for (FileEntry file : (Collection<FileEntry>) allFiles) {
            disposables.add(new DirectoryCleanup(file));
        }

        return disposables;
    }

}

/*
 * Groups retention rules into a set and turns them into one disposable cleanup. A
 * DataRetentionBuilder collects the rules. createCleanup gathers every rule's entries into a
 * CompositeDisposable2, whose dispose runs them in turn. createDefault instead builds a
 * DataRetentionCleaner from user and broadcast retention items.
 */
package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.instabug.library.core.plugin.BroadcastSender;
import com.instabug.library.internal.dataretention.core.CompositeDisposable2;
import com.instabug.library.internal.dataretention.core.RetentionDisposable;
import com.instabug.library.internal.dataretention.core.RetentionRule;
import com.instabug.library.user.UserRetention;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public final class DataRetention {

    public final Set policies;

    /**
     * The set is stored as given, not copied, so later changes to it show up here.
     */
    public DataRetention(HashSet policies) {
        this.policies = policies;
    }

    /**
     * To create builder.
     */
    public static DataRetentionBuilder newBuilder() {
        return new DataRetentionBuilder();
    }

    /**
     * Create default DataRetentionCleaner.
     */
    @Deprecated
    public static DataRetentionCleaner createDefault() {
        // The user retention item comes first, followed by every item from BroadcastSender.
        ArrayList list = new ArrayList();
        list.add(UserRetention.getRetentionItem());
        list.addAll(BroadcastSender.getRetentionItems());
        return new DataRetentionCleaner(list);
    }

    /**
     * Create the cleanup task, combining the disposables of all policies.
     */
    @NonNull
    @WorkerThread
    public final RetentionDisposable createCleanup() {
        // Entries stay grouped by rule, but HashSet order means the rules come in no fixed order.
        // An empty set yields a composite that does nothing.
        LinkedList cleanupTasks = new LinkedList();
        Iterator iterator = this.policies.iterator();
        while (iterator.hasNext()) {
            RetentionRule rule = (RetentionRule) iterator.next();
            cleanupTasks.addAll(rule.getEntries());
        }
        return new CompositeDisposable2(cleanupTasks);
    }
}

/*
 * Implements the writer by handing each operation to the shared thread pool, where it runs against
 * a cache that getCache builds for that one call. Only saveEventSync runs on the caller's thread,
 * holding a lock while it adds the event. Because every call builds its own cache, operations
 * share no in-memory state here.
 */
package com.instabug.library.diagnostics.sdkEvents;

import com.instabug.library.diagnostics.sdkEvents.cache.ZennoNorCache;
import com.instabug.library.diagnostics.sdkEvents.di.ZennoNorDependencies;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZennoNorWriterImpl implements ZennoNorWriter {

    /**
     * Returns a new validating cache on each call, so nothing is kept between operations.
     */
    public static ZennoNorCache getCache() {
        ZennoNorCache cache = ZennoNorDependencies.instance.createCache();
        return cache;
    }

    @Override
    public void addEvent(@NotNull SdkEventCount event) {
        // The task captures the event and adds it later on a pool thread, so this method returns
        // before the event is stored.
        ZennoNorDependencies.instance.getExecutor().execute(
                () -> getCache().addEvent(event));
    }

    @Override
    public void addEvents(@Nullable Collection<SdkEventCount> events) {
        ZennoNorDependencies.instance.getExecutor().execute(
                () -> getCache().addEvents(events));
    }

    @Override
    public void addEventList(@NotNull List<SdkEventCount> events) {
        ZennoNorDependencies.instance.getExecutor().execute(
                () -> getCache().addEventList(events));
    }

    @Override
    public void flush() {
        ZennoNorDependencies.instance.getExecutor().execute(
                () -> getCache().flush());
    }

    @Override
    public void saveEventSync(@NotNull SdkEventCount event) {
        // Stores the event before returning, unlike addEvent, and concurrent saveEventSync callers
        // are serialized by this lock.
        synchronized ("sdk_events_lock") {
            getCache().addEvent(event);
        }
    }

    @Override
    public void clearCache() {
        ZennoNorDependencies.instance.getExecutor().execute(() -> getCache().clearCache());
    }

}

/*
 * Declares write operations on stored event counts for single events, collections and lists, plus
 * flush, clearing, and a separate saveEventSync entry point.
 */
package com.instabug.library.diagnostics.sdkEvents;

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZennoNorWriter {
    void addEvent(@NotNull SdkEventCount event);
    void addEvents(@Nullable Collection<SdkEventCount> events);
    void addEventList(@NotNull List<SdkEventCount> events);
    void flush();
    void saveEventSync(@NotNull SdkEventCount event);
    void clearCache();
}

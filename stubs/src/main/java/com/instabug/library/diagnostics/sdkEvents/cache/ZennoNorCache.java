package com.instabug.library.diagnostics.sdkEvents.cache;

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;

import java.util.Collection;
import java.util.List;

/** Stand-in for the reporting SDK's SDK-event store contract (SDK release not served). */
public interface ZennoNorCache {

    void addEvent(SdkEventCount event);

    void addEvents(Collection<SdkEventCount> events);

    void addEventList(List<SdkEventCount> events);

    List<SdkEventCount> getEvents();

    void flush();

    void clearCache();
}

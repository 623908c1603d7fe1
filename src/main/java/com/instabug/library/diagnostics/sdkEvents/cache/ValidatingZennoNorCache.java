/*
 * Wraps another cache and filters writes. A single event or a collection entry passes only when
 * the validator accepts both its fields and its key, while a list passes whole only if every key
 * is allowed. Rejected single and collection events are logged at debug level and dropped. Reads,
 * flush and clear go straight to the wrapped cache.
 */
package com.instabug.library.diagnostics.sdkEvents.cache;

import com.instabug.library.diagnostics.sdkEvents.ZennoNorValidator;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidatingZennoNorCache implements ZennoNorCache {

    public final ZennoNorCache cache;
    public final ZennoNorValidator validator;

    public ValidatingZennoNorCache(@NotNull ZennoNorCache cache, @NotNull ZennoNorValidator validator) {
        this.cache = cache;
        this.validator = validator;
    }

    @Override
    public void addEvent(@NotNull SdkEventCount event) {
        // Both checks must pass, so key "launch" with count 3 is still rejected if the allow list
        // lacks it. isAllowed is skipped when isValid already fails.
        boolean isValid = validator.isValid(event) && validator.isAllowed(event.key);

        if (isValid) {
            cache.addEvent(event);
        } else {
            InstabugSDKLogger.d("IBG-Core", "Event: " + event + " is invalid");
        }
    }

    @Override
    public void addEvents(@Nullable Collection<SdkEventCount> events) {
        // Null is forwarded as is; otherwise only valid, allowed events reach storage.
        if (events == null) {
            cache.addEvents(null);
            return;
        }
        // Filtering goes into a new list, so the caller's collection is left unchanged. If every
        // event is rejected, an empty list is still forwarded.
        List<SdkEventCount> validEvents = new ArrayList<>();
        for (SdkEventCount event : events) {
            if (validator.isValid(event) && validator.isAllowed(event.key)) {
                validEvents.add(event);
            } else {
                InstabugSDKLogger.d("IBG-Core", "Event: " + event + " is invalid");
            }
        }
        cache.addEvents(validEvents);
    }

    @Override
    public void addEventList(@NotNull List<SdkEventCount> events) {
        // allMatch is true for an empty list, so an empty list is forwarded. Here keys are checked
        // against the allow list only.
        boolean allInAllowList = events
                .stream()
                .allMatch(event -> validator.isAllowed(event.key));

        // Only proceed if all events are in allowList — else drop
        List<SdkEventCount> safeEvents = allInAllowList ? events : null;

        if (safeEvents != null) {
            cache.addEventList(safeEvents);
        }
    }

    @Override
    @Nullable
    public List<SdkEventCount> getEvents() {
        return cache.getEvents();
    }

    @Override
    public void flush() {
        cache.flush();
    }

    @Override
    public void clearCache() {
        cache.clearCache();
    }
}

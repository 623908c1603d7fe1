package com.instabug.library.diagnostics.sdkEvents.configurations;

import java.util.Set;

/** Stand-in for the reporting SDK's SDK-event settings contract (SDK release not served). */
public interface ZennoNorConfigurations {

    boolean isEnabled();

    Set<String> getAllowList();
}

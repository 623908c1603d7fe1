/*
 * Declares how an Anr or a Crash becomes CrashMetadata; implementations may throw JSONException
 * while reading the incident's stored JSON details.
 */
package com.instabug.commons.metadata;

import com.instabug.anr.model.Anr;
import com.instabug.crash.models.Crash;
import com.instabug.crash.models.CrashMetadata;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface CrashMetadataMapper {
    @NotNull
    CrashMetadata toCrashMetadata(@NotNull Anr anr) throws JSONException;
    @NotNull
    CrashMetadata toCrashMetadata(@NotNull Crash crash) throws JSONException;
}

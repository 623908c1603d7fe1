/*
 * Shared factory for the event components. It wires a database-backed cache behind a validating
 * wrapper, builds configurations from the settings manager and the app's shared preferences, and
 * supplies the parameter mapper, diagnostics configuration, writer, handler and pool executor.
 * Each create method builds a new object on every call rather than keeping one. Every instance
 * method is synchronized on the shared instance, so concurrent builds run one at a time.
 */
package com.instabug.library.diagnostics.sdkEvents.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.diagnostics.configuration.DiagnosticsConfiguration;
import com.instabug.library.diagnostics.diagnostics_db.DiagnosticsDatabase;
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper;
import com.instabug.library.diagnostics.sdkEvents.ZennoNorDiagnosticsConfiguration;
import com.instabug.library.diagnostics.sdkEvents.ZennoNorHandler;
import com.instabug.library.diagnostics.sdkEvents.ZennoNorValidator;
import com.instabug.library.diagnostics.sdkEvents.ZennoNorWriter;
import com.instabug.library.diagnostics.sdkEvents.ZennoNorWriterImpl;
import com.instabug.library.diagnostics.sdkEvents.cache.ZennoNorCache;
import com.instabug.library.diagnostics.sdkEvents.cache.ZennoNorDatabaseCache;
import com.instabug.library.diagnostics.sdkEvents.cache.ValidatingZennoNorCache;
import com.instabug.library.diagnostics.sdkEvents.configurations.ZennoNorConfigurations;
import com.instabug.library.diagnostics.sdkEvents.configurations.ZennoNorConfigurationsImpl;
import com.instabug.library.diagnostics.sdkEvents.mappers.EventsCursorMapper;
import com.instabug.library.diagnostics.sdkEvents.mappers.ZennoNorParameterMapper;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.ThreadPoolExecutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZennoNorDependencies {

    @NotNull
    public static final ZennoNorDependencies instance = new ZennoNorDependencies();

    @NotNull
    public static synchronized ZennoNorHandler createEventsHandler() {
        return new ZennoNorHandler();
    }

    @Nullable
    public synchronized SharedPreferences getPreferences() {
        // Without an application context, preferences come back null, and every event key is later
        // treated as not allowed.
        Context context = Instabug.getApplicationContext();
        return context != null
                ? CoreServiceLocator.getInstabugSharedPreferences(context, "instabug")
                : null;
    }

    @NotNull
    public synchronized ZennoNorConfigurations createConfigurations() {
        return new ZennoNorConfigurationsImpl(SettingsManager.getInstance(), getPreferences());
    }

    @NotNull
    public synchronized DiagnosticsMapper createMapper() {
        return new ZennoNorParameterMapper();
    }

    @NotNull
    public synchronized ZennoNorCache createCache() {
        // Validation sits in front of storage. The database cache receives whatever peekInstance
        // returns at the moment of this call.
        return new ValidatingZennoNorCache(
                new ZennoNorDatabaseCache(
                        new EventsCursorMapper(),
                        DiagnosticsDatabase.Companion.peekInstance()
                ), new ZennoNorValidator(createConfigurations())
        );
    }

    @NotNull
    public synchronized DiagnosticsConfiguration createDiagnosticsConfiguration() {
        return new ZennoNorDiagnosticsConfiguration();
    }

    @NotNull
    public synchronized ThreadPoolExecutor getExecutor() {
        // Returns the executor held by the pool provider rather than creating one.
        return PoolProvider.getInstance().threadPoolExecutor;
    }

    @NotNull
    public synchronized ZennoNorWriter createEventsWriter() {
        return new ZennoNorWriterImpl();
    }

}

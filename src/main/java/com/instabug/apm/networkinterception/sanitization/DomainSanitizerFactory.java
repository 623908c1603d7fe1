/*
 * Creates a URL sanitizer covering the two domains given by IBGDomainProvider, using the
 * configured keywords. It returns null when no configuration was given or when the configuration
 * reports sanitization as disabled.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.networkinterception.configuration.SanitizationConfiguration;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.networkv2.utils.IBGDomainProvider;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DomainSanitizerFactory implements Factory<Sanitizer> {

    @Nullable
    public final SanitizationConfiguration configuration;

    public DomainSanitizerFactory(
            @Nullable SanitizationConfiguration sanitizationConfiguration,
            @NotNull IBGDomainProvider ibgDomainProvider
    ) {
        this.configuration = sanitizationConfiguration;

    }

    @Override
    @Nullable
    public final Sanitizer create() {
        Sanitizer sanitizer = null;
        SanitizationConfiguration $this$takeIf$iv = configuration;
        // The configuration is read on each create() call, so switch or keyword changes take
        // effect only for sanitizers created afterwards.
        boolean conditionResult = ($this$takeIf$iv != null) && $this$takeIf$iv.isEnabled();

        if (conditionResult) {
            // The keyword set is captured as it is at this moment, e.g. the defaults
            // "application_token" and "uuid" unless they were changed.
            sanitizer = new UrlSanitizer(
                    SetsKt.setOf(
                            IBGDomainProvider.getInstabugDomain(),
                            IBGDomainProvider.getAPMDomain()
                    ),
                    $this$takeIf$iv.getSanitizationKeywords()
            );
        }
        return sanitizer;
    }
}

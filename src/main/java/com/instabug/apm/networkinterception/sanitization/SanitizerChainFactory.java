/*
 * Assembles a SanitizerChain for a given flag value. The domain sanitizer is added first, and only
 * when the value is 2; the network log sanitizer is then added in every case.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.apm.sanitization.SanitizerChain;
import com.instabug.library.factory.ParameterizedFactory;

import org.jetbrains.annotations.NotNull;

public final class SanitizerChainFactory implements ParameterizedFactory {

    @NotNull
    public final DomainSanitizerFactory domainSanitizerFactory;
    @NotNull
    public final NetworkLogSanitizerFactory networkLogSanitizerFactory;

    public SanitizerChainFactory(
            @NotNull DomainSanitizerFactory domainSanitizerFactory,
            @NotNull NetworkLogSanitizerFactory networkLogSanitizerFactory
    ) {
        this.domainSanitizerFactory = domainSanitizerFactory;
        this.networkLogSanitizerFactory = networkLogSanitizerFactory;

    }

    @NotNull
    public final Sanitizer createSanitizer(int featureFlags) {
        SanitizerChain chain = new SanitizerChain();
        // the domain sanitizer is only part of the chain for type 2
        if (featureFlags == 2) {
            chain.add(domainSanitizerFactory.create());
        }

        // Either factory may return null, and the result is added as it is.
        chain.add(networkLogSanitizerFactory.create());

        return chain;
    }

    @Override
    public final Object create(Object featureFlags) {
        // The argument must be a Number, and any other type throws ClassCastException; e.g. 2L is
        // treated like 2.
        return createSanitizer(((Number) featureFlags).intValue());
    }
}

/*
 * Collects rules in a HashSet, so a rule added twice by equality is kept once. build hands over
 * this same set, so later addPolicy calls also change the built DataRetention.
 */
package com.instabug.library.internal.dataretention;

import com.instabug.library.internal.dataretention.core.RetentionRule;

import java.util.HashSet;

public final class DataRetentionBuilder {
    public final HashSet policies = new HashSet();

    public final DataRetentionBuilder addPolicy(RetentionRule rule) {
        this.policies.add(rule);
        return this;
    }

    public final DataRetention build() {
        return new DataRetention(this.policies);
    }
}

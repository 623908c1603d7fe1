/*
 * Base for rules that hold a RetentionSource and turn it into cleanup entries through getEntries.
 */
package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;

import java.util.Collection;

public abstract class RetentionRule {

    public RetentionRule(RetentionSource descriptor) {
        this.descriptor = descriptor;
    }

    @NonNull
    abstract public Collection getEntries();

    public final RetentionSource descriptor;
}

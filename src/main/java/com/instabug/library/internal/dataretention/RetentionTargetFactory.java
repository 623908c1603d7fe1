/*
 * Builds a RetentionTarget from a table name, field name and age string, passing the factory
 * itself.
 */
package com.instabug.library.internal.dataretention;

import retention.SimpleRetentionTarget;

public final class RetentionTargetFactory {
    public final RetentionTarget createTarget(String tableName, String fieldName, String age) {
        return new SimpleRetentionTarget(this, tableName, fieldName, age);
    }
}

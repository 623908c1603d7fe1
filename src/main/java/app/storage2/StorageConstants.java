/*
 * Holds four shared ConstantValue instances built from 0 through 3, created once when the class
 * loads.
 */
package app.storage2;

import app.shared.ConstantValue;

public abstract class StorageConstants {
    public static final ConstantValue FIRST = new ConstantValue(0);
    public static final ConstantValue SECOND = new ConstantValue(1);
    public static final ConstantValue THIRD = new ConstantValue(2);
    public static final ConstantValue FOURTH = new ConstantValue(3);

}

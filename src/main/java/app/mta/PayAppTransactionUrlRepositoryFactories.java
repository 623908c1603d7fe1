/*
 * Provides a single PayAppTransactionUrlRepository_Factory, created when the class loads, through
 * one public static field.
 */
package app.mta;

import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository_Factory;

public abstract class PayAppTransactionUrlRepositoryFactories {
    public static final PayAppTransactionUrlRepository_Factory factory = new PayAppTransactionUrlRepository_Factory();
}

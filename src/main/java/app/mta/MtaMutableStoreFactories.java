/*
 * Exposes one MtaMutableStore_Factory instance, built once at class load, as a constant.
 */
package app.mta;

import com.cymenex.zego.feature.mta.common.data.MtaMutableStore_Factory;

public abstract class MtaMutableStoreFactories {
    public static final MtaMutableStore_Factory factory = new MtaMutableStore_Factory();
}

/*
 * Holds one shared factory instance, created at class initialization, for the
 * active-policy-to-policy mapper.
 */
package app.policies.di;

import com.cymenex.zego.feature.policies.data.MapActivePolicyToPolicy_Factory;

public abstract class MapActivePolicyToPolicyFactories {

    public static final MapActivePolicyToPolicy_Factory mapActivePolicyToPolicyFactory =
            new MapActivePolicyToPolicy_Factory();
}

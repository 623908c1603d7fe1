/*
 * Holds one shared factory instance, created at class initialization, for the mapper from a
 * fixed-term policies query to an active-policies response.
 */
package app.policies.di;

import com.cymenex.zego.feature.policies.data.MapFixedTermPoliciesQueryToActivePoliciesResponse_Factory;

public abstract class MapFixedTermPoliciesFactories {

    public static final MapFixedTermPoliciesQueryToActivePoliciesResponse_Factory mapFixedTermPoliciesFactory =
            new MapFixedTermPoliciesQueryToActivePoliciesResponse_Factory();
}

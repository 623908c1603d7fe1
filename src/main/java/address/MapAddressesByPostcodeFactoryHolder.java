/*
 * Keeps one MapAddressesByPostcodeToAddress_Factory, created when the class loads, in a static
 * field that all callers share.
 */
package address;

import com.cymenex.zego.feature.mta.address.domain.mappers.MapAddressesByPostcodeToAddress_Factory;

public abstract class MapAddressesByPostcodeFactoryHolder
{
    public static final MapAddressesByPostcodeToAddress_Factory mapAddressesByPostcodeFactory =
            new MapAddressesByPostcodeToAddress_Factory();
}

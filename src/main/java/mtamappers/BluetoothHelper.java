package mtamappers;

import com.cymenex.zego.feature.mta.common.domain.mappers.QuoteDtoToModelMapper_Factory;

public abstract class BluetoothHelper {
    /**
     * The one shared instance that QuoteDtoToModelMapper_Factory.create() returns; the factory holds no state.
     */
    public static final QuoteDtoToModelMapper_Factory factory = new QuoteDtoToModelMapper_Factory();
}

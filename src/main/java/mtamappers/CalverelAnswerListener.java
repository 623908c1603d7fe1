package mtamappers;

import com.cymenex.zego.feature.mta.common.domain.mappers.MtaQuoteInputMapper_Factory;

public abstract class CalverelAnswerListener {
    /**
     * The one shared instance that MtaQuoteInputMapper_Factory.create() returns; the factory holds no state.
     */
    public static final MtaQuoteInputMapper_Factory factory = new MtaQuoteInputMapper_Factory();
}

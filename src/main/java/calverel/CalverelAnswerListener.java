package calverel;

import com.cymenex.zego.feature.mta.address.domain.usecase.ValidateAddressUseCase_Factory;

public abstract class CalverelAnswerListener {
    /**
     * The one shared instance that ValidateAddressUseCase_Factory.create() returns; the factory holds no state.
     */
    public static final ValidateAddressUseCase_Factory VALIDATE_ADDRESS_FACTORY = new ValidateAddressUseCase_Factory();
}

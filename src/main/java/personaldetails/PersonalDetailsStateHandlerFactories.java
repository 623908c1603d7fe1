package personaldetails;

import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsStateHandler_Factory;

public abstract class PersonalDetailsStateHandlerFactories {
    /**
     * The one shared instance that PersonalDetailsStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final PersonalDetailsStateHandler_Factory INSTANCE = new PersonalDetailsStateHandler_Factory();
}

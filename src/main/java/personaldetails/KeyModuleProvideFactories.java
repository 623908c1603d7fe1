package personaldetails;

import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleProvideFactories {
    /**
     * The one shared instance that PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}

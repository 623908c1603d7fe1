/*
 * Keeps one ChallengesViewModel_HiltModules_KeyModule_ProvideFactory, created when the class
 * loads, in a single static field that every caller reads instead of building its own.
 */
package app.challenges.di;

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ChallengesViewModelFactoryHolder
{
    public static final ChallengesViewModel_HiltModules_KeyModule_ProvideFactory
            challengesViewModelFactory =
            new ChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
}

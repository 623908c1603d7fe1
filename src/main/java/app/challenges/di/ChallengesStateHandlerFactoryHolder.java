/*
 * Keeps one ChallengesStateHandler_Factory, created when the class loads, in a static field that
 * all callers share.
 */
package app.challenges.di;

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesStateHandler_Factory;

public abstract class ChallengesStateHandlerFactoryHolder
{
    public static final ChallengesStateHandler_Factory challengesStateHandlerFactory =
            new ChallengesStateHandler_Factory();
}

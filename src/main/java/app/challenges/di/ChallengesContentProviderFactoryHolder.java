/*
 * Keeps one ChallengesContentProvider_Factory, created when the class loads, in a static field
 * that all callers share.
 */
package app.challenges.di;

import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesContentProvider_Factory;

public abstract class ChallengesContentProviderFactoryHolder
{
    public static final ChallengesContentProvider_Factory challengesContentProviderFactory =
            new ChallengesContentProvider_Factory();
}

/*
 * Configures Amplify with the given configuration and the context held by the initializer object.
 */
package auth.coroutines

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.cymenex.zego.cognito.EnsureAmplifyInitialized

internal fun configureAmplifyLambda(configuration: AmplifyConfiguration, initializer: EnsureAmplifyInitialized) =
    Amplify.configure(configuration, initializer.context)

/*
 * Dagger factory that builds an AccountExposerFunctions from a Context and an AbstractLogEventTree
 * taken from providers. create only stores the two providers. Each get call asks both providers
 * again and returns a new instance through newInstance.
 */
package account;

import android.content.Context;

import com.velrifen.core.logger.AbstractLogEventTree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextTreeFactory implements Factory<AccountExposerFunctions> {
  public final Provider<Context> contextProvider;

  public final Provider<AbstractLogEventTree> logTreeProvider;

  public ContextTreeFactory(Provider<Context> contextProvider,
      Provider<AbstractLogEventTree> logTreeProvider) {
    this.contextProvider = contextProvider;
    this.logTreeProvider = logTreeProvider;
  }

  @Override
  public AccountExposerFunctions get() {
    // Nothing is cached here, so whether instances are shared depends on how the providers are
    // bound; the Context is requested first.
    return newInstance(contextProvider.get(), logTreeProvider.get());
  }

  public static ContextTreeFactory create(Provider<Context> contextProvider,
      Provider<AbstractLogEventTree> logTreeProvider) {
    return new ContextTreeFactory(contextProvider, logTreeProvider);
  }

  public static AccountExposerFunctions newInstance(Context context,
      AbstractLogEventTree logTree) {
    return new AccountExposerFunctions(context, logTree);
  }
}

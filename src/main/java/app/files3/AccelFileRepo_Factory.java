/*
 * Supplies AccelFileRepo instances through Dagger. Each get() reads a Context from the held
 * provider and constructs a new AccelFileRepo, so no instance is cached between calls.
 */
package app.files3;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccelFileRepo_Factory implements Factory<AccelFileRepo> {
  private final Provider<Context> contextProvider;

  public AccelFileRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccelFileRepo get() {
    // The provider is read again on every call, and newInstance is never called without a Context.
    return newInstance(contextProvider.get());
  }

  public static AccelFileRepo_Factory create(Provider<Context> contextProvider) {
    return new AccelFileRepo_Factory(contextProvider);
  }

  public static AccelFileRepo newInstance(Context context) {
    return new AccelFileRepo(context);
  }
}

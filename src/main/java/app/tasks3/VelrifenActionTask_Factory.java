/*
 * Dagger factory for VelrifenActionTask that holds providers for the Context, the log tree and the
 * shared preferences. Nothing is fetched until get(), which asks each provider once and passes the
 * results to newInstance. newInstance calls the constructor, so each get() yields a new task.
 */
package app.tasks3;

import android.content.Context;
import android.content.SharedPreferences;
import com.velrifen.core.logger.AbstractLogEventTree;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenActionTask_Factory implements Factory<VelrifenActionTask> {
  private final Provider<Context> contextProvider;

  private final Provider<AbstractLogEventTree> logTreeProvider;

  private final Provider<SharedPreferences> genericSharedPrefsProvider;

  public VelrifenActionTask_Factory(Provider<Context> contextProvider, Provider<AbstractLogEventTree> logTreeProvider, Provider<SharedPreferences> genericSharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.logTreeProvider = logTreeProvider;
    this.genericSharedPrefsProvider = genericSharedPrefsProvider;
  }

  @Override
  public VelrifenActionTask get() {
    return newInstance(contextProvider.get(), logTreeProvider.get(), genericSharedPrefsProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static VelrifenActionTask_Factory create(Provider<Context> contextProvider, Provider<AbstractLogEventTree> logTreeProvider, Provider<SharedPreferences> genericSharedPrefsProvider) {
    return new VelrifenActionTask_Factory(contextProvider, logTreeProvider, genericSharedPrefsProvider);
  }

  /**
   * Argument order follows the VelrifenActionTask constructor (context, log tree, then
   * preferences), and get() passes its values in that same order.
   */
  public static VelrifenActionTask newInstance(Context context, AbstractLogEventTree logTree, SharedPreferences genericSharedPrefs) {
    return new VelrifenActionTask(context, logTree, genericSharedPrefs);
  }
}

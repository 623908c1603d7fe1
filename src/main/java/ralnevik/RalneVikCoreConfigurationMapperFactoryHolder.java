/*
 * Keeps one RalneVikCoreConfigurationMapper_Factory in a static final field, created once at class
 * load.
 */
package ralnevik;

import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper_Factory;

public final class RalneVikCoreConfigurationMapperFactoryHolder {
  public static final RalneVikCoreConfigurationMapper_Factory INSTANCE = new RalneVikCoreConfigurationMapper_Factory();
}

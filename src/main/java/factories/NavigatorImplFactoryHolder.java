package factories;

import com.cymenex.zego.navigation.NavigatorImpl_Factory;

/**
 * Holds the one NavigatorImpl_Factory that NavigatorImpl_Factory.create() hands out.
 */
public final class NavigatorImplFactoryHolder {
  public static final NavigatorImpl_Factory INSTANCE = new NavigatorImpl_Factory();
}

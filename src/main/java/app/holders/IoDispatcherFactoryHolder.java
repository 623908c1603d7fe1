package app.holders;

import app.di2.IoDispatcherFactory;

/**
 * Holds the one IoDispatcherFactory that IoDispatcherFactory.create() hands out.
 */
public final class IoDispatcherFactoryHolder {
  public static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
}

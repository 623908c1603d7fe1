package app.holders;

import app.di2.AppConfigFactory;

/**
 * Holds the one AppConfigFactory that AppConfigFactory.create() hands out.
 */
public final class AppConfigFactoryHolder {
  public static final AppConfigFactory INSTANCE = new AppConfigFactory();
}

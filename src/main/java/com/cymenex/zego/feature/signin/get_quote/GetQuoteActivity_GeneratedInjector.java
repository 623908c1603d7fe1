/*
 * Declares the entry point that an activity-scoped Hilt component implements so GetQuoteActivity
 * can receive its injected fields. Hilt_GetQuoteActivity casts its component to this interface and
 * calls the method once.
 */
package com.cymenex.zego.feature.signin.get_quote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetQuoteActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GetQuoteActivity_GeneratedInjector {
  void injectGetQuoteActivity(GetQuoteActivity getQuoteActivity);
}

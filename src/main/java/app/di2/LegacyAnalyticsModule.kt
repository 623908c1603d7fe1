/*
 * Deprecated Dagger module with no bindings, so using it draws a deprecation warning.
 */
package app.di2

import dagger.Module

@Deprecated("Use the new analytics module")
@Module
interface LegacyAnalyticsModule

/*
 * Dagger module with no bindings, so including it adds nothing.
 */
package app.di2

import dagger.Module

@Module
interface StubModule

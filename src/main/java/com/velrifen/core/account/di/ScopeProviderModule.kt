/*
 * Provides the coroutine plumbing under @Named qualifiers from ScopeNames. A fresh binding hands
 * out the main dispatcher, and one supervisor scope on the default dispatcher is built once per
 * component.
 */
package com.velrifen.core.account.di

import androidx.annotation.Keep

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
interface ScopeProviderModule {
	@Keep
	companion object {

		/**
		 * Provides the Main [CoroutineDispatcher].
		 *
		 * @return The Main dispatcher.
		 */
		@Provides
		@Named(ScopeNames.Main)
		fun provideMainDispatcher(): CoroutineDispatcher {
			return Dispatchers.Main
		}

		/**
		 * Provides the Supervisor [CoroutineScope].
		 *
		 * @return The supervisor scope.
		 */
		@Provides
		@Singleton
		@Named(ScopeNames.Supervisor)
		fun provideSupervisorScope(): CoroutineScope {
			// SupervisorJob keeps a failing child coroutine from cancelling its siblings or the
			// scope; @Singleton makes every injector share this scope.
			return CoroutineScope(Dispatchers.Default + SupervisorJob())
		}
	}
}

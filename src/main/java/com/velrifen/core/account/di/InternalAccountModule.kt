/*
 * Dagger module that wires the account layer: it builds LoginService from the factory qualified
 * "velrifen" and maps each account interface to its implementation. Through ScopeProviderModule it
 * also brings in the dispatcher and supervisor scope bindings. The provider is in the companion
 * object because an interface module can hold only abstract @Binds methods.
 */
package com.velrifen.core.account.di

import androidx.annotation.Keep

import com.velrifen.core.account.data.service.LoginService
import com.velrifen.core.account.domain.Account
import com.velrifen.core.account.domain.AccountAccessTokenRepository
import com.velrifen.core.account.domain.AccountImpl
import com.velrifen.core.account.domain.Authentication
import com.velrifen.core.account.domain.AuthenticationImpl
import com.velrifen.core.account.domain.GlobalPreferences
import com.velrifen.core.account.domain.Preferences
import com.velrifen.core.network.AccessTokenRepository
import com.velrifen.core.network.servicefactory.NetworkServiceFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [ScopeProviderModule::class])
interface InternalAccountModule {
	@Keep
	companion object {
		@Provides
		fun provideLoginService(
			@Named("velrifen")
			service: NetworkServiceFactory
		): LoginService {
			// This needs a factory bound with @Named("velrifen"); without that binding, the Dagger
			// graph fails to compile.
			return service.createService(LoginService::class.java)
		}
	}

	@Binds
	@Singleton
	fun bindAuthentication(authentication: AuthenticationImpl): Authentication

	@Binds
	@Singleton
	fun bindPreferences(preferences: GlobalPreferences): Preferences

	@Binds
	@Singleton
	fun bindAccount(account: AccountImpl): Account

	/**
	 * The same AccountAccessTokenRepository instance is handed to the network layer wherever it
	 * needs an AccessTokenRepository.
	 */
	@Binds
	@Singleton
	fun bindAccessTokenRepository(repository: AccountAccessTokenRepository): AccessTokenRepository
}

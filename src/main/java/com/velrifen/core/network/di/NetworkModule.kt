/*
 * Aggregates the service-factory, Retrofit and interceptor modules so one include brings in all
 * network bindings.
 */
package com.velrifen.core.network.di

@dagger.Module(includes = [NetworkServiceFactoryModule::class, RetrofitModule::class, InterceptorsModule::class])
interface NetworkModule

package com.cymenex.zego.network.di

import javax.inject.Qualifier

/**
 * Qualifier that marks the monolith ApolloClient binding apart from the BFF one.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MonolithApolloClient

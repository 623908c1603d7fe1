/*
 * Qualifier that marks the BFF ApolloClient binding so Hilt can tell it apart from the monolith
 * one.
 */
package com.cymenex.zego.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class BffApolloClient

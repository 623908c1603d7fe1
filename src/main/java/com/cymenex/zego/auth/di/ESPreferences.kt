/*
 * Qualifier that selects the encrypted SharedPreferences binding at injection sites.
 */
package com.cymenex.zego.auth.di

import javax.inject.Qualifier

@Qualifier
annotation class ESPreferences

/*
 * Empty sealed type used as the action type parameter of BalanceViewModel's base class.
 */
package com.cymenex.zego.feature.balance.viewmodel

sealed class BalanceAction {

}

/*
 * Empty state object; the terms screen holds no data of its own.
 */
package com.cymenex.zego.feature.terms.viewmodel

internal object TermsState

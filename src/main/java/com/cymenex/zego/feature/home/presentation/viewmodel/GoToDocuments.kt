/*
 * Fieldless singleton subclass of HomeViewEvent; every use shares one instance.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object GoToDocuments : HomeViewEvent()

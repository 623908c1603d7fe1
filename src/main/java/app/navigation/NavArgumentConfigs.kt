package app.navigation

import app.ui.screens2.ScreenConfigLambda

/**
 * The navArgument blocks of the two MTA nav graphs (declared nowhere under this name): each is one of
 * the ten variants of [ScreenConfigLambda] that declare a string navigation argument.
 */
object NavArgumentConfigs {
    val addressConfirmTypeId = ScreenConfigLambda.onFlagChanged
    val addressQuoteId = ScreenConfigLambda.onStringArgChanged
    val addressContactTypeId = ScreenConfigLambda.onNavArgSetA
    val addressUpdateTypeId = ScreenConfigLambda.onNavArgSetB
    val vehicleInfoTypeId = ScreenConfigLambda.onNavArgSetC
    val ownerKey = ScreenConfigLambda.onNavArgSetD
    val vehicleConfirmationTypeId = ScreenConfigLambda.onNavArgSetE
    val vehicleContactTypeId = ScreenConfigLambda.onNavArgSetF
    val vehicleQuoteId = ScreenConfigLambda.onNavArgSetG
    val vehicleUpdateTypeId = ScreenConfigLambda.onNavArgSetH
}

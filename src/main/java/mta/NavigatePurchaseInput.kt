package mta

import androidx.navigation.NavHostController

class NavigatePurchaseInput(
    private val navController: NavHostController,
    ) : Function1<String?, Unit> {
    /**
     * The page type becomes the BRILETIX route argument; a null becomes "null".
     */
    override fun invoke(purchaseInputPageType: String?) {
        navController.navigate("BRILETIX/" + purchaseInputPageType)
    }
}

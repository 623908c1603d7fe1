package mta

import androidx.navigation.NavHostController
import app.json.Helpers

class NavigatePurchaseInput(
    private val navController: NavHostController,
    ) : Function1<String?, Unit> {
    /**
     * The page type becomes the BRILETIX route argument. A null is passed to concatStrings
     * as is.
     */
    override fun invoke(purchaseInputPageType: String?) {
        navController.navigate(Helpers.concatStrings("BRILETIX/", purchaseInputPageType))
    }
}

/*
 * Checks that AllFeaturesCache refuses a second instance: once getInstance has built one, calling
 * the constructor directly throws a RuntimeException.
 */
package com.instabug.featuresrequest.ui.featuresmain

import com.instabug.featuresrequest.ui.featuresmain.mainallfeatures.AllFeaturesCache
import org.junit.Test

class FeatureListsTest {

    @Test(expected = RuntimeException::class)
    fun aSecondCacheCannotBeBuilt() {
        AllFeaturesCache.getInstance()
        AllFeaturesCache()
    }
}

package com.instabug.featuresrequest.ui.featuresmain

import com.instabug.featuresrequest.models.Feature
import com.instabug.featuresrequest.ui.featuresmain.mainallfeatures.AllFeaturesCache
import com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures.MyFeaturesCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FeatureListsTest {

    @Test
    fun listsKeepAddedRequestsApartAndShared() {
        val all = AllFeaturesCache.getInstance()
        val mine = MyFeaturesCache.getInstance()
        all.clear(); mine.clear()
        val request = Feature()

        all.addAll(listOf(request, Feature()))
        mine.addAll(listOf(request))

        assertEquals(2, AllFeaturesCache.getInstance().size())
        assertSame(request, AllFeaturesCache.getInstance().getItem(0))
        assertEquals(1, mine.items.size)
    }

    @Test(expected = RuntimeException::class)
    fun aSecondCacheCannotBeBuilt() {
        AllFeaturesCache.getInstance()
        AllFeaturesCache()
    }
}

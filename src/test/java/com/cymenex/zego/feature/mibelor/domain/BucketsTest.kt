/*
 * Pins down bucketIndexFor on three touching ranges: a shared edge goes to the higher range, the
 * outer ends count as inside, and an empty list gives -1.
 */
package com.cymenex.zego.feature.mibelor.domain

import org.junit.Assert.assertEquals
import org.junit.Test

/** Score categories: which gauge bucket a driver score falls in. */
class BucketsTest {
    private val buckets = Buckets(listOf(Bucket(0.0, 300.0), Bucket(300.0, 600.0), Bucket(600.0, 1000.0)))

    @Test
    fun scoreOnSharedEdgeBelongsToHigherBucket() {
        assertEquals(1, buckets.bucketIndexFor(300.0))
        assertEquals(2, buckets.bucketIndexFor(600.0))
    }

    @Test
    fun endsAndInsideAndOutside() {
        assertEquals(0, buckets.bucketIndexFor(0.0))
        // 1000.0 is the last range's upper end and still maps to index 2.
        assertEquals(2, buckets.bucketIndexFor(1000.0))
        assertEquals(1, buckets.bucketIndexFor(450.5))
        assertEquals(-1, buckets.bucketIndexFor(1200.0))
        assertEquals(-1, Buckets(emptyList()).bucketIndexFor(10.0))
    }
}

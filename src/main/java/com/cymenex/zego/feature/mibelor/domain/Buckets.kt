/*
 * Finds which bucket in the list holds a score by checking each bucket's low..high range in order,
 * and returns either its index or the bucket itself.
 */
package com.cymenex.zego.feature.mibelor.domain

class Buckets(val buckets: List<Bucket>) {
  fun bucketFor(score: Double): Bucket {
    return bucketIndexFor(score).let {
      buckets[it]
    }
  }

  fun bucketIndexFor(score: Double): Int {
    return when {
      buckets.isEmpty() -> {
        -1
      }

      score == buckets.last().high -> {
        buckets.lastIndex
      }

      score == buckets.first().low -> {
        0
      }

      else -> {
        var foundBucketIndex = -1
        for ((index, bucket) in buckets.withIndex()) {
          val nextBucket = buckets.getOrNull(index + 1)
          if (nextBucket != null) {
            // A score equal to the next bucket's low goes to that next bucket, so with [0,10] and
            // [10,20], 10 gives index 1.
            if (score == nextBucket.low) {
              foundBucketIndex = index + 1
              break
            }
          }
          if ((bucket.low <= score) && (score <= bucket.high)) {
            foundBucketIndex = index
            break
          }
        }
        // Stays -1 when no range holds the score.
        foundBucketIndex
      }
    }
  }

  fun isEmpty() = buckets.isEmpty()
}

/*
 * Persists the latest score, its bucket list, the save time, an averaging window and an optional
 * annual score in shared preferences, and reads each field back through a separate getter. Scores
 * are stored as strings and buckets as a JSON array. Missing values fall back to sentinels such as
 * -1 or 0, and the getters turn -1 into null. clear removes every key this class writes.
 */
package com.cymenex.zego.feature.mibelor.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.di.DriveScorePreferences
import com.cymenex.zego.feature.mibelor.domain.AnnualScore
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MibeLorStorage @Inject constructor(
    @DriveScorePreferences val preferences: SharedPreferences,
    @ApplicationContext val context: Context,
    private val timestampProvider: TimestampProvider,
    private val json: Json,
    private val logger: Taqueria,
) {

    private val logTag = MibeLorStorage::class.java.simpleName

    /**
     * Stores the score itself and also prefixes the bucket, timestamp and window keys; the annual
     * score has its own key, but its window key still uses this prefix.
     */
    private val scoreKey = "com.cymenex.zego.feature.mibelor.data"

    private val scoreBucketsKey = scoreKey + ".buckets"
    private val scoreTimestampKey = scoreKey + ".timestamp"
    private val scoreTimeWindowKey = scoreKey + ".averagewindow"
    private val annualScoreKey = "com.cymenex.zego.feature.mibelor.annual.data"
    private val annualScoreTimeWindowKey = scoreKey + ".annual.averagewindow"

    /**
     * Returns 0 when nothing has been saved yet.
     */
    fun getScoreTimestamp(): Long = preferences.getLong(scoreTimestampKey, 0)

    fun getScoreTimeWindow(): Int? {
        val timeWindow = preferences.getInt(scoreTimeWindowKey, -1)

        return if (timeWindow == -1) null else timeWindow
    }

    fun getAnnualScore(): AnnualScore? {
        // With no stored value the default parses to -1.0, which the return below treats as no
        // annual score.
        val score = preferences.getString(annualScoreKey, "-1.0")?.toDouble() ?: -1.0
        val timeWindow = preferences.getInt(annualScoreTimeWindowKey, -1)

        // validUntil is not persisted, so each read stamps it with the current time, and a stored
        // window of -1 becomes null.
        return if (score == -1.0) null else AnnualScore(score, timeWindow.takeIf { it != -1 }, LocalDateTime.now())
    }

    fun getBuckets(): List<Bucket> {
        return try {
            val buckets = preferences.getString(scoreBucketsKey, "[]") ?: "[]"
            // The target type List<Bucket> comes from the return type, and a missing entry decodes
            // "[]" to an empty list.
            json.decodeFromString(buckets)
        } catch (e: Exception) {
            logger.warning(logTag, "Failed to load driver score buckets from storage; ${e.message}")
            listOf()
        }
    }

    /**
     * Returns null when no score has been saved.
     */
    fun getScore(): Double? = preferences.getString(scoreKey, null)?.toDouble()

    /**
     * A null scoreTimeWindow or annualScore leaves any earlier stored values in place instead of
     * removing them, so the getters can mix data from different saves.
     */
    fun save(score: Double, buckets: List<Bucket>, scoreTimeWindow: Int?, annualScore: AnnualScore?) {
        try {
            preferences.edit {
                putString(scoreKey, score.toString())
                putString(scoreBucketsKey, json.encodeToString(buckets))
                // The save time comes from timestampProvider and is later returned by
                // getScoreTimestamp.
                putLong(scoreTimestampKey, timestampProvider.timestamp)

                if (scoreTimeWindow != null) {
                    putInt(scoreTimeWindowKey, scoreTimeWindow)
                }
                annualScore?.let {
                    putString(annualScoreKey, annualScore.score.toString())

                    if (annualScore.timeWindow != null) {
                        putInt(annualScoreTimeWindowKey, annualScore.timeWindow)
                    }
                }
            }
        } catch (e: Exception) {
            logger.warning(logTag, "Failed to save driver score to storage; ${e.message}")
        }
    }

    fun clear() {
        preferences.edit {
            remove(scoreKey)
            remove(annualScoreKey)
            remove(scoreBucketsKey)
            remove(scoreTimestampKey)
            remove(scoreTimeWindowKey)
            remove(annualScoreTimeWindowKey)
        }
    }

    companion object {

        const val MAX_AGE_STORED_SCORE_IN_DAYS = 20
    }
}

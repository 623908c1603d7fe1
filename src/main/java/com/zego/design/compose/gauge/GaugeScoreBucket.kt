/*
 * Sealed set of score bands, each carrying a numeric score and a progress fraction; callers choose
 * the subclass, and nothing here derives the band from the score.
 */
package com.zego.design.compose.gauge

sealed class GaugeScoreBucket(val score: Int, val progress: Float) {
    class HighRisk(score: Int, progress: Float) : GaugeScoreBucket(score, progress)
    class Fair(score: Int, progress: Float) : GaugeScoreBucket(score, progress)
    class Good(score: Int, progress: Float) : GaugeScoreBucket(score, progress)
    class Great(score: Int, progress: Float) : GaugeScoreBucket(score, progress)
    class Excellent(score: Int, progress: Float) : GaugeScoreBucket(score, progress)
}

/*
 * Accumulates a running mean and sum of squared deviations one sample at a time, without storing
 * the samples; variance and standard deviation are derived from these on request.
 */
package app.support2;

import com.velrifen.core.utils.ExcludeGenerated;

/*
 * Uses a modified version of Welford's algorithm to calculate the mean and standard deviation of a
 * set of samples.
 */

@ExcludeGenerated
public final class RunningStats {
    public double mean;
    public double sumOfSquares;
    public long count;

    public RunningStats() {
        this.count = 0;
        this.mean = 0;
        this.sumOfSquares = 0;
    }

    public final void addSample(double x) {
        count++;
        double meanDifferential = (x - mean) / count;
        double newMean = mean + meanDifferential;
        // Using both the old and the new mean adds the exact increment: samples 2 then 4 give mean
        // 3 and sum of squares 0 + (4 - 3)(4 - 2) = 2.
        double sumOfSquaresDifferential = (x - newMean) * (x - mean);
        sumOfSquares = sumOfSquares + sumOfSquaresDifferential;

        mean = newMean;
    }

    public final double getMean() {
        return mean;
    }

    public final long getCount() {
        return count;
    }

    public final double getStdDev() {
        return Math.sqrt(getVariance());
    }

    public final double getVariance() {
        // Dividing by count rather than count - 1 gives population variance, so the example above
        // yields 2 / 2 = 1; fewer than two samples give 0.
        if (count > 1) {
            return sumOfSquares / count;
        } else {
            return 0;
        }
    }

    @Override
    public final String toString() {
        return "Norm(mean=" + mean + ", stdDev=" + getStdDev() + ")[numSamples=" + count + "]";
    }
}

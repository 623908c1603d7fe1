/*
 * Computes, for a latitude and longitude in degrees and an instant, the morning and evening times
 * the sun passes a fixed altitude, and records whether the instant falls between them. The steps
 * run from day count to mean anomaly, ecliptic longitude, transit, declination and hour angle.
 */
package app.support;

public final class SunTimeCalculator {
    public static SunTimeCalculator cached = null;

    /**
     * Both times are epoch milliseconds, or -1 when the sun never crosses that altitude on the
     * day.
     */
    public long sunriseMillis;
    public long sunsetMillis;
    // 0 while the sun is up at the given time, 1 otherwise
    public int daylight;

    // Computes sunrise and sunset around the given time; days are counted from 2000-01-01 12:00 UTC
    public final void computeSunTimes(double centerLatitude, double centerLongitute, long timeMillis) {
        // 8.64E07 is the number of milliseconds in a day, so the count is in fractional days.
        float daysSinceEpoch = (timeMillis - 946728000000L) / 8.64E07F;
        // solar mean anomaly in radians
        float meanAnomaly = 0.01720197F * daysSinceEpoch + 6.24006F;
        double anomaly = meanAnomaly;
        double withFirstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double withSecondTerm = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + withFirstTerm;
        // ecliptic longitude
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + withSecondTerm + 1.796593063 + 3.141592653589793;
        // Longitude as a fraction of a turn with its sign flipped, so -90 degrees gives +0.25 day.
        double longitudeOffset = -centerLongitute / 360.0;
        // Rounding picks the whole day number nearest the instant, then the offsets are added back
        // to place that day's transit.
        double approxTransit = Math.round(daysSinceEpoch - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transitWithAnomaly = Math.sin(anomaly) * 0.0053 + approxTransit;
        // solar transit in days since the epoch
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitWithAnomaly;
        double sinLongitude = Math.sin(eclipticLongitude);
        // solar declination
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRadians = 0.01745329238474369 * centerLatitude;
        // sun altitude of -6 degrees
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRadians);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRadians);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine of 1 or more has no hour angle: the sun stays below the altitude all day, so
        // both times are -1 and daylight is 1.
        if (cosHourAngle >= 1.0) {
            daylight = 1;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // At -1 or less the sun stays above that altitude all day, so daylight is 0.
        if (cosHourAngle <= -1.0) {
            daylight = 0;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // hour angle as a fraction of a day
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // The strict comparisons make an instant exactly at sunrise or sunset count as daylight 1.
        if (this.sunriseMillis < timeMillis && this.sunsetMillis > timeMillis) {
            daylight = 0;
        } else {
            daylight = 1;
        }
    }

    /**
     * computeSunTimes overwrites all three values set here.
     */
    public SunTimeCalculator(int daylight, long sunsetMillis, long sunriseMillis) {
        this.sunsetMillis = sunsetMillis;
        this.sunriseMillis = sunriseMillis;
        this.daylight = daylight;
    }

}

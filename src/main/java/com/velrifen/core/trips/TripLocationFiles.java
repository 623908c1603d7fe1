/*
 * Picks location files out of the app's location directory by a mode, an optional owner name
 * prefix and an optional trip. In isWantedFile, mode 0 accepts any non-empty file ending in gps or
 * gpsSent, and listLocationFiles sorts these by creation time. Modes 1 and 2 accept only gps files
 * whose trip, looked up by the file's base name when none is given, is in state 3; mode 2 also
 * requires that the file was created before the trip's tsEnd. Checking a file whose trip cannot be
 * found may delete it.
 */
package com.velrifen.core.trips;

import android.content.Context;

import androidx.annotation.NonNull;

import app.files3.StorageUtils;
import app.sync.BaseSyncTask;

import com.velrifen.core.logger.LoggerManagerKt;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

@Deprecated
public class TripLocationFiles {

  /**
   * Filled from the first context passed in and reused on later calls; it is never refreshed.
   */
  private static File cachedDir = null;

  @NonNull
  public static File[] listLocationFiles(Context context, int mode, String owner, TripType trip) {
    if (cachedDir == null) {
      cachedDir = StorageUtils.INSTANCE.getLocationDir(context);
    }
    File[] files = cachedDir.listFiles(new TripFileFilter(context, mode, owner, trip));
    // listFiles returns null when the directory is missing or cannot be read; an empty array is
    // returned instead, so callers can always iterate.
    if (files == null) return new File[0];
    // Only mode 0 is sorted, ascending by the creation time looked up from each file name, e.g.
    // files created at 200 and 100 come out as 100 then 200.
    if (files.length > 1 && mode == 0) {
      LoggerManagerKt.log("TripLocationFiles", "we have to sort!");
      Arrays.sort(files, new Comparator<File>() {
        @Override
        public int compare(File o1, File o2) {
          return BaseSyncTask.getCreationTime(context, o1.getName()) > BaseSyncTask.getCreationTime(context, o2.getName()) ? 1
              : BaseSyncTask.getCreationTime(context, o1.getName()) < BaseSyncTask.getCreationTime(context, o2.getName()) ? -1 : 0;
        }
      });
    }
    return files;
  }

  private static boolean isWantedFile(int mode, Context context, TripType trip, String owner, File dir, String filename) {
    boolean wantedFile = false;
    switch (mode) {
      case 0: {
        wantedFile = filename.endsWith("gps") || filename.endsWith("gpsSent");
        break;
      }
      case 1: {
        wantedFile = matchesTrip(context, filename, "gps", false, trip);
        break;
      }
      case 2: {
        wantedFile = matchesTrip(context, filename, "gps", true, trip);
        break;
      }
    }

    // An unknown mode leaves wantedFile false. A null owner accepts any name; otherwise the name
    // must start with owner. Zero-length files are rejected, and a file that does not exist also
    // reports length 0.
    return wantedFile && (owner == null || filename.startsWith(owner)) && new File(dir, filename).length() != 0;
  }

  private static boolean matchesTrip(Context context, String filename, String suffix, boolean isSynced, TripType curTripGivenByCaller) {
    if (!filename.endsWith(suffix)) return false;
    TripType trip = curTripGivenByCaller;
    if (trip == null) {//no trip object given? Let's get it!
      String baseName = BaseSyncTask.getBaseName(filename);
      // The file's base name is used as the guid of its trip.
      trip = TripsManager2.getBlockingSingleton2(context, 60).getTripByGuid(baseName);
    }
    if (trip == null) {
      //deletion of files that have no trip anywhere
      File file = new File(StorageUtils.INSTANCE.getLocationDir(context), filename);

      // A file whose trip cannot be found is deleted only once it was last modified more than an
      // hour (3,600,000 ms) ago; a younger file is just rejected.
      if (System.currentTimeMillis() - file.lastModified() > 60 * 60 * 1000L) {//1 Hr
        LoggerManagerKt.log(context, "TripLocationFiles", "no trip? deleting location file, " + file.getName(), "red");
        TripType latestTrip = TripsManager2.getBlockingSingleton2(context, 206).getLatestTrip(2);
        if (latestTrip == null) {
          LoggerManagerKt.log(context, "TripLocationFiles", "last trip is null!?", "red");
        } else {
          LoggerManagerKt.log(context, "TripLocationFiles", "last trip " + latestTrip.toString());
        }
        file.delete();
      }
      return false;
    }
    // Only trips in state 3 match. In mode 2 the file must also have been created strictly before
    // the trip's tsEnd; mode 1 skips that time check.
    return (trip.state == 3) && (!isSynced || BaseSyncTask.getCreationTime(context, filename) < trip.tsEnd);
  }

  public static boolean accept(int mode, Context context, TripType trip, String owner, File dir, String filename) {
    return isWantedFile(mode, context, trip, owner, dir, filename);
  }

}

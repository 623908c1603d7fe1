/*
 * Saves and loads the points list in a fixed sequential binary layout: a version int, a count,
 * then for each point its index, a nullable label and the coordinates' la and lo doubles. read
 * must consume fields in exactly the order write emits them, and it ignores the stored version
 * value. An I/O failure in write is logged and rethrown unchecked.
 */
package com.velrifen.core.trips;

import android.util.Log;

import androidx.annotation.NonNull;

import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.BinaryFileStore;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class SnappedPointList extends BinaryFileStore {

  protected List<SnappedPoint> points;

  @Override
  public boolean read(@NonNull SafeDataInputStream dataStream) throws Exception {
    //let's go stricthtly sequential
    dataStream.readInt(); //version
    int pCount = dataStream.readInt();
    // A count of 0 returns false and leaves points as it was.
    if (pCount == 0) return false;
    points = new ArrayList<>(pCount);
    long t = System.currentTimeMillis();
    while (pCount-- > 0) {
      SnappedPoint sp = new SnappedPoint();
      sp.index = dataStream.readInt();
      sp.label = dataStream.readNullableString();
      // Java evaluates the two readDouble calls left to right, so the first stored double becomes
      // the constructor's first argument.
      sp.coordinates = new LocationInfo(dataStream.readDouble(), dataStream.readDouble());
      points.add(sp);
    }
    Log.e("BinaryType", "reading time:" + (System.currentTimeMillis() - t));
    return true;
  }

  @Override
  public void write(@NonNull SafeDataOutputStream dataStream) {
    try {
      //let's go stricthtly sequential
      int version = 1;
      dataStream.writeInt(version);
      dataStream.writeInt(points.size());
      for (SnappedPoint p : points) {
        dataStream.writeInt(p.index);
        dataStream.writeNullableString(p.label);
        dataStream.writeDouble(p.coordinates.la);
        dataStream.writeDouble(p.coordinates.lo);
      }
    } catch (IOException e) {
      Timberish.d(e, false);
      throw new UncheckedIOException(e);
    }
  }
}

/*
 * Keeps the user's named places in a static in-memory list, read lazily from the user's
 * preferences and written back as JSON limited to @Expose fields. getAddressClassList,
 * getAssociatedAddressClass, removeAddressClass and saveAddressClass each call loadAddresses
 * first. loadAddresses reads storage only while the cache is empty and addressListEmpty is false.
 * Saving merges an entry into the list by name and distance, then persists it, starts
 * TripClassUpdater with the listener and broadcasts the change through TripType.
 */
package com.velrifen.core.trips;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.utils.UserPreferences;
import com.google.common.reflect.TypeToken;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.support2.AppUtils;
import app.tasks3.TripClassUpdater;

public class UserAddresses {
  private static ArrayList<AddressType> addressClasses = new ArrayList<>();
  private static final Type addressListType = new TypeToken<ArrayList<AddressType>>() {}.getType();
  /**
   * Set when storage has no list or an empty array, so loadAddresses stops rereading;
   * persistAddresses and clearAddresses reset it.
   */
  private static boolean addressListEmpty = false;
  private static boolean needsAddress = false;

  @Keep
  public interface OperationListener<T> {
    void onCompleted(T t);
  }

  @Keep
  public static class AddressClassSearch {
    public boolean success;
    public AddressType result;

    private AddressClassSearch(boolean success, AddressType result) {
      this.success = success;
      this.result = result;
    }

    public AddressClassSearch getClone() {
      return new AddressClassSearch(this.success, this.result.getClone());
    }
  }

  /**
   * Returns the first index whose name equals the argument, or -1; the argument must not be null.
   */
  private static int indexOfName(String name) {
    for (int i = 0; i < addressClasses.size(); i++) {
      if (name.equals(addressClasses.get(i).name)) {
        return i;
      }
    }
    return -1;
  }

  private static void loadAddresses(Context context) {
    if ((addressClasses == null || addressClasses.size() == 0) && !addressListEmpty) {
      VelrifenUser user = VelrifenUser.getUser(context);
      // Leaves the cache empty and the flag unset, so a later call tries again.
      if (user == null) {
        return;
      }
      UserPreferences preferences = user.getUserPreferences();
      String json = preferences.getString("addressList", null);
      try {
        if (json != null && !json.equals("[]")) {
          addressClasses = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                  .fromJson(json, addressListType);
        } else {
          addressListEmpty = true;
        }
        needsAddress = preferences.getBoolean("pref_addressListNeedsAddress", false);
      } catch (Exception e) {
        LoggerManagerKt.log(e);
        LoggerManagerKt.log(context, "UserAddresses", json);
        // Drop the stored list that could not be parsed.
        try {
          preferences.getEditor().remove("addressList").commit();
        } catch (Exception e1) {
          LoggerManagerKt.log(e1);
        }
        LoggerManagerKt.sendOneLog(context, 249, "exception in setAddressList");
      }
    }
  }

  private UserAddresses() {
  }

  @Keep
  public static List<AddressType> getAddressClassList(Context context, boolean omittRepeatedAdresses) {
    loadAddresses(context);
    if (omittRepeatedAdresses) {
      ArrayList<AddressType> uniqueAddresses = new ArrayList<>();
      HashSet<String> names = new HashSet<>();
      for (AddressType address : addressClasses) {
        if (!names.contains(address.name)) {
          names.add(address.name);
          uniqueAddresses.add(address);
        }
      }
      return uniqueAddresses;
    }
    return addressClasses;
  }

  @Keep
  public static AddressClassSearch getAssociatedAddressClass(Context context, LocationInfo gps, String address2) {
    loadAddresses(context);
    if (addressClasses != null && addressClasses.size() != 0) {
      for (AddressType address : addressClasses) {
        if (gps != null && AppUtils.haversineDistance(gps, address.locationInfo) < 0.2) {
          return new AddressClassSearch(true, address);
        }
      }
      return new AddressClassSearch(false, new AddressType(address2, gps));
    }
    return new AddressClassSearch(false, new AddressType(address2, gps));
  }

  @Keep
  public static boolean removeAddressClass(Context context, AddressType type, OperationListener<Boolean> operationListener) {
    loadAddresses(context);
    boolean removed = false;
    for (int i = addressClasses.size() - 1; i >= 0; i--) {
      AppUtils.haversineDistance(addressClasses.get(i).locationInfo, type.locationInfo);
      if (addressClasses.get(i).name.equals(type.name)) {
        addressClasses.remove(i);
        removed = true;
      }
    }
    if (removed) {
      persistAddresses(context, true, operationListener);
    } else {
      LoggerManagerKt.sendWarning("COuldn't remove address class!?");
    }
    TripType.broadcastIndiscriminatedChanges(context);
    return true;
  }

  @Keep
  public static void saveAddressClass(Context context, AddressType addressType, OperationListener<Boolean> operationListener) {
    loadAddresses(context);
    logAddresses("initiating saving");
    if (addressClasses.size() == 0) {
      addAddress(context, addressType);
    } else {
      int index = indexOfName(addressType.name);
      // For example, a stored Work entry 0.1 from a new Gym entry renames every Work entry to Gym;
      // Gym is then added unless a matched stored entry lay at distance exactly 0.
      if (index == -1) {
        // Nearby addresses take over the new name; an identical location is not added again.
        int n = addressClasses.size();
        boolean minIsNull = false;
        for (int i = 0; i < n; i++) {
          double distance = AppUtils.haversineDistance(addressType.locationInfo, addressClasses.get(i).locationInfo);
          if (distance < 0.4) {
            String oldName = addressClasses.get(i).name;
            for (int j = 0; j < addressClasses.size(); j++) {
              if (addressClasses.get(j).name.equals(oldName)) {
                addressClasses.get(j).name = addressType.name;
                if (distance == 0.0) {
                  minIsNull = true;
                }
              }
            }
            LoggerManagerKt.log("UserAddresses", "replacing address: " + addressType.address);
          }
        }
        if (!minIsNull) {
          addAddress(context, addressType);
        }
      } else {
        // Same name already stored: under 0.2 no entry is added; from 0.2 up to under 0.4 a second
        // entry with this name is added; at 0.4 or more the stored entry is replaced.
        double distance = AppUtils.haversineDistance(addressType.locationInfo, addressClasses.get(index).locationInfo);
        if (distance < 0.2) {
          addressClasses.get(index).name = addressType.name;
          LoggerManagerKt.log("UserAddresses", "replacing address: " + addressType.address);
        } else {
          if (!(distance < 0.4)) {
            addressClasses.remove(index);
            // Without this flag, the recursive call's loadAddresses would refill the empty cache
            // from storage, which still holds the removed entry.
            if (addressClasses.size() == 0) {
              addressListEmpty = true;
            }
            LoggerManagerKt.log("UserAddresses", "removing address: " + addressType.address);
            // The recursive call reruns these rules on the shorter list and does its own
            // persisting and broadcast, so this call returns and does not repeat them.
            saveAddressClass(context, addressType, operationListener);
            return;
          }
          addAddress(context, addressType);
        }
      }
    }
    if (addressType.address == null) {
      markNeedsAddress(context);
    }
    persistAddresses(context.getApplicationContext(), true, operationListener);
    logAddresses("saved");
    TripType.broadcastIndiscriminatedChanges(context);
  }

  private static void addAddress(Context context, AddressType addressType) {
    // Stores the result of getClone rather than the caller's object, so later renames act on the
    // stored entry.
    addressClasses.add(addressType.getClone());
    Timberish.i("UserAddresses", "adding address: " + addressType.address, true);
  }

  private static void logAddresses(String stage) {
    for (AddressType address : addressClasses) {
      LoggerManagerKt.log("UserAddresses " + stage, "address: " + address.name + " " + address.address);
    }
  }

  @Keep
  public static double getDistanceBellowWhichTripsShouldBePutTogether() {
    return 0.2D;
  }

  private static void markNeedsAddress(Context context) {
    needsAddress = true;
    UserPreferences.getSingleton(context).getEditor().putBoolean("pref_addressListNeedsAddress", true).apply();
  }

  /**
   * Writes the whole cache with commit, which blocks until written, and clears the empty flag. The
   * user is marked updated only when notifySync is set, and the upload runs either way.
   */
  public static void persistAddresses(Context context, boolean notifySync, OperationListener<Boolean> operationListener) {
    String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(addressClasses, addressListType);
    SharedPreferences.Editor editor = UserPreferences.getSingleton(context).getEditor();
    editor.putString("addressList", json);
    editor.commit();
    addressListEmpty = false;
    VelrifenUser user = VelrifenUser.getUser(context, false);
    if (user != null && notifySync) {
      user.markUpdated();
    }
    uploadAddresses(context, VelrifenUser.getLegacyIdentifier(context), operationListener);
  }

  private static void uploadAddresses(Context context, String userId, OperationListener<Boolean> operationListener) {
    new TripClassUpdater(context).classifyTrips(userId, operationListener);
  }

  public static void clearAddresses() {
    addressClasses = new ArrayList<>();
    addressListEmpty = false;
  }

  /**
   * Writes the given list with apply but leaves addressClasses and addressListEmpty unchanged, so
   * readers of a filled cache keep seeing the cached entries.
   */
  public static void saveAddressList(Context context, List<AddressType> addressList) {
    Type listType = new TypeToken<List<AddressType>>() {}.getType();
    String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(addressList, listType);
    UserPreferences.getSingleton(context).getEditor().putString("addressList", json).apply();
  }

}

/*
 * Static helpers that place, read and write app text files and binary record files under one base
 * folder. Every path starts at baseDir, which reads a preference once to pick a legacy or the
 * normal files folder and keeps both choices in static fields. velrifenFile, velrifenDir, userDir
 * and tripsDir build on that folder. Text goes out through writeFileText or writeTextTo and comes
 * back through readFile and readStream. Binary entries go through writeEntriesTo, optionally into
 * size-capped part files chosen by nextPartFile and indexedName, and readEntriesFrom reads them
 * back until end of file. A static map of string-keyed ReentrantLocks lets callers claim a key
 * with tryLock and free it with releaseLock.
 */
package app.support2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binary.BinaryEntry;
import com.velrifen.components.logger.LoggerUtils;
import com.velrifen.components.utils.VelrifenObject;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class VelrifenFiles {
    public static final String logTag = "z";
    /**
     * Part size limit in KB; nextPartFile moves on only when a part exceeds 2048 * 1024 =
     * 2,097,152 bytes, and the check runs before writing, so one write can leave a part above the
     * limit.
     */
    public static final int maxPartSizeKb = 2048;

    /**
     * Example: partSuffix(3) gives ".part3".
     */
    public static final String partSuffix(int part) {
        return ".part" + part;
    }

    public VelrifenFiles() {
    }

    @Nullable
    public static String readTextFile(Context context, File directory, String name) {
        // Returns null both for a missing or zero-length file and for a read failure, so callers
        // can't tell these apart. Lines are joined with no separator, so "a\nb" reads back as
        // "ab".
        File file = new File(directory, name);
        if(!file.exists()) {
            return null;
        } else if(file.length() == 0L) {
            return null;
        } else {
            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(file));

                try {
                    String line;
                    while((line = br.readLine()) != null) {
                        text.append(line);
                    }

                   
                } finally {
                    br.close();
                }
            } catch (Exception e) {
                LoggerManagerKt.logInfo("Error ReadFile:" + name);
                LoggerManagerKt.log(e);
                LoggerManagerKt.sendOneLog(context,144, "exception in MFiles reading");
                return null;
            }

            return text.toString();
        }
    }

    /**
     * Overwrites the file rather than appending and encodes with the platform default charset. It
     * returns true only if write, flush and close all finish, since an exception from close also
     * reaches the catch; the mkdirs result is not checked.
     */
    public static boolean writeFileText(Context context, File file, String text) {
        File pdir = file.getParentFile();
        if (pdir != null && !pdir.exists()) {
            pdir.mkdirs();
        }

        boolean success = false;

        try {
            FileOutputStream out = new FileOutputStream(file);

            try {
                out.write(text.getBytes());
                out.flush();

            } finally {
                out.close();
            }
            success = true;
        } catch (Exception e) {
            Timberish.d(e, false);
            LoggerManagerKt.log(e);

            LoggerManagerKt.sendOneLog(context,144, "exception in MFiles");
        }

        return success;
    }

    /**
     * With a null context, non-production builds throw at once. Production builds fall back to the
     * context held in AppState and throw only if that is null too. The name is joined with "/", so
     * an empty name yields the base folder path plus a trailing slash.
     */
    public static File velrifenFile(final Context context, final String name) {
        String dir;
        if (context == null) {
            final boolean production = BuildFlags.isProduction;
            if (!production) {
                throw new RuntimeException("Context is null");
            }
            
            final Context updatedContext = AppState.INSTANCE.context;


            
            if (updatedContext == null) {
                throw new RuntimeException("Velrifen was not correctly initialized");
            }


            dir = baseDir(updatedContext);
            // Warn at most once every 30 minutes
            if (System.currentTimeMillis() - lastWarningTime > 1800000L) {
                lastWarningTime = System.currentTimeMillis();
                final Context currentContext = AppState.INSTANCE.context;
                LoggerManagerKt.printStackTrace();
                LoggerManagerKt.log(currentContext, logTag, "null context in getVelrifenFile, origin 1", "red");
                if(currentContext != null && !production) {
                    LoggerManagerKt.sendWarningInBackgroundThread(currentContext, "no context in getFilesDirectory");
                }
            }
        } else{
            dir = baseDir(context);
        }

        // Example: base "/data/user/0/x/files" and name "a.txt" give "/data/user/0/x/files/a.txt".
        String fileName = dir + "/" + name;
        File file = new File(fileName);
        return file;
    }

    /**
     * An empty name makes velrifenFile return the base folder itself.
     */
    public static File velrifenDir(Context context)
    {
        return velrifenFile(context, "");
    }

    public static File tripFile(Context c, String name) {
        return new File(tripsDir(c), name);
    }

    public static File tripsDir(Context c) {
        // java.io.File drops the trailing and doubled slashes, so this is the base folder plus
        // "/trips"; the folder is not created here.
        return new File(velrifenDir(c) + "/trips/");
    }

    /**
     * Returns the user's own folder under the base folder, with no trips subfolder, or null when
     * getUser returns no user; nothing is created.
     */
    public static File userTripsDir(Context c) {
        VelrifenUser user = VelrifenUser.getUser(c, false);
        if(user == null) {
            return null;
        } else {
            File file = userDir(c, user.getLegacyIdentifier());
            return file;
        }
    }


    /**
     * Null for a missing or empty file or an IOException. Otherwise readStream puts the separator
     * after every line, and a null separator joins lines directly; try-with-resources closes the
     * input stream.
     */
    public static String readFile(File file, String separator) {
        if(!file.exists()) {
            return null;
        } else if(file.length() == 0L) {
            return null;
        } else {
            try (InputStream inputStream = new FileInputStream(file)) {
                return readStream(inputStream, separator);
            } catch (IOException e) {
                LoggerManagerKt.logInfo("Error ReadFile:" + file.getName());
                LoggerManagerKt.log(e);
                return null;
            }
        }
    }


  @Deprecated
    public static String legacyDataDir() {
        // Fixed legacy path built on Environment.getDataDirectory(), used by baseDir only when the
        // legacy-path preference was true at its first call.
        return Environment.getDataDirectory().getAbsolutePath() + "/data/com.velrifen/files";
    }

    public static File dataRoot(Context context) {
        // The parent of the base folder, e.g. ".../files" gives its app data folder; databasesDir
        // adds "/databases" to it.
        return new File(baseDir(context)).getParentFile();
    }

    public static File userDir(Context context, String user) {
        // Builds the path only and does not create the folder.
        return new File(velrifenDir(context) + "/" + user + "/");
    }

    @Nullable
    public static String readUserFile(Context context, String name) {
        return readTextFile(context, userDir(context, VelrifenUser.getLegacyIdentifier(context)), name);
    }


    public static File databasesDir(Context context) {
        return new File(dataRoot(context) + "/databases/");
    }

    /**
     * Wraps the entry in a one-element list and always writes a plain file, never a part file.
     */
    public static File writeEntry(Context context, File dir, String fileName, BinaryEntry entry, boolean append) {
        List<BinaryEntry> list = new ArrayList<>();
        list.add(entry);
        return writeEntries(context, dir, fileName, list, append, false);
    }

    public static File userFile(Context context, String name) {
        return new File(userDir(context, VelrifenUser.getLegacyIdentifier(context)), name);
    }

    /**
     * Creates the folder if missing. With isPart the file is the current part chosen by
     * nextPartFile, otherwise the name is used as is.
     */
    public static File partFile(File folder, String name, boolean isPart) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (isPart) {
            return nextPartFile(folder, name);
        } else {
            return new File(folder, name);
        }
    }

    /**
     * A trip file's name: "<trip guid>.<part>.<suffix>", e.g. "abc.1700000000000.gps"; the sync
     * tasks read the guid before the first dot and the creation time before the suffix.
     */
    public static String getFileName(String tripGuid, String suffix, Object part) {
        // part is joined through string concatenation, so a null part becomes the text "null".
        return tripGuid + "." + part + "." + suffix;
    }

    public static String versionedName(final String originalName, final String timestamp, final long l) {
        // Example: ("log.txt", "123", 2) gives "log.txt.v2.2.123".
        return originalName + "." + "v2" + "." + l + "." + timestamp;
    }

    public static File writeEntries(Context context, File dir, String filename, List<? extends BinaryEntry> entries, final boolean append, boolean isPart) {
        // Always passes logWarning false, so the write log line gets no context.
        final File file = partFile(dir, filename, isPart);
        return writeEntriesTo(context, file, entries, append, false);
    }


    /**
     * Truncates or appends depending on append. Null entries are reported and skipped rather than
     * written. Returns the file on success and null when anything in the write loop throws. A
     * failure while closing is only logged and does not change the returned file.
     */
    public static File writeEntriesTo(Context context, File file, List<? extends BinaryEntry> entries, boolean append, boolean logWarning) {
        long start = System.currentTimeMillis();
        File pdir = file.getParentFile();
        if (pdir != null && !pdir.exists()) {
            pdir.mkdirs();
        }

        FileOutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        SafeDataOutputStream sdos = null;

            try {
                outputStream = new FileOutputStream(file, append);
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                sdos = new SafeDataOutputStream(bufferedOutputStream);
                for (BinaryEntry entry : entries) {
                    if(entry == null) {
                        LoggerManagerKt.sendOneLog(context,264, "null entry in list?");
                    } else {
                        if(BuildFlags.throttleWrites) {
                            // With throttleWrites each entry costs at least 7 ms, so 100 entries
                            // add at least 700 ms.
                            AppUtils.sleep(7L);
                        }
                        entry.write(sdos);
                    }
                }

                // Flushing before the log line makes file.length() in that line include the
                // buffered bytes.
                sdos.flush();

                long end = System.currentTimeMillis();
                // The caller's context is handed to the logger only when logWarning is true.
                Context realContext = logWarning ? context : null;

                LoggerManagerKt.log(realContext, logTag, "file written: " + file.getName() + ", size: " + file.length() + ", append? " + append + ", took "
                        + (end - start) + "ms" + ", no. of written entries: " + entries.size() + ", i: " + start + ", f: " + end);
            } catch (IOException e) {
                Timberish.d(e, true);
                // Null tells the caller the write failed; data written before the exception may
                // remain in the file.
                file = null;
            } catch (Exception e) {
                Timberish.i(e, true);
                file = null;
            } finally {

                try {
                    if (sdos != null) {
                        // Closed from the outermost wrapper inward; one try covers all three, so
                        // if an earlier close throws, the later ones are skipped.
                        sdos.close();
                    }

                    if(bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    LoggerManagerKt.log(e);
                    LoggerManagerKt.sendOneLog(context,86, "stream close failed");
                }

            }

            return file;
    }

    // Returns the first part file that is missing or not yet over the size limit
    public static File nextPartFile(File dir, String filename) {
        // Example for "trip.gps": checks "trip.part0.gps", and if it exists and is over the limit,
        // tries "trip.part1.gps", and so on. A missing part0 is returned even if part1 exists.
        // Nothing is created.
        String nextName = indexedName(filename, 0);
        File file = new File(dir, nextName);
        int i = 0;

        while(true) {
            if (file.exists() && file.length() > (maxPartSizeKb * 1024L)) {
                ++i;
                String newName = indexedName(filename, i);
                file = new File(dir, newName);
                continue;
            }

            return file;
        }
    }

    /**
     * Holds only keys currently claimed through tryLock; both methods that change it are
     * synchronized on the class.
     */
    public static final HashMap<String, ReentrantLock> locks = new HashMap<>();

    /**
     * A missing key gets a fresh lock, which always succeeds. A key already present belongs to
     * another claim, so ReentrantLock.tryLock fails for other threads but succeeds again for the
     * holding thread. The lock is stored only on success.
     */
    public static synchronized boolean tryLock(String key) {
        ReentrantLock l = locks.get(key);
        if(l == null) {
            l = new ReentrantLock();
        }

        boolean locked = l.tryLock();
        if (locked) {
            locks.put(key, l);
            LoggerManagerKt.log(logTag, "adding lock to list, " + key + ", size: " + locks.size());
        }

        return locked;

    }

    /**
     * Unlocks once and removes the key. It must run on the thread that locked, or
     * ReentrantLock.unlock throws IllegalMonitorStateException. A missing key is only logged.
     */
    public static synchronized void releaseLock(String key) {

        ReentrantLock l = locks.get(key);

        if (l != null) {
            l.unlock();
            locks.remove(key);
        }

        LoggerManagerKt.log(logTag, "removing lock from list: " + key + ", current size: " + locks.size());
    }


    @NonNull
    public static <T extends BinaryEntry> List<T> readEntries(File f, Class<T> cls) throws FileNotFoundException {
        return readEntriesFrom(new File[]{f}, cls, null);
    }


 
    @NonNull
    public static <T extends BinaryEntry> List<T> readEntriesFrom(File[] files, Class<T> cls, OperationResult<T> operation)
            throws FileNotFoundException {
        ArrayList<T> list = new ArrayList<>();
        int count = files.length;

        for(int index = 0; index < count; ++index) {
            File file = files[index];

            try {
                FileInputStream inputStream = new FileInputStream(file);

                try {
                    SafeDataInputStream dis = new SafeDataInputStream(inputStream);

                    try {
                        while(true) {
                            try {
                                T t = cls.newInstance();


                                t.read(dis);

                                if(operation == null) {
                                    list.add(t);
                                } else {
                                    operation.onReadEntry(list, t);
                                }
                            } catch (EOFException e) {
                                break;
                            } catch (Exception e) {
                                LoggerManagerKt.log(e);

                                // Corrupted content: drop the file
                                boolean result = file.delete();
                                LoggerManagerKt.sendOneLog(86,
                                        "reading binary list failed, corrupted file? " + file.getName() +
                                                ", tried to delete it, result: " + result);
                                break;
                            }
                        }
                    } finally {
                        dis.close();
                    }
                } finally {
                    inputStream.close();

                  
                }
            } catch (FileNotFoundException e) {
             
                // A missing file aborts the whole call, so entries gathered from earlier files are
                // not returned.
                throw e;
            } catch (Exception e) {
                Timberish.d(e, false);
                LoggerManagerKt.log(e);
                LoggerManagerKt.logInfo(file.getName());
                LoggerManagerKt.sendOneLog(86, "reading binary list failed");
            }
        }

        return list;
    }

    public static String readText(String fileName, Context context) {
        return readTextAt(0, fileName, context);
    }

    public static String readTextAt(int userSpecificPath, String fileName, Context context) {
        // 0 reads from the base folder; any other value reads from the user's subfolder. No
        // separator is passed, so lines are joined directly.
        String user = userSpecificPath == 0 ? "" : VelrifenUser.getLegacyIdentifier(context);
        return readTextFrom(user, velrifenDir(context), fileName, null);
    }

    public static String readTextIn(File dir, String fileName, String separator) {
        return readTextFrom("", dir, fileName, separator);
    }

    public static String readTextFrom(String userInfo, File dir, String fileName, String separator) {
        // A non-empty userInfo adds that subfolder and creates it, so even a read can create a
        // folder.
        if(userInfo.length() != 0) {
            dir = new File(dir.getAbsolutePath() + "/" + userInfo + "/");
            if(!dir.exists()) {
                dir.mkdirs();
            }
        }

        File file = new File(dir, fileName);
        return readFile(file, separator);
    }

    public static String readStream(InputStream s, String separator) throws IOException {
        // available() of 0 gives null before any reading. A non-null separator goes after every
        // line, e.g. "a\nb" with "\n" gives "a\nb\n".
        if(s.available() == 0) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(s));

            try {
                String line;
                while((line = reader.readLine()) != null) {
                    sb.append(line);
                    if(separator != null) {
                        sb.append(separator);
                    }
                }

             
            } finally {
                // Closing the reader also closes the stream passed in, so the caller's stream
                // can't be reused.
                reader.close();
            }

            return sb.toString();
        }
    }

    @Deprecated
    public static void writeTextAt(int userSpecificPath, String fileName, String text, Context context) {
        // With a non-zero userSpecificPath, writeTextTo ignores the folder passed here and uses
        // the user's folder.
        writeTextTo(userSpecificPath, velrifenDir(context), fileName, text, context, true);
    }

    @Deprecated
    public static void writeText(String fileName, String fileText, Context context){
        writeTextTo(0,velrifenDir(context),fileName, fileText, context,true);
    }


    @Deprecated
    public static void writeTextTo(int userSpecificPath, File rootFolder, String fileName, String fileText, Context context, boolean logInfo) {
        if(logInfo) {
            LoggerManagerKt.logInfo("Writing File:" + fileName);
        }

        if(fileText != null && !fileText.equals("")) {
            File file;
            if(userSpecificPath == 0) {
                file = new File(rootFolder, fileName);
            } else {
                String user = VelrifenUser.getLegacyIdentifier(context);
                File userDir = new File(velrifenDir(context) + "/" + user + "/");
                if(!userDir.exists()) {
                    userDir.mkdirs();
                }

                file = new File(userDir, fileName);
            }

            if(file.isDirectory()) {
                // A directory in the way is removed only if empty; otherwise opening the stream
                // fails and the error is logged.
                file.delete();
            }

            try {
                FileOutputStream out = new FileOutputStream(file);

                try {
                    out.write(fileText.getBytes());
                    out.flush();
                   
                } finally {
                    out.close();

                }
            } catch (Exception e) {
                Timberish.d(e, false);
                LoggerManagerKt.logInfo("Error writing file:" + fileName);
                LoggerManagerKt.log(e);
                return;
            }

            // The figure logged is fileText.length(), a char count.
            LoggerManagerKt.log(context, logTag, fileName + ", writing Success:" + fileText.length() + "  bytes");
        } else {
            LoggerManagerKt.logInfo("Warning: text is null");
        }

    }

    @Deprecated
    public static void writeObject(Context context, VelrifenObject obj) {
        // The target is obj.getFileName() under the base folder; how the object is written is left
        // to LoggerUtils.
        LoggerUtils.writeVelrifenFile(velrifenFile(context, obj.getFileName()), obj);
    }

    public static void writeUserText(final Context c, final String fileName, final String text) {
        writeUserTextOpt(c, fileName, text, false);
    }

    public static void writeUserTextOpt(
            final Context c, final String fileName, final String text,
            final boolean log) {
        // The legacy identifier names the user's subfolder, as in userDir.
        final String user = VelrifenUser.getLegacyIdentifier(c);
        final File dir = userDir(c, user);
        writeTextFile(c, dir, fileName, text, log);
    }

    public static boolean deleteUserFile(final Context c, final String fileName) {
        final String user = VelrifenUser.getLegacyIdentifier(c);
        final File dir = userDir(c, user);
        final File file = new File(dir, fileName);
        // Returns File.delete's result, so a missing file gives false.
        return file.delete();
    }

    public static void writeTextFile(Context context, File dir, String fileName, String text, boolean log) {
        if(log) {
            LoggerManagerKt.logInfo("Writing File:" + fileName);
        }

        // Null or empty text only logs a warning and does not touch the file. Otherwise the folder
        // is created and writeFileText overwrites the file.
        if(text != null && !text.equals("")) {
            if(!dir.exists()) {
                dir.mkdirs();
            }

            boolean success = writeFileText(context, new File(dir, fileName), text);
            LoggerManagerKt.log(context, logTag, fileName + ", writing:" + text.length() + "  bytes, success? " + success);
        } else {
            LoggerManagerKt.log(context, logTag, "Warning: text is null", "red");
        }

    }

    // Inserts the part suffix after the first dot-separated segment of the name
    public static String indexedName(String name, int i) {
        // Splits on literal dots, e.g. ("trip.gps", 2) gives "trip.part2.gps", and "log" gives
        // "log.part2". String.split drops trailing empty pieces, so "a.b." becomes "a.part0.b".
        String[] split = name.split("\\.");
        String indexed = split[0] + partSuffix(i);

        for(int j = 1; j < split.length; ++j) {
            indexed = indexed + "." + split[j];
        }

        return indexed;
    }

    @Deprecated
    public static String partName(String tag, String name, String ext, long time, boolean part) {
        // Example: ("t", "trip", "gps", 5, true) gives "trip.part0.t.5.gps".
        String partTag = part ? ".part0" : "";
        return name + partTag + "." + tag + "." + time + "." + ext;
    }

    public static File partFileAt(File dir, String fileName) {
        // Always names part 0, whatever its size, unlike nextPartFile.
        String name = indexedName(fileName, 0);
        return new File(dir, name);
    }

    /**
     * Cached getFilesDir path; it is set on the first non-legacy call.
     */
    public static String filesPathCache;
    /**
     * Null means the preference has not been read yet; once set, nothing in this class resets it.
     */
    public static Boolean oldPathCache;
    public static long lastWarningTime;

    public static String baseDir(Context context) {
        // The preference is read only on the first call, defaulting to false when it is unset or
        // no preferences come back. Later calls ignore the context for this choice, and the legacy
        // path is rebuilt on each call.
        if(oldPathCache == null) {
            SharedPreferences prefs = PreferencesProvider.getPreferences(context);
            if(prefs != null) {
                oldPathCache = prefs.getBoolean("pref_shouldUseOldPath", false);
            } else {
                oldPathCache = false;
            }
        }

        if(oldPathCache) {
            return (legacyDataDir());
        } else {
            if(filesPathCache == null) {
                filesPathCache = context.getFilesDir().getPath();
            }

            return filesPathCache;
        }
    }


    public static void setOldPathPref(Context c) {
        // Only the stored preference changes, and apply() writes it asynchronously. baseDir keeps
        // using the value it cached in oldPathCache.
        PreferencesProvider.getPreferences(c).edit().putBoolean("pref_shouldUseOldPath", true).apply();
    }

    public static void clearOldPathPref(Context c) {
        // Removing the key makes a later first read default to false. The value cached in
        // oldPathCache stays unchanged.
        PreferencesProvider.getPreferences(c).edit().remove("pref_shouldUseOldPath").apply();
    }

}

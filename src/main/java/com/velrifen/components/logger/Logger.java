package com.velrifen.components.logger;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velrifen.components.utils.VelrifenObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.instrumentation.file.SentryFileWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NonNls;

/**
 * Logger that writes the running log file and stores log metadata to be synced
 */
@NonNls
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection", "WeakerAccess"})
public class Logger
{
    @NonNls
    private static final boolean RESTRICT_LOGGER_JOB = false;

    private static final int STRING_LIMIT_MAIN = 100000;
    private static final int STRING_LIMIT_BACKGROUND = 5000;

    public static final int WARNING_INTERNAL_10000 = 10000;
    public static final int WARNING_INTERNAL_10001 = 10001;


    @NonNls
    @Keep
    public static final int DEBUG = 0;

    @NonNls
    @Keep
    public static final int INFORMATION = 1;

    @NonNls
    @Keep
    public static final int WARNING = 2;

    @NonNls
    @Keep
    public static final int ERROR = 3;

    @NonNls
    @Keep
    public static final String BREAK = "\n<br/>";


    // lockObject guards buf and the running log file; every flush, close, copy, delete and write
    // holds it. lockObject2 serializes exception logging, so mLastException and its log entry come
    // from the same exception.
    private static final AtomicInteger lockObject = new AtomicInteger();
    private static final AtomicInteger lockObject2 = new AtomicInteger();
    // Reentrancy guard: it is true only while sendLogs is logging the footer.
    public static boolean LOGGING_WHATELSE = false;
    protected static boolean mFlag_doNotLogcat = false;
    // Guards the size-triggered dump in logToFileInCurrentThread against re-entry.
    private static boolean FLAG_BIG_LOG_SENT = false;
    // Counts retries after an "is closed" write failure; reset on other IO failures.
    private static AtomicInteger forceCount = new AtomicInteger();
    /**
     * Used to store the lastException
     */
    @NonNls
    @Keep
    public static volatile String mLastException = null;
    private static DateFormat mDateFormat;
    private static Calendar mCalendar;
    // Ids already sent in this process. It is kept in memory only; the persisted ids live in a
    // separate file.
    private static ArrayList<Integer> wasLogSent;
    /**
     * Log used
     */
    @NonNls
    private static File logFile = null;
    /**
     * Buffer to write into the log file
     */
    @NonNls
    private static BufferedWriter buf = null;

    // Per-message counters used by logInfo(Context, String, int).
    public static HashMap<String, Integer> wasInfoLogged;
    public static final String TAG = "Logger";

    public static final String PARAM_LOGTEXT = "param_logText";

    @Keep
    public static final String FILE_FEEDBACK = ".feedback";
    @Keep
    public static final String LOG_IMPORTANT = ".logimportant";

    // Can be replaced through setSingleton; the static methods reach instance state through
    // getInstance.
    public static Logger mSingleton = new Logger();

    @NonNls
    @Keep
    static public String[] getStackTrace(int intIgnoreCalls)
    {
        // The array starts with the frames of Thread.getStackTrace and of this method, so
        // intIgnoreCalls counts from the top of that array, not from the caller.
        return getStackTrace(Thread.currentThread().getStackTrace(), intIgnoreCalls);
    }

    /**
     * Returns the whole stack trace formatted as html and a short description of the
     * element at the index "intIgnoreCalls"
     *
     * @param stackTraceElements the stack trace as in Thread.currentThread().getStackTrace();
     *                           the indexes in the stack trace will range from 0 to
     *                           stackTraceElements.length() -1
     * @param intIgnoreCalls     index of the element described in the short form (zero based)
     * @return An array with two strings, the formatted stack trace and the short description
     * of the element at "intIgnoreCalls" (null if there is no such element)
     */
    @NonNls
    @Keep
    public static String[] getStackTrace(StackTraceElement[] stackTraceElements, int intIgnoreCalls)
    {
        String strStackTrace = "";
        String strShortStackTrace = null;
        String strMethod;
        int intCount = 0;

        //Looping and formating the stacktrace
        for (StackTraceElement stackTraceElement : stackTraceElements)
        {
            strMethod = stackTraceElement.getMethodName();

            strStackTrace += "at " + stackTraceElement.getClassName() + "." + strMethod +
                             "(" + stackTraceElement.getFileName() + ":" +
                             stackTraceElement.getLineNumber() + ")" + "\n<br/>";
            // If intIgnoreCalls is negative or past the end, the short description stays null.
            if (intCount == intIgnoreCalls)
            {
                strShortStackTrace = strMethod + " (" + stackTraceElement.getClassName() +
                                     ": " + stackTraceElement.getLineNumber() + ")";
            }


            intCount++;
        }

        //return the values
        return new String[]{strStackTrace, strShortStackTrace};
    }

    // When true, snapshots are compressed; otherwise copyFile copies only the last 2 MiB.
    protected boolean mDebugFlag_compressLogs = true;


    private volatile long mLastJobScheduling;
    /**
     * a string buffer where messages logged in background are kept until the moment they are
     * flushed to the worker
     */
    private final StringBuffer mStringBuffer = new StringBuffer();

    // Starts false, so the first background message in a process is preceded by the "killed"
    // marker. Only this class sets it, and only to true.
    private boolean mInstanceIsAlive = false;

    private long mTsFromWhichIsAlive = 0;

    /**
     * Copy the internal log file to the external storage, close and reopen the
     * file to write into it again
     *
     * @throws IOException if something goes wrong when copying or creating the new .logdrivit files
     */
    @Keep
    public void copyLogs(Context caller, String strFileLog, boolean includeImportantFlags) throws java.io.IOException
    {
        // The writer is closed before the copy so the snapshot holds everything written;
        // logToFileInCurrentThread reopens it lazily. The snapshot name is strFileLog +
        // ".feedback", plus ".logimportant" when flagged, e.g. "x" gives
        // "x.feedback.logimportant".
        synchronized (lockObject)
        {
            //Close the log file first
            if (buf != null)
            {
                buf.flush();
                buf.close();
                buf = null;
            }

            String filePath = strFileLog + FILE_FEEDBACK;
            if (includeImportantFlags)
                filePath += LOG_IMPORTANT;

            //copy the file into the External Storage
            if (mDebugFlag_compressLogs)
                LoggerUtils.compressFile(caller, LoggerPersistenceKt.getRunningLogFile(caller), LoggerPersistenceKt.getLogSnapshotFile(caller, filePath));
            else
                copyFile(LoggerPersistenceKt.getRunningLogFile(caller), LoggerPersistenceKt.getLogSnapshotFile(caller, filePath));

        }
    }

    /**
     * Logs a string and forces a flush call to the logger
     *
     * @param caller callers context
     */
    public void flushBuffer(Context caller)
    {
        // Forces a flush, so the buffer goes to a worker regardless of size or age.
        logInBackground(caller, "Forcing the flush of the log buffer", false, true);
    }

    public void logInBackground(Context caller, @NonNls String message, boolean isCustomLogLine)
    {
        logInBackground(caller, message, isCustomLogLine, false);
    }


    // Buffers a message for a LoggerWorker job. isCustomLogLine also echoes it to logcat.
    private void logInBackground(Context caller, @NonNls String message, boolean isCustomLogLine, boolean forceFlushLogger)
    {
        if (isCustomLogLine)
            log(TAG, message);

        if (!mInstanceIsAlive)
        {
            mInstanceIsAlive = true;
            mTsFromWhichIsAlive = SystemClock.elapsedRealtime();
            mStringBuffer.append("Logger was killed before this call?").append(BREAK);

        }

        // Flushes when the buffer passes 5000 chars, when more than 120000 ms have passed since
        // the last scheduling, or when forced. For example, with the last job at time t, a short
        // message at t+119999 stays buffered and one at t+120001 schedules a job.
        // mLastJobScheduling starts at 0, so the first message in a process always schedules.
        boolean needLogging = mStringBuffer.append(message).append(BREAK).length() > STRING_LIMIT_BACKGROUND || System.currentTimeMillis() - mLastJobScheduling > 60_000 * 2 || forceFlushLogger;

        if (needLogging)
        {
            // Set before the job is built, so the two-minute window counts from this flush.
            mLastJobScheduling = System.currentTimeMillis();

            Data inputData = null;
            synchronized (mStringBuffer)
            {
                //TODO: make sure the string is extended with the rest of the messages if new messages came
                // while scheduling the job . Also adjust the callers, I suppose some messages would be lost right now

                int thisMessageSize = mStringBuffer.length();
                //take everything buffered so far, with a header
                String stringToLog = "\n<br/>---Flush from worker---\n<br/>" + mStringBuffer.substring(0, thisMessageSize);
                // If the Data builder throws IllegalStateException (it rejects payloads over its
                // size limit), the exception is logged and a fixed placeholder is sent instead.
                // The buffered text is still deleted below.
                try
                {
                    inputData = new Data.Builder().putString(PARAM_LOGTEXT, stringToLog).putString("com.velrifen.components.logger.action", "TASK_LOGINFO").build();
                }
                catch (IllegalStateException e)
                {
                    log(caller, e);
                    inputData = new Data.Builder().putString(PARAM_LOGTEXT, "system throwed exception trying to build the message").putString("com.velrifen.components.logger.action", "TASK_LOGINFO").build();
                }

                // Deletes exactly the length copied into the job. StringBuffer appends lock the
                // same monitor, so nothing can be appended between the copy and this delete.
                mStringBuffer.delete(0, thisMessageSize);


            }

            Constraints.Builder cBuuilder = new Constraints.Builder();
            cBuuilder.setRequiresStorageNotLow(true);
            // Tagged with TAG so these requests can be found by tag.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(LoggerWorker.class).setInputData(inputData).setConstraints(cBuuilder.build()).addTag(Logger.TAG).build();
            WorkManager.getInstance(caller).enqueue(workRequest);
        }
    }

    // With a null caller nothing reaches the file; logcat was already written by
    // logIncludingLogcat. The tag is prefixed as "tag: message".
    private void log(Context caller, int level, String tag, String message, String color, boolean logInAnotherThread)
    {
        if (caller != null)
        {
            message = tag + ": " + message;

            if (color == null)
                logInfo(caller, message, logInAnotherThread);
            else
                logInfoColor(caller, message, color, logInAnotherThread);
        }
    }

    /**
     * Log data in html color format
     *
     */
    private static void logInfoColor(Context caller, String strMessage, String strColor, boolean logInAnotherThread)
    {
        String htmlColor = "<span style='color:" + strColor + "'>" + strMessage + "</span>";
        logInfo(caller, htmlColor, logInAnotherThread);
    }

    private static void logInfoSimple(Context caller, @NonNls String strInfo, String strColor)
    {
        if (strColor != null)
            logToFileInBackground(caller, "<span style='color:" + strColor + "'>" + strInfo + "</span>");
        else
            logToFileInBackground(caller, strInfo);
    }

    @Deprecated
    @Keep
    public static void logObject(Object strObject)
    {
        logObject(LoggerSession.getContext(), strObject);
    }

    @Keep
    public static void logObject(Context caller, final Object strObject)
    {
        // Logs the current stack in red, then each field declared by the object's own class (not
        // inherited ones) as "name: value". A field that cannot be read logs as null. A null
        // object throws NullPointerException.
        printStackTrace(caller);
        Class objetype = strObject.getClass();
        Field[] fields = objetype.getDeclaredFields();
        for (final Field field : fields)
        {
            field.setAccessible(true);
            Object obj = null;
            try
            {
                obj = field.get(strObject);
            }
            catch (IllegalAccessException ex)
            {
                // An expiation here is definitely not normal
                // and warrants immediate attention
            }
            log(caller, TAG, field.getName() + ": " + obj);
        }
    }

    private static void logToFileInBackground(Context caller, @NonNls String strInfo)
    {
        getInstance().logToFileInBackground(caller, strInfo, false);
    }

    /**
     * Log what is the stack trace when this line of code is executed
     *
     * @param caller caller context
     * @return A short description of the first element of the stack trace
     */
    @NonNls
    @Keep
    public static String printStackTrace(Context caller)
    {
        return printStackTrace(caller, 0);
    }

    @Keep
    public static void sendInformation(Context caller, @NonNls String strInfo, boolean forceSync, boolean immediately)
    {
        // Null context: throws only in debug builds; in release the call is ignored. The same rule
        // applies in the other senders.
        if (caller == null)
        {
            if (LoggerSession.isInDebug())
                throw new IllegalArgumentException("Context can't be null");
            else
                return;
        }

        Logger.log(TAG, strInfo, ERROR);
        Logger.addStacktraceToLogEnd(printStackTrace(caller));
        // 12 dumps with the information extension; 0 falls through to the slow-log extension in
        // sendLogs.
        int sync = immediately ? 12 : 0;
        sendLogs(caller, sync, strInfo);

        //only force if can't wait set in parameter
        if (forceSync)
        {
            LoggerInterface loggerImpl = getInterface(caller);
            if (loggerImpl != null)
            {
                loggerImpl.scheduleOneTimeSyncForInformationLogs();
            }
        }
    }

    private static void sendLogs(Context caller)
    {
        sendLogs(caller, 0);
    }

    @Keep
    public static void sendOneLog(Context caller, int id, String logmessage)
    {
        getInstance().sendOneLog(caller, id, logmessage, 7, false, false);
    }

    //TODO: remove afterword usage is updated
    @Deprecated
    public static void sendWarning(String message)
    {
        sendWarning(LoggerSession.getContext(), message);
    }

    @Keep
    public static void sendWarning(Context caller, @NonNls String message)
    {
        sendWarning(caller, message, true);
    }

    /**
     * Sends a warning, off the main thread when called from it
     */
    private static void sendWarning(final Context caller, @NonNls final String message, final boolean forceImmediateSync)
    {
        if (caller == null)
        {
            if (LoggerSession.isInDebug())
                throw new IllegalArgumentException("Context can't be null");
            else
                return;
        }

        // The trace is taken here, on the calling thread, before any switch to the thread pool, so
        // it shows the caller's frames rather than the AsyncTask's.
        final String stackTrace = getStackTrace(0)[0];
        // On the main thread the blocking path (file dump, copy, metadata write) runs on the
        // AsyncTask thread pool; on other threads it runs inline.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            new AsyncTask<Void, Void, Void>()
            {
                @Override
                public Void doInBackground(Void... voids)
                {
                    Logger.sendWarningBlocking(caller, message, stackTrace, forceImmediateSync);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else
        {
            sendWarningBlocking(caller, message, stackTrace, forceImmediateSync);
        }
    }

    /**
     * Logs the message once per id and sends it as warning or information
     *
     * @param logType            0 sends an information without immediate sync, 7 a warning, any other an information
     * @param sendPersisted      when true, an id that was already persisted is not sent again
     * @param logInAnotherThread whether or not to log in another thread
     */
    @Keep
    public void sendOneLog(Context caller, int id, String logmessage, int logType, boolean sendPersisted, boolean logInAnotherThread)
    {
        if (caller == null)
        {
            if (LoggerSession.isInDebug())
                throw new IllegalArgumentException("Context can't be null");
            else
                return;
        }

        if (wasLogSent == null)
            wasLogSent = new ArrayList<>();

        // The message is always written to the log in red, even when the id was already sent; only
        // the sending is deduplicated.
        log(caller, "warning", logmessage, "red", logInAnotherThread);

        //each id is sent only once per session
        if (!wasLogSent.contains(id))
        {
            wasLogSent.add(id);
            // With sendPersisted, shouldSendPersistedLog also records the id on disk, so this
            // check has a side effect. The id is already in wasLogSent, so an id skipped here is
            // not rechecked this session.
            if (!sendPersisted || shouldSendPersistedLog(caller, id))
            {
                if (logmessage == null)
                    logmessage = "";

                // 0 sends an information without immediate sync, 7 a warning, anything else an
                // information synced immediately (type 12).
                if (logType == 0)
                    sendInformation(caller, logmessage + ", id: " + id, false, false);
                else if (logType == 7)
                    sendWarning(caller, logmessage + ", id: " + id);
                else
                    sendInformation(caller, logmessage + ", id: " + id);
            }
        }
    }

    // The caller is ignored; the interface comes from LoggerSession.
    private static LoggerInterface getInterface(Context caller)
    {
        return LoggerSession.getLoggerInterface();
    }




    /**
     * Log a String prefixed with the thread name and the current date and time
     * in the format d/M/yyyy H:m:s.S
     *
     * @param logme String to log
     */
    @Keep
    public static void logInfo(final Context caller, @NonNls String logme, boolean logInAnotherThread)
    {
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();

        //Log the date and the message
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        StringBuilder logMeBuilder = new StringBuilder();

        //make the entire string
        logMeBuilder.append(mCalendar.get(Calendar.DAY_OF_MONTH)).append("/")
                .append(mCalendar.get(Calendar.MONTH) + 1).append("/")
                .append(mCalendar.get(Calendar.YEAR)).append(" ")
                .append(mCalendar.get(Calendar.HOUR_OF_DAY)).append(":")
                .append(mCalendar.get(Calendar.MINUTE)).append(":")
                .append(mCalendar.get(Calendar.SECOND)).append(".")
                .append(mCalendar.get(Calendar.MILLISECOND));


        //cambiamos el prefijo para el intent service de reconocimiento de actividad
        String tName = Thread.currentThread().getName();
        String dateStr = logMeBuilder.toString();
        // The activity-recognition intent service thread gets an "[IS]-" prefix instead of its
        // thread name.
        if (tName.equals("IntentService[ActivityRecognitionIntentService]"))
            logme = "[IS]-" + dateStr + " " + logme;
        else
        {
            String prefix;
            // Thread.interrupted() also clears the thread's interrupt flag, so logging from an
            // interrupted thread consumes that flag.
            if (Thread.interrupted())
                prefix = "Dying ";
            else
                prefix = "";

            logme = prefix + Thread.currentThread().getName() + "-" + dateStr + " " + logme;
        }


        getInstance().logToFileInBackground(caller, logme, logInAnotherThread);

    }

    private void logToFileInBackground(Context caller, @NonNls String mLogMessage, boolean logInAnotherThread)
    {
        if (!logInAnotherThread)
        {

            //if no context is specified, try to use the current one.It will fail if the target doesn't have a context specified
            if (caller == null)
                caller = LoggerSession.getContext();


            //don't log in back some strings
            if (caller != null && mLogMessage.length() < Logger.STRING_LIMIT_BACKGROUND)
            {

                // Short messages with a context are queued for a worker.
                logInBackground(caller, mLogMessage, false);

            }
            else if ((caller != null) & ((mLogMessage.length() >= Logger.STRING_LIMIT_BACKGROUND)))
            {
                int maxLength = Math.min(mLogMessage.length(), Logger.STRING_LIMIT_MAIN);
                String message = "big string, cant send to another thread. This string was truncated to " + Logger.STRING_LIMIT_MAIN + "characters" + Logger.BREAK;
                String buildMessage = mLogMessage.substring(0, maxLength - 1);
                message += buildMessage;

                logToFileInCurrentThread(caller, message);

            }
            else
            {
                // Without any context the message is written directly, with a marker.
                logToFileInCurrentThread(caller, mLogMessage + " (sent to UI but no context to send to background)");
            }
        }
        else
        {
            // With logInAnotherThread set, the message is written to the file on the current
            // thread.
            logToFileInCurrentThread(caller, mLogMessage);
        }
    }

    /**
     * Logs the current stack trace in red
     *
     * @param caller         caller context
     * @param intIgnoreCalls index of the element described in the returned string (will be passed to
     *                       getStackTrace function)
     * @return the short description of the element at intIgnoreCalls
     */
    private static String printStackTrace(Context caller, int intIgnoreCalls)
    {
        String[] stackTrace = getStackTrace(intIgnoreCalls);
        logIncludingLogcat(caller, ERROR, TAG, stackTrace[0], "red", false);
        return stackTrace[1];
    }

    /**
     * Public but not for general uses, use the other function to send information
     *
     */
    @Keep
    public static void sendLogs(Context caller, int messagetype)
    {
        sendLogs(caller, messagetype, "");
    }

    /**
     * Private and not for general uses, use the other functions to send information
     *
     */
    private static void sendLogs(Context caller, int messagetype, String messageTitle)
    {
        sendLogs(caller, messagetype, messageTitle, null);
    }

    /**
     * Private and not for general uses, use the other functions to send information
     *
     */
    private static void sendLogs(Context caller, int messagetype, String messageTitle, String stacktrace)
    {
        if (caller == null)
        {
            if (LoggerSession.isInDebug())
                throw new IllegalArgumentException("Context can't be null");
            else
                return;
        }

        stacktrace = completeWithRecordingConfigurations(caller, stacktrace);


        //log the footer unless it's already being logged or the message type is 1
        boolean excludeErrorFiles = LOGGING_WHATELSE || Logger.INFORMATION == messagetype;


        if (!LOGGING_WHATELSE && !excludeErrorFiles)
        {
            // The flag is set only while the footer is logged, so a sendLogs reached from inside
            // logWhatElse sees LOGGING_WHATELSE and does not log the footer again.
            LOGGING_WHATELSE = true;
            logWhatElse(caller);
            LOGGING_WHATELSE = false;
        }

        //dump the log to the file with an extension depending on the message type and use that log as attacment for the message
        String fileId = "";
        // Types 1, 2 and 11 use EXTENSION_LOG, 7 EXTENSION_WARNING, 12 EXTENSION_INFORMATION, and
        // every other type, including 0 and 8, EXTENSION_SLOW_LOG.
        if (messagetype != Logger.INFORMATION && messagetype != Logger.WARNING && messagetype != 11)
        {
            if (messagetype == 7)
            {
                fileId = dumpToFileExtension(caller, ExtendedLog.EXTENSION_WARNING);
            }
            else if (messagetype == 12)
            {
                fileId = dumpToFileExtension(caller, ExtendedLog.EXTENSION_INFORMATION);
            }
            else
            {
                fileId = dumpToFileExtension(caller, ExtendedLog.EXTENSION_SLOW_LOG);
            }
        }
        else
        {
            fileId = dumpToFileExtension(caller, ExtendedLog.EXTENSION_LOG);
        }

        //save the data to be sent
        ExtendedLog message = new ExtendedLog();
        message.Classification = messagetype;
        message.User = null;
        message.InstallGuid = LoggerSession.getInstallGuid();
        message.Version = LoggerSession.getCallerVersionName();
        message.Model = Build.MODEL;
        message.Release = Build.VERSION.RELEASE;
        message.VersionName = LoggerSession.getCallerVersionName();
        message.Id = UUID.randomUUID().toString();
        message.TimeStamp = System.currentTimeMillis();

        // FileId holds the snapshot name without its extension and links this metadata to that
        // file.
        message.FileId = fileId;
        message.ExtraInfo = stacktrace;
        // A 250-char title keeps its first 200 chars followed by ", truncated...".
        message.Title = (messageTitle.length() > 200) ? messageTitle.substring(0, 200) + ", truncated..." : messageTitle;
        message.ExtraInfo = stacktrace;

        //save the message in the message storage
        LoggerPersistenceKt.writeLogMetadata(caller, message);

    }

    // The snapshot is written under the name in s1, with no .feedback suffix added.
    private void copyLogs(Context context, String s, String s1) throws IOException
    {
        synchronized (lockObject)
        {
            //Close the log file first
            if (buf != null)
            {
                buf.flush();
                buf.close();
                buf = null;
            }

            //copy the file into the External Storage
            if (mDebugFlag_compressLogs)
                LoggerUtils.compressFile(context, LoggerPersistenceKt.getRunningLogFile(context), LoggerPersistenceKt.getLogSnapshotFile(context, s1));
            else
                copyFile(LoggerPersistenceKt.getRunningLogFile(context), LoggerPersistenceKt.getLogSnapshotFile(context, s1));
        }

    }

    /**
     * Logs info in the given html color
     *
     */
    @Deprecated
    private static void logInfoColor(final String strInfo, String color)
    {
        logInfoColor(LoggerSession.getContext(), strInfo, color);
    }

    /**
     * Info in the given html color
     */
    private static void logInfoColor(Context caller, final String strInfo, String color)
    {
        logInfoColor(caller, strInfo, color, false);
    }

    /**
     * Log an exception and it's stacktrace
     */
    @Deprecated
    public static void log(Throwable innerException, boolean logInAnotherThread)
    {
        log(LoggerSession.getContext(), innerException, logInAnotherThread);
    }

    /**
     * Log an exception and it's stacktrace and keep it as the last exception
     */
    public static void log(Context caller, Throwable innerException, boolean logInAnotherThread)
    {
        synchronized (lockObject)
        {
        synchronized (lockObject2)
        {
            if (innerException == null)
                return;

            StringWriter sw = new StringWriter();
            innerException.printStackTrace(new PrintWriter(sw));
            String date = DateFormat.getDateTimeInstance().format(new Date());
            // Replaces mLastException with this exception's HTML; addStacktraceToLogEnd appends to
            // it later.
            String html = mLastException = "<div class='exception'>" + date + " " + innerException.toString()
                    + "</div>\r\n<br/><div class='trace'>" + date + " " + innerException.toString() + "\n<br/>"
                    + getStackTrace(innerException.getStackTrace(), 0)[0] + "</div>\r\n<br/>";
            getInstance().logToFileInBackground(caller, html, logInAnotherThread);
            // Goes to logcat through Sentry regardless of the debug flag, unlike logInLogcat.
            SentryLogcatAdapter.e(TAG, "Exception: ", innerException);
        }
        }
    }

    //TODO: remove after usage is updated
    @Deprecated
    public static void logInfoSimple(@NonNls String s)
    {
        logInfoSimple(LoggerSession.getContext(), s);
    }

    public static void logInfoSimple(Context caller, @NonNls String strInfo)
    {
        logInfoSimple(caller, strInfo, null);
    }

    //TODO: remove after usage is updated
    @Deprecated
    @Keep
    public static void log(Throwable innerException)
    {
        log(LoggerSession.getContext(), innerException);
    }

    @Keep
    public static Logger getInstance()
    {
        return mSingleton;
    }

    /**
     * Log an exception and it's stacktrace
     *
     * @param caller context
     */
    @Keep
    public static void log(Context caller, Throwable innerException)
    {
        log(caller, innerException, false);
    }

    /**
     * Logs to logcat only
     *
     */
    @Keep
    public static void log(String tag, String s)
    {
        logInLogcat(tag, s, -1);
    }

    /**
     * Logs to logcat in debug, unless disabled
     */
    private static void logInLogcat(String tag, String s, int prio)
    {
        //avoid null message
        if (s == null)
            return;

        //only log in logcat in debug and when it's not disabled
        if (!mFlag_doNotLogcat && LoggerSession.isInDebug())
        {

            if (prio == -1) //use the default mode
                prio = getDefaultLogcatMode(tag);

            // Short tags are padded to line up: "Logger" (6 chars) becomes "Logger " plus 14
            // dashes.
            if (tag.length() < 20)
                tag = tag + " " + getRepeatedCharacter('-', 20 - tag.length());

            // Priorities outside 0-3 print nothing.
            switch (prio)
            {
                case Logger.DEBUG:
                    Log.d(tag, s);
                    break;
                case Logger.INFORMATION:
                    Log.i(tag, s);
                    break;

                case Logger.WARNING:
                    SentryLogcatAdapter.w(tag, s);
                    break;
                case Logger.ERROR:
                    SentryLogcatAdapter.e(tag, s);
                    break;
            }
        }

    }

    @NonNls
    @Keep
    public static void logBreak()
    {
        logInfo("</br>");
    }

    /**
     * Logs a string in logcat with a level
     *
     * @param message    string
     * @param updateType (0-3)
     */
    public static void log(String tag, String message, int updateType)
    {
        logInLogcat(tag, message, updateType);
    }

    /**
     * Logs a string with an extended message and a level
     *
     * @param caller  it could be an Activity or other class
     * @param message string
     * @param tag     extended message
     */
    public static void log(Context caller, String tag, String message)
    {
        log(caller, tag, message, -1);
    }

    public static void log(Context caller, String tag, String message, boolean logAnotherThread)
    {
        log(caller, tag, message, -1, null, logAnotherThread);
    }

    /**
     * Logs a string with an extended message and a level
     *
     * @param caller     it could be an Activity or other class
     * @param logMessage string
     * @param message    extended message
     * @param updateType (0-3)
     */
    public static void log(Context caller, String message, String logMessage, int updateType)
    {
        log(caller, message, logMessage, updateType, false);
    }

    /**
     * Logs a string with an extended message and a level
     *
     * @param caller  it could be an Activity or other class
     * @param message string
     * @param tag     extended message
     * @param prio    (0-3)
     */
    public static void log(Context caller, String tag, String message, int prio, boolean logInAnotherThread)
    {
        log(caller, tag, message, prio, null, logInAnotherThread);
    }

    /**
     * Logs a string with an extended message and an html color
     *
     * @param caller    it could be an Activity or other class
     * @param tag       extended message
     * @param message   string
     * @param htmlColor html color
     */
    public static void log(Context caller, String tag, String message, String htmlColor)
    {
        log(caller, tag, message, htmlColor, false);
    }

    @Keep
    public static void log(Context caller, String tag, String message, int prio, String color)
    {
        log(caller, tag, message, prio, color, false);
    }

    @Keep
    public static void log(Context caller, String tag, String message, int prio, String color, boolean logInAnotherThread)
    {
        logIncludingLogcat(caller, prio, tag, message, color, logInAnotherThread);
    }

    /**
     * Logs a string with an extended message and an html color
     *
     * @param caller       it could be an Activity or other class
     * @param message      extended message
     * @param logMessage   string
     * @param htmlColor    html color
     * @param logInAnotherThread whether or not to log in another thread
     */
    public static void log(Context caller, String message, String logMessage, String htmlColor, boolean logInAnotherThread)
    {
        log(caller, message, logMessage, -1, htmlColor, logInAnotherThread);
    }

    /**
     * Add to the last exception
     *
     * @param s what will be added
     */
    public static void addStacktraceToLogEnd(String s)
    {
        // A null s is appended as the text "null".
        if (mLastException == null)
            mLastException = "";

        StringBuilder edittext = new StringBuilder();
        mLastException = edittext.append(mLastException).append("\n<br/>Stacktrace:\n<br/>").append(s).toString();
    }

    // Flush and close errors are ignored; buf is cleared in finally so the next write reopens the
    // file.
    private static void closeLogs()
    {
        //cerramos nuestro archivo para que se suba completo
        synchronized (lockObject)
        {
            if (buf != null)
            {
                try
                {
                    buf.flush();
                    buf.close();
                }
                catch (IOException e)
                {
                    //do nothing
                }
                finally
                {
                    buf = null;

                }

            }
        }
    }

    /**
     * Appends the log metadata footer to the given text
     *
     * @param stackTrace text to complete
     */
    private static String completeWithRecordingConfigurations(Context caller, String stackTrace)
    {
        // If the footer throws, the text is returned without it, as "" when it was null.
        try
        {
            //Initialize the stacktrace if it was never initialized
            if (stackTrace == null)
                stackTrace = "";

            //Add the other information
            String footer = getLogFooter(caller);
            stackTrace = stackTrace + "\n<br/>\n<br/>" +
                    "---------------------------------------------------------------------------------------------------------" + Logger.BREAK +
                    "Log metadata:" + Logger.BREAK + footer +
                    Logger.BREAK + "--------------------------------";

            return stackTrace;
        }
        catch (Exception ex3)
        {
            Logger.log(ex3);
            return stackTrace;
        }
    }

    // Every line, including the last, ends with \r\n.
    private static String convertStreamToString(InputStream is) throws Exception
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null)
        {
            sb.append(line).append("\r\n");
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Copies a file from one place into another
     */
    @Keep
    public static void copyFile(File src, File dst) throws IOException
    {

        try
        {
            try (
                    InputStream fin = SentryFileInputStream.Factory.create(new FileInputStream(src), src);
                    OutputStream fout = SentryFileOutputStream.Factory.create(new FileOutputStream(dst), dst);)
            {

                // Only the last 2 MiB are copied. For example, a 3 MiB source skips its first
                // 1,048,576 bytes.
                long skip = src.length() - (2048 * 1024); //last 2M at the most
                if (skip > 0)
                    fin.skip(skip);

                byte[] buffer = new byte[1024];
                int r;
                while ((r = fin.read(buffer)) > 0)
                {
                    fout.write(buffer, 0, r);
                }
                fout.flush();
            }
            catch (FileNotFoundException fnf)
            {
                // A missing source file is logged and the copy is skipped without throwing. Other
                // IO errors are logged and rethrown.
                Logger.log(fnf);
            }
            catch (IOException ex)
            {
                Logger.log(ex);
                throw ex;
            }
        }
        catch (Throwable $ex)
        {
            throw $ex;
        }

    }

    private static void dumpToFile(Context caller, String logfilename)
    {
        synchronized (lockObject)
        {
            try
            {
                // The running log is snapshotted first, then deleted, so the next write starts a
                // fresh file.
                getInstance().copyLogs(caller, "drivitlog.txt", logfilename);
                resetLogs(caller);
            }
            catch (IOException e)
            {
                Logger.log(e);
                // Snapshot failures are reported once per session under id 10000.
                sendOneLog(caller, WARNING_INTERNAL_10000, "Error DumpFile!");
            }
        }
    }

    public static String dumpToFileExtension(Context caller, String extension)
    {
        synchronized (lockObject)
        {
            // The returned name has no extension; callers store it as FileId.
            String filename = VelrifenObject.getFileNameWithoutUser("drivio_" + new Date().getTime());
            //assumes the extension include the point at the beguining
            dumpToFile(caller, filename + extension);
            return filename;
        }
    }

    // The tag is ignored; the default is always INFORMATION.
    private static int getDefaultLogcatMode(String s)
    {
        return INFORMATION;
    }

    private static int getDefaultWarningId(String s)
    {
        return 10000;
    }

    private static String getLogFooter(Context context)
    {
        LoggerInterface loggerInterface = getInterface(context);
        String externalLogger = null;
        if (loggerInterface != null)
        {
            externalLogger = loggerInterface.getLogFooter();
        }
        // Without a LoggerInterface the footer starts with the text "null".
        return externalLogger + "\n<br/>Logger version: 2.0.7";
    }

    private static String getRepeatedCharacter(char ch, int count)
    {
        char[] characters = new char[count];
        Arrays.fill(characters, ch);
        return new String(characters);
    }

    @NonNls
    @Keep
    public static String getStringInBold(@NonNls String stringToBold)
    {
        return "<b>" + stringToBold + "</b>";
    }

    //TODO: remove afterword usage is updated
    @Deprecated
    private static void logInfo(final String logme)
    {
        logInfo(LoggerSession.getContext(), logme);
    }

    @Deprecated
    public static void logToFileInBackground(@NonNls String strInfo)
    {
        logToFileInBackground(LoggerSession.getContext(), strInfo);
    }

    @Deprecated
    private static void sendLogs(int messagetype)
    {
        sendLogs(messagetype, "");
    }

    /**
     * Public but not for general uses, use the other function to send information
     */
    @Deprecated
    private static void sendLogs(int messagetype, String messageTitle)
    {
        sendLogs(LoggerSession.getContext(), messagetype, messageTitle);
    }

    //TODO: remove after usage is updated
    @Deprecated
    @Keep
    public static String printStackTrace()
    {
        return printStackTrace(LoggerSession.getContext());
    }

    @Keep
    public static void resetPersistedLogIds(Context context1)
    {
        File fil = LoggerPersistenceKt.getPersistedIdsFile(context1);
        // Deleting the file makes every id eligible again when sendPersisted is used.
        fil.delete();

    }

    /**
     * Sends an information log to be synced immediately
     *
     * @param caller the callers context
     */
    private static void sendInformation(Context caller, @NonNls String strInfo)
    {
        sendInformation(caller, strInfo, false, true);
    }

    @Deprecated
    private static void sendLogs()
    {
        sendLogs(0);
    }

    public void cancelAllJobs(Context context)
    {
        WorkManager.getInstance(context).cancelAllWork();
        log(context, TAG, "all jobs canceled");
    }

    //TODO: remove after usage is updated
    /**
     * Public and does not require a context, used if the context will be not available
     */
    @Deprecated
    @Keep
    public static void sendOneLog(int id, @NonNls String logmessage)
    {
        sendOneLog(LoggerSession.getContext(), id, logmessage);
    }

    //TODO: remove after usage is updated
    @Deprecated
    public static void sendWarning(int id)
    {
        sendWarning("warning id: " + id);
    }

    /**
     * Log the footer with the metadata of the log
     *
     * @param caller the callers context
     */
    @Keep
    public static void logWhatElse(Context caller)
    {
        try
        {
            String footer = getLogFooter(caller);
            Logger.log(caller, Logger.TAG, footer);
        }
        catch (Exception ex3)
        {
            Logger.log(ex3);
            // A failure while logging the footer is sent as a warning (type 7) once per session.
            getInstance().sendOneLog(caller, WARNING_INTERNAL_10000, "exception in logWhatElse", 7, false, false);
        }
    }

    /**
     * Reset the configuration and delete all the files
     *
     * @param caller the callers context
     */
    @Keep
    public static void resetLogs(Context caller)
    {
        if (caller == null)
        {
            if (LoggerSession.isInDebug())
                throw new IllegalArgumentException("Context can't be null");
            else
                return;
        }

        synchronized (lockObject)
        {
            // The writer is closed before the file is deleted, so no open handle keeps writing to
            // it.
            closeLogs();
            LoggerPersistenceKt.getRunningLogFile(caller).delete();
        }


    }

    /**
     * Sends a crash log with the exception and schedules its sync
     *
     * @param caller the callers context
     */
    @Keep
    public static void sendCrash(Context caller, Throwable innerException)
    {
        if (caller == null)
        {
            if (LoggerSession.isInDebug())
                throw new IllegalArgumentException("Context can't be null");
            else
                return;
        }

        //flush and reset the log
        getInstance().flushBuffer(caller);
        closeLogs();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        innerException.printStackTrace(pw);

        //hacer un toString a la excepcion primero
        String stackTrace = innerException.toString();
        //ya con la excepcion --> le pones al crash la primera linea del stacktrace
        sendLogs(caller, 1, innerException.getStackTrace().length > 0 ? stackTrace + ", " + innerException.getStackTrace()[0].toString() : stackTrace, sw.toString());


        //schedule with the implemented scheduler
        LoggerInterface loggerImpl = getInterface(caller);
        if (loggerImpl != null)
        {
            loggerImpl.scheduleOneTimeSyncForCrashLogs();
        }
    }

    /**
     * Logs the warning with its stack trace and stores it to be sent
     *
     * @param stackTrace stack trace added to the log
     * @param forceSync  schedule the sync of the warning logs
     */
    public static void sendWarningBlocking(Context caller, @NonNls String message, String stackTrace, boolean forceSync)
    {
        // Goes to logcat at ERROR level under the tag "Warning".
        log("Warning", message, ERROR);
        if (caller == null)
            logInfoColor("Context is null in sendWarning", "red");

        addStacktraceToLogEnd(stackTrace);
        log(caller, TAG, "stacktrace: " + stackTrace, "red");
        logInfoColor(caller, "<div class='warning'>" + message + "</div>", "red");
        sendLogs(caller, 7, message);

        LoggerInterface loggerImpl = getInterface(caller);
        if (loggerImpl != null && forceSync)
        {
            loggerImpl.scheduleOneTimeSyncForWarningsLogs();
        }
    }

    /**
     * stablish a custom instance of a singleton
     *
     * @param logger custom logger
     */
    public static void setSingleton(Logger logger)
    {
        mSingleton = logger;
    }

    /**
     * Checks whether the id was already persisted as sent and persists it if it wasn't
     *
     * @return true if the log with this id should be sent
     */
    private static boolean shouldSendPersistedLog(Context caller, int id)
    {
        // Ids are stored as a JSON integer list. An id not yet listed is passed to
        // writePersistedIds and true is returned; a missing file starts a new list.
        String persistedIds = LoggerPersistenceKt.readPersistedIds(caller);
        if (persistedIds != null)
        {
            Gson gson = new Gson();
            ArrayList<Integer> ids = gson.fromJson(persistedIds, new TypeToken<List<Integer>>() {}.getType());
            if (ids.contains(id))
                return false;

            LoggerPersistenceKt.writePersistedIds(ids, id, gson, caller);
            return true;
        }

        LoggerPersistenceKt.writePersistedIds(new ArrayList<>(), id, new Gson(), caller);
        return true;
    }

    /**
     * Overload
     *
     * @param isWarning     sends a warning when true, an information otherwise
     * @param sendPersisted when true, an id that was already persisted is not sent again
     */
    public static void sendOneLog(Context caller, int id, String logmessage, boolean isWarning, boolean sendPersisted)
    {
        // isWarning false sends type 12, which is synced immediately.
        getInstance().sendOneLog(caller, id, logmessage, isWarning ? 7 : 12, sendPersisted, false);
    }

    /**
     * Log a String only the first time and then once every countSmallerThan calls
     *
     */
    @NonNls
    public static void logInfo(final Context caller, @NonNls String strInfo, int countSmallerThan)
    {
        // The first call logs and stores 1; later calls count up until the stored value is a
        // multiple of countSmallerThan, then log and reset to 1. With 3, calls 1, 4, 7... are
        // logged. A countSmallerThan of zero throws ArithmeticException on the second call.
        if (wasInfoLogged == null)
            wasInfoLogged = new HashMap<>();

        int count;
        if (!wasInfoLogged.containsKey(strInfo))
        {
            count = 1;
            wasInfoLogged.put(strInfo, count);
            log(caller, TAG, strInfo + " (counter: " + countSmallerThan + ")");
        }
        else
        {
            int prevalue = wasInfoLogged.get(strInfo);
            //log again once the counter reaches countSmallerThan
            if (prevalue % countSmallerThan == 0)
            {
                wasInfoLogged.put(strInfo, 1);
                log(caller, TAG, strInfo + " (counter: " + countSmallerThan + ")");
            }
            else
                wasInfoLogged.put(strInfo, prevalue + 1);

        }

    }

    /*
     * Logs the message to the Log.File internally + a line break
     * that is displayed as a break in the HTML format
     */
    public static void logToFileInCurrentThread(Context caller, @NonNls String mLogMessage)
    {

        try
        {
            // logFile is cached for the process; the first write gets the new-session banner.
            if (logFile == null)
            {
                logFile = LoggerPersistenceKt.getRunningLogFile(caller);
                mLogMessage = BREAK + BREAK +
                        "--------------------------------------------------- New session --------------------------------------------------------" + BREAK
                        + mLogMessage;
            }


            // Past 2 MiB (2,097,152 bytes) the running log is dumped as message type 8, which
            // lands in a slow-log snapshot and deletes the running file. The flag is held only
            // while sendLogs runs, so a nested call into this method during that dump does not
            // start a second one.
            if (logFile.length() > 2 * 1024 * 1024 && !FLAG_BIG_LOG_SENT)
            {
                FLAG_BIG_LOG_SENT = true;
                int messageType = 8;
                sendLogs(messageType);
                FLAG_BIG_LOG_SENT = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // Creates the logs directory before the file is created.
            File filedir = LoggerPersistenceKt.getLogsDirectory(caller);
            filedir.mkdirs();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }


        //Create the log file if it isn't there
        if (!logFile.exists())
        {
            try
            {
                logFile.createNewFile();
                mLogMessage = DateFormat.getDateTimeInstance().format(new Date()) + "\r\n" + mLogMessage;
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        //If the log file is empty, write the date as first line
        try
        {
            if (logFile.length() == 0)
                mLogMessage = DateFormat.getDateTimeInstance().format(new Date()) + "\r\n" + mLogMessage;
            // write the message into the log file and assure the chain of writing is synchronized
            // in case that there are multiple threads trying to write to the file
            synchronized (lockObject)
            {
                // The writer opens lazily in append mode and reopens after closeLogs or copyLogs
                // clear it. Flushing after every message keeps the file current for snapshots and
                // crashes.
                if (buf == null)
                {
                    buf = new BufferedWriter(new SentryFileWriter(logFile, true));
                }

                buf.append(" ");
                buf.append(mLogMessage);
                buf.flush();
            }


        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {

            // When the writer reports "is closed", the write is retried recursively, up to 10
            // times in total as counted by forceCount. Any other IO error resets the counter.
            int value = forceCount.get();
            if (value < 10 && e.getMessage().contains("is closed"))
            {
                forceCount.incrementAndGet();
                logToFileInCurrentThread(caller, mLogMessage);
            }
            else
            {
                forceCount.set(0);
            }

            e.printStackTrace();

        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();

        }
        catch (Exception ex5)
        {
            // Other failures are reported once per session under id 10000.
            log(ex5);
            sendOneLog(caller, WARNING_INTERNAL_10000, "Internal exception in logger");
        }

    }

    public static void logIncludingLogcat(Context caller, int updateType, String tag, String message, String htmlColor, boolean logInAnotherThread)
    {
        // A null message becomes "null" so both logcat and file get a line.
        if (message == null)
            message = "null";
        logInLogcat(tag, message, updateType);
        getInstance().log(caller, updateType, tag, message, htmlColor, logInAnotherThread);
    }

    /**
     * Logs the message with the thread name and the current date and time
     *
     */
    @NonNls
    @Keep
    public static void logInfo(Context caller, @NonNls String mLogMessage)
    {
        logInfo(caller, mLogMessage, false);
    }
}

/*
 * Runnable that records one message, either as a LogEntry at a level chosen by kind or through a
 * filter chain. The log method trims the message, stamps the current time, and passes the entry to
 * InstabugLog.b, but only when InstabugLog.a() returns false.
 */
package app.logging.tasks;

import com.instabug.library.logging.InstabugLog;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.filters.Filters;
import com.instabug.library.util.filters.h_2;

/**
 * Kinds 0 to 5 record the message at the levels V, D, I, E, W and WTF; any other kind passes it through the filters.
 */
public final class LogTask implements Runnable {

    public final String message;
    public final int kind;

    public LogTask(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    /**
     * Nothing is recorded when InstabugLog.a() returns true, and the message is not trimmed in
     * that case.
     */
    private static void log(String str, LogLevel levelEnum) {
        if (!InstabugLog.a()) {
            String trimmed = StringUtility.trimString(str);
            LogEntry entry = new LogEntry();
            entry.message = trimmed;
            entry.level = levelEnum;
            // The time is taken when the task runs, not when it is created, so a queued task gets
            // its later run time.
            entry.timestamp = System.currentTimeMillis();
            InstabugLog.b(entry);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                log(message, LogLevel.V);
                return;
            }
            case 1: {
                log(message, LogLevel.D);
                return;

            }
            case 2: {
                log(message, LogLevel.I);
                return;
            }
            case 3: {
                log(message, LogLevel.E);
                return;
            }
            case 4: {
                log(message, LogLevel.W);
                return;
            }
            case 5: {
                log(message, LogLevel.WTF);
                return;
            }
            default: {
                // The message goes through h_2.e() and the result then goes to h_2.b(); no
                // LogEntry is built on this path.
                new Filters<>(message).apply(h_2.e())
                        .thenDo(h_2.b());
            }
        }

    }

    /**
     * Kind 6 is outside 0 to 5, so run always takes the filter branch for tasks built here.
     */
    public LogTask(String logMsg) {
        this.kind = 6;
        this.message = logMsg;
    }


}

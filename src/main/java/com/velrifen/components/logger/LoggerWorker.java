/*
 * Runs logger jobs in the background through WorkManager. enqueueWork puts the action string both
 * into the input data and onto the request as its tag. doWork reads the action back, and for
 * TASK_LOGINFO it writes the param_logText value to the log file on the worker thread. Unknown or
 * missing actions and any thrown exception are reported through Logger.sendOneLog with code 10001,
 * and the job still reports success.
 */
package com.velrifen.components.logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class LoggerWorker extends Worker {

    private static final String TAG = "LoggerWorker";
    public static final String WORKER_ACTION = "com.velrifen.components.logger.action";
    public static final String PARAMETER_LONG = "com.velrifen.components.logger.parameter.long";

    public static final String TASK_LOGINFO = "TASK_LOGINFO";

    public static void enqueueWork(String action) {
        enqueueWork(action, new Data.Builder()
                .putString(WORKER_ACTION, action)
                .build());
    }

    /**
     * Callers of this overload must put WORKER_ACTION into data themselves, because processJob
     * reads the action from the data and not from the tag.
     */
    public static void enqueueWork(String action, Data data) {
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(LoggerWorker.class)
                .setInputData(data)
                .addTag(action).build();

        WorkManager.getInstance().enqueue(worker);
    }

    public LoggerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void processJob() {
        Data data = getInputData();

        String action = data.getString(WORKER_ACTION);
        if (action == null) {
            Logger.sendOneLog(getApplicationContext(), 10001,"action is null? returning");
            return;
        }
        switch (action) {
            case TASK_LOGINFO:
                // The text key is the literal param_logText rather than a class constant, so
                // enqueuers must use that exact key.
                Logger.logToFileInCurrentThread(getApplicationContext(), data.getString("param_logText"));
                break;
            default: {
                Logger.sendOneLog(getApplicationContext(), 10001, "Invalid incoming job in the logger, action: " + action);
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            processJob();
        } catch (Exception e) {
            Logger.log(getApplicationContext(), e);
            Logger.sendOneLog(getApplicationContext(), 10001, "exception in VelrifenWorker");
        }
        // Because success is returned even after a caught exception, WorkManager does not retry a
        // failed job.
        return new Result.Success();
    }
}

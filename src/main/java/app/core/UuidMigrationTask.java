/*
 * Holds an old and a new user UUID and serves four roles. run queues a TaskRunnable with code 19
 * on the user-actions executor. subscribe rewrites matching session rows inside a transaction. The
 * request callbacks then set or clear the settings flag that marks the migration request as still
 * needed.
 */
package app.core;

import android.content.ContentValues;

import com.instabug.library.Instabug;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.tasks.TaskRunnable;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class UuidMigrationTask implements VoidRunnable, CompletableOnSubscribe, Request.Callbacks {
    public final String md5Uuid;
    public final String uuid;

    /**
     * The third argument is ignored, so this builds the same object as the two-argument
     * constructor.
     */
    public UuidMigrationTask(String str, String str2, int i) {
        this.uuid = str;
        this.md5Uuid = str2;
    }

    @Override
    public final void onFailed(Object th) {
        // Any failure sets the flag to true, whatever the error, so the migration stays marked as
        // pending.
        SettingsManager.getInstance().setShouldMakeUUIDMigrationRequest(true);
    }

    @Override
    public final void onSucceeded(Object obj) {
        // The response is cast to String but not used; only the two stored UUIDs are logged.
        String str = (String) obj;
        InstabugSDKLogger.v("IBG-Core", "old uuid " + this.uuid);
        InstabugSDKLogger.v("IBG-Core", "md5uuid " + this.md5Uuid);
        com.instabug.library.user.f_2.c();
        SettingsManager.getInstance().setShouldMakeUUIDMigrationRequest(false);
    }

    @Override
    public final void run() {
        if (Instabug.a() != null) {
            Instabug.a().a.getClass();
            PoolProvider.getUserActionsExecutor().execute(new TaskRunnable(19, this.uuid, this.md5Uuid));
        }
        InstabugSDKLogger.d("IBG-Core", "setUserAttribute");
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        SQLiteDatabaseWrapper openDatabase = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", this.uuid);
        // Sets the uuid column to this.uuid in rows where it equals md5Uuid. For example, with
        // uuid "new" and md5Uuid "old", every row holding "old" becomes "new".
        String[] strArr = {this.md5Uuid};
        try {
            openDatabase.beginTransaction();
            openDatabase.update("session_table", contentValues, "uuid = ? ", strArr);
            openDatabase.setTransactionSuccessful();
        } finally {
            // The transaction is ended in finally, so it closes even when the update throws. In
            // that case the exception propagates and onComplete is not called.
            openDatabase.endTransaction();
            synchronized (openDatabase) {
            }
        }
        completableEmitter.onComplete();
    }

    public UuidMigrationTask(String str, String str2) {
        this.uuid = str;
        this.md5Uuid = str2;
    }
}

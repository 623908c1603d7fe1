/*
 * Runs one Room write for a DatabaseDeployment through a DeploymentDao_Impl adapter and returns
 * its result, so the work can be handed to an executor as a Callable. When a Sentry span is
 * active, each path starts a child span with operation db. It then opens a transaction, runs the
 * adapter and marks success, and in finally ends the transaction and finishes the span. call
 * returns a Long row id for mode 0 and an Integer row count from handleDeployment for other modes.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class DeploymentDaoTask implements Callable {
    public final DeploymentDao_Impl dao;
    public final DatabaseDeployment deployment;
    // 0 inserts the deployment, 1 and 2 hand it to the dao's two other adapters
    public final int mode;

    public DeploymentDaoTask(DeploymentDao_Impl deploymentDao_Impl, DatabaseDeployment databaseDeployment, int i) {
        this.mode = i;
        this.dao = deploymentDao_Impl;
        this.deployment = databaseDeployment;
    }

    /**
     * Mode 1 runs the deletion adapter, and every other mode runs the update adapter. Each returns
     * the number of rows the statement changed, for example 0 when no row matched the deployment's
     * key.
     */
    public final Integer handleDeployment() {
        switch (this.mode) {
            case 1:
                ISpan span = Sentry.getSpan();
                // Without an active Sentry span no child is created, and every later span call is
                // guarded by the null check.
                ISpan startChild = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
                RoomDatabase database = this.dao.__db;
                // beginTransaction is outside the try, so the finally block only ends a
                // transaction that actually began.
                database.beginTransaction();
                try {
                    int handle = this.dao.__deletionAdapterOfDatabaseDeployment.handle(this.deployment) + 0;
                    // setTransactionSuccessful is reached only if handle returns normally;
                    // otherwise endTransaction in the finally block rolls the write back.
                    database.setTransactionSuccessful();
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(handle);
                } catch (Exception e) {
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild.setThrowable(e);
                    }
                    // The exception is recorded on the span and rethrown unchanged, so the caller
                    // still sees the failure.
                    throw e;
                } finally {
                    database.endTransaction();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
            default:
                ISpan span2 = Sentry.getSpan();
                ISpan startChild2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
                RoomDatabase database2 = this.dao.__db;
                database2.beginTransaction();
                try {
                    int handle2 = this.dao.__updateAdapterOfDatabaseDeployment.handle(this.deployment) + 0;
                    database2.setTransactionSuccessful();
                    if (startChild2 != null) {
                        startChild2.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(handle2);
                } catch (Exception e2) {
                    if (startChild2 != null) {
                        startChild2.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild2.setThrowable(e2);
                    }
                    throw e2;
                } finally {
                    database2.endTransaction();
                    if (startChild2 != null) {
                        startChild2.finish();
                    }
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                ISpan span = Sentry.getSpan();
                ISpan startChild = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao") : null;
                RoomDatabase database = this.dao.__db;
                database.beginTransaction();
                try {
                    // insertAndReturnId gives the SQLite row id of the inserted row, boxed as a
                    // Long unlike the Integer counts of the other modes.
                    long insertAndReturnId = this.dao.__insertAdapter.insertAndReturnId(this.deployment);
                    database.setTransactionSuccessful();
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.OK);
                    }
                    return Long.valueOf(insertAndReturnId);
                } catch (Exception e) {
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild.setThrowable(e);
                    }
                    throw e;
                } finally {
                    database.endTransaction();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
            case 1:
                return handleDeployment();
            default:
                return handleDeployment();
        }
    }
}

/*
 * Performs one routing work result write against the DAO's Room database as a Callable, choosing
 * the operation by mode, and traces it with Sentry. Each path follows the same order: open a child
 * span under the current Sentry span if one exists, begin a transaction, make one adapter call,
 * mark the transaction successful, then end the transaction and finish the span. Mode 0 returns
 * the new row id from call, and other modes go through handleResult and return the count reported
 * by the adapter.
 */
package data.local.statements;

import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Mode 0 inserts the routing work result; modes 1 and above run one of the DAO's delete/update adapters.
 */
public final class RoutingWorkResultWriteTask implements Callable {

  public final RoutingWorkResultDao_Impl dao;

  public final DatabaseRoutingWorkResult entity;

  /**
   * 0 inserts through insertAndReturnId, 1 uses __deleteAdapterOfDatabaseRoutingWorkResult, and
   * any other value uses __multiEntityInsertAdapter.
   */
  public final int mode;

  public RoutingWorkResultWriteTask(RoutingWorkResultDao_Impl dao, DatabaseRoutingWorkResult entity, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0:
        // Sentry.getSpan() is null when no span is active; then no child span is created and every
        // later span call is skipped.
        ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDbSpan0 = null;
        String tag = "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao";
        if (_dbSpan != null) {
          _innerDbSpan0 = _dbSpan.startChild("db", tag);
        }
        dao.__db.beginTransaction();
        try {
          Long _result = this.dao.__updateAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(this.entity);
          // Reached only if the adapter call returns normally; without it, endTransaction would
          // roll the write back.
          dao.__db.setTransactionSuccessful();
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.setStatus(SpanStatus.INTERNAL_ERROR);
            _innerDbSpan0.setThrowable(e);
          }
          throw e;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and the span, if
          // there is one, is finished.
          dao.__db.endTransaction();
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.finish();
          }
        }
      // Modes 1 and above both go through handleResult, which switches on mode again.
      case 1:
        return handleResult();
      default:
        return handleResult();
    }

  }

  /**
   * Returns, boxed as an Integer, the value the chosen adapter's handle reports for the single
   * entity.
   */
  public final Integer handleResult() {
    int _total = 0;
    switch (mode) {
      case 1:
      { ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDbSpan0 = null;
        String tag = "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao";
        if (_dbSpan != null) {
          _innerDbSpan0 = _dbSpan.startChild("db", tag);
        }
        dao.__db.beginTransaction();
        try {
          // The adapter's handle result for this entity is added to the total, which starts at 0.
          _total +=this.dao.__deleteAdapterOfDatabaseRoutingWorkResult.handle(entity);
          dao.__db.setTransactionSuccessful();
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.setStatus(SpanStatus.OK);
          }
          return _total;
        } catch (Exception e) {
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.setStatus(SpanStatus.INTERNAL_ERROR);
            _innerDbSpan0.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.finish();
          }
        }
      }
      // Any mode other than 1 that reaches handleResult ends up here, with the same transaction
      // and span handling as case 1.
      default:
      { ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDbSpan0 = null;
        String tag = "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao";
        if (_dbSpan != null) {
          _innerDbSpan0 = _dbSpan.startChild("db", tag);
        }
        dao.__db.beginTransaction();
        try {
          _total +=this.dao.__multiEntityInsertAdapter.handle(entity);
          dao.__db.setTransactionSuccessful();
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.setStatus(SpanStatus.OK);
          }
          return _total;
        } catch (Exception e) {
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.setStatus(SpanStatus.INTERNAL_ERROR);
            _innerDbSpan0.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (_innerDbSpan0 != null) {
            _innerDbSpan0.finish();
          }
        }
      }
    }
  }
}

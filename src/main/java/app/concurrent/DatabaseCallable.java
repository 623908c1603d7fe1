/*
 * Runs one database or loader job, picked by an integer code, so it can be handed to an executor
 * as a single Callable. call() switches on taskType and either does the work itself or delegates.
 * It does the work itself for a Runnable, a background loader load and the single-row Room
 * queries, sends codes 3, 7 to 12 and 20 to runUpdate for writes that return a row count, and
 * sends the remaining database codes to runInsertAll for batch inserts that return row ids. owner
 * holds the DAO or loader task that the job acts on, and argument holds its input, so both must
 * match the types cast in the chosen branch. Every database branch opens a Sentry child span with
 * operation "db" only when a span is already active on the running thread. Every write branch runs
 * inside a Room transaction that is ended in a finally block.
 */
package app.concurrent;

import android.database.Cursor;
import android.os.Binder;

import androidx.core.os.OperationCanceledException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import loader.CursorLoaderTask;
import loader.LoaderTask;

/**
 * Runs one of several database or loader tasks, selected by {@link #taskType}.
 */
public final class DatabaseCallable implements Callable {
  /**
   * Code that selects the branch in call(), runUpdate(), runInsertAll() and finalize(); the same
   * code must be used with a matching owner and argument, because each branch casts them without
   * checking.
   */
  public final int taskType;
  /**
   * Object the job acts on: a Room DAO implementation for the database codes, or the loader task
   * for code 1. Each branch reads that object's database handle and adapter fields directly.
   */
  public final Object owner;
  /**
   * Per-call input: a Runnable for code 0, a RoomSQLiteQuery for the query codes, a single partial
   * entity, a UUID, a String or a status for updates, or a List of entities for batch inserts. It
   * stays null when the loader constructor is used.
   */
  public Object argument;

  /**
   * General constructor used for every code except the loader one; nothing is validated here, so a
   * mismatched owner or argument only fails later with a ClassCastException when call() runs.
   */
  public DatabaseCallable(final int taskType, final Object owner, final Object argument) {
    this.taskType = taskType;
    this.owner = owner;
    this.argument = argument;
  }

  /**
   * Loader constructor that fixes the code to 1 and leaves argument null, which is fine because
   * branch 1 of call() reads only owner.
   */
  public DatabaseCallable(final LoaderTask loaderTask) {
    this.taskType = 1;
    this.owner = loaderTask;
  }

  /**
   * Runs the write branches that return an Integer row count. Three of them (codes 3 and 7 to 10)
   * pass one partial entity to an adapter's handle method. The other three (codes 11, 12 and the
   * default) bind a single parameter on a shared statement and execute it. The default branch is
   * reached from call() only for code 20.
   */
  public final Integer runUpdate() {
    ISpan span = null;
    switch (taskType) {
      case 3: {
        // Sentry.getSpan() returns the span active on this thread or null, so span stays null
        // outside a traced operation and every later span call is guarded.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
        }
        AuthorizationTokenDao_Impl dao = (AuthorizationTokenDao_Impl) owner;
        // The transaction begins before the adapter call, so the update is committed or rolled
        // back as one unit.
        dao.__db.beginTransaction();
        try {
          // handle() returns an int count for the one entity passed in. It is added to a zero
          // start and boxed as the Integer result, so a row that matches nothing gives 0.
          int total = 0 + dao.__updateAdapterOfDatabaseAuthorizationToken.handle((AuthorizationLastEventIdUpdate) argument);
          // A transaction is only committed if it is marked successful before endTransaction(). An
          // exception thrown above skips this line, so the finally block rolls the change back.
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return total;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          // Runs on success and on failure alike, closing the transaction begun above and then
          // finishing the span; the order keeps the span covering the commit or rollback.
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
      // Code 7: applies a ConversationInboundHighWatermarkUpdate through the DAO's adapter field
      // named as shown, returning the count from handle().
      case 7: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        dao.__db.beginTransaction();
        try {
          // The cast requires argument to be a ConversationInboundHighWatermarkUpdate; any other
          // type throws ClassCastException inside the try, so the span records it and the
          // transaction rolls back.
          int total = 0 + dao.__insertAdapterOfDatabaseAttachment.handle((ConversationInboundHighWatermarkUpdate) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return total;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
      // Code 8: same pattern as code 7, but with a ConversationOutboundHighWatermarkUpdate and the
      // other adapter field shown.
      case 8: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        dao.__db.beginTransaction();
        try {
          // The count comes from handle() on this single partial entity; the result is boxed to
          // Integer on return.
          int total = 0 + dao.__insertAdapterOfDatabaseClientMenu.handle((ConversationOutboundHighWatermarkUpdate) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return total;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
      // Code 9: applies a ConversationStaticValuesUpdate through its adapter within one
      // transaction.
      case 9: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        dao.__db.beginTransaction();
        try {
          // As in the other single-entity branches, the result is whatever handle() returns for
          // this one object.
          int total = 0 + dao.__insertAdapterOfDatabasePreChatField.handle((ConversationStaticValuesUpdate) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return total;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
      // Code 10: applies a ConversationPreChatSubmissionUpdate through its adapter within one
      // transaction.
      case 10: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        dao.__db.beginTransaction();
        try {
          // argument must be a ConversationPreChatSubmissionUpdate; the count from handle()
          // becomes the Integer result.
          int total = 0 + dao.__insertAdapterOfDatabaseRoutingResult.handle((ConversationPreChatSubmissionUpdate) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return total;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
      // Code 11: runs the DAO's shared statement keyed by a UUID and returns the number of rows
      // that statement changed.
      case 11: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        SharedSQLiteStatement sharedStatement = dao.__deletionAdapterOfDatabaseConversation;
        // acquire() hands out a compiled statement that may be reused between calls, which is why
        // it is released in the finally block below once execution ends.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        UUID id = (UUID) argument;
        // Parameter 1 is the statement's only placeholder. A null UUID binds SQL NULL, and since
        // NULL equals nothing in SQL, a comparison against it usually changes zero rows.
        if (id == null) {
          statement.bindNull(1);
        } else {
          // UUIDUtil converts the UUID into its 16-byte form, so the column it is compared with
          // must hold UUIDs stored as blobs in the same layout.
          statement.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
        }
        // Binding happens before the transaction starts. A failure while binding (for example, a
        // non-UUID argument) throws before beginTransaction, so the statement is never released on
        // that path.
        dao.__db.beginTransaction();
        Integer result;
        try {
          // executeUpdateDelete() returns the number of rows affected by the UPDATE or DELETE,
          // which is returned as the Integer result.
          result = statement.executeUpdateDelete();
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
          // Release comes last so the shared statement goes back to its owner only after the
          // transaction has been ended.
          sharedStatement.release(statement);
        }
        return result;
      }
      // Code 12: runs the DAO's other shared statement with one String parameter and returns the
      // affected-row count.
      case 12: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        SharedSQLiteStatement sharedStatement = dao.__updateAdapterOfDatabaseConversationAsDatabaseConversation;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        String value = (String) argument;
        // A null String binds SQL NULL; otherwise the value is bound as text at parameter 1.
        if (value == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value);
        }
        dao.__db.beginTransaction();
        Integer result;
        try {
          result = statement.executeUpdateDelete();
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
          sharedStatement.release(statement);
        }
        return result;
      }
      // Reached from call() only for code 20. It runs the notification-token DAO's shared update
      // statement with a DeviceRegistrationStatus bound at parameter 1.
      default: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        NotificationTokenDao_Impl dao = (NotificationTokenDao_Impl) owner;
        SharedSQLiteStatement sharedStatement = dao.updateAdapter;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        DeviceRegistrationStatus status = (DeviceRegistrationStatus) argument;
        if (status == null) {
          statement.bindNull(1);
        } else {
          // The status is turned into the bound String by the DAO's static helper d; a null status
          // skips the helper and binds NULL instead.
          statement.bindString(1, NotificationTokenDao_Impl.d(dao, status));
        }
        // This DAO names its database field database, not __db, so the transaction calls go
        // through that field.
        dao.database.beginTransaction();
        Integer result;
        try {
          // Returns the rows changed by the status update; 0 means no row matched the statement.
          result = statement.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.database.endTransaction();
          if (span != null) {
            span.finish();
          }
          sharedStatement.release(statement);
        }
        return result;
      }
    }
  }

  /**
   * Runs the batch-insert branches. Each one casts argument to a List of entities and inserts the
   * whole list in one transaction through an insertion adapter, returning the new row ids. Any
   * code not handled elsewhere in call() ends up in the default branch here.
   */
  public final List runInsertAll() {
    ISpan span = null;
    switch (taskType) {
      case 5: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
        }
        AuthorizationTokenDao_Impl dao = (AuthorizationTokenDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          // insertAndReturnIdsList returns one row id per entity, in the order of the input list;
          // an empty list gives an empty id list.
          ids = dao.__insertAdapter.insertAndReturnIdsList((List) argument);
          // Marking success after all inserts means one failing entity rolls back every row of the
          // batch, not just that one.
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          // The exception is rethrown after being recorded, so no partial id list is ever
          // returned.
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 6: batch insert through the conversation DAO's insertion adapter, returning one id
      // per inserted conversation.
      case 6: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        }
        ConversationDao_Impl dao = (ConversationDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          // argument must be a List whose elements the adapter accepts; the cast to List itself is
          // unchecked for its element type.
          ids = dao.__insertAdapterOfDatabaseConversation.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 13: batch insert of conversation entries through entryInsertionAdapter in one
      // transaction.
      case 13: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao");
        }
        ConversationEntryDao_Impl dao = (ConversationEntryDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.entryInsertionAdapter.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 14: batch insert through the deployment DAO's __insertAdapter, returning the new row
      // ids.
      case 14: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        }
        DeploymentDao_Impl dao = (DeploymentDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.__insertAdapter.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 16: batch insert through the entries DAO; this DAO exposes its database as database
      // and its adapter as entityInsertionAdapter.
      case 16: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
        }
        EntriesDao_Impl dao = (EntriesDao_Impl) owner;
        dao.database.beginTransaction();
        List ids;
        try {
          ids = dao.entityInsertionAdapter.insertAndReturnIdsList((List) argument);
          dao.database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.database.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 17: batch insert of messages through entityInsertionAdapter, committed only if every
      // element inserts.
      case 17: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        }
        MessageDao_Impl dao = (MessageDao_Impl) owner;
        dao.database.beginTransaction();
        List ids;
        try {
          ids = dao.entityInsertionAdapter.insertAndReturnIdsList((List) argument);
          dao.database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.database.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 19: batch insert of notification tokens; it shares the DAO with the code-20 update
      // but uses its insertion adapter.
      case 19: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        NotificationTokenDao_Impl dao = (NotificationTokenDao_Impl) owner;
        dao.database.beginTransaction();
        List ids;
        try {
          ids = dao.entityInsertionAdapter.insertAndReturnIdsList((List) argument);
          dao.database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.database.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 21: batch insert of participants, returning one row id for each list element.
      case 21: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        ParticipantDao_Impl dao = (ParticipantDao_Impl) owner;
        dao.database.beginTransaction();
        List ids;
        try {
          ids = dao.entityInsertionAdapter.insertAndReturnIdsList((List) argument);
          dao.database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.database.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 23: batch insert of pre-chat fields through __insertAdapterOfDatabasePreChatField.
      case 23: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
        }
        PreChatFieldDao_Impl dao = (PreChatFieldDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.__insertAdapterOfDatabasePreChatField.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 24: calls insertAndReturnIdsList on the routing-result DAO's adapter field shown, so
      // the result is a list of row ids like the other inserts.
      case 24: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
        }
        RoutingResultDao_Impl dao = (RoutingResultDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.__updateAdapterOfDatabaseRoutingResult.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 25: same batch insert pattern through the routing-work-result DAO's adapter field.
      case 25: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao");
        }
        RoutingWorkResultDao_Impl dao = (RoutingWorkResultDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.__updateAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 26: batch insert of attachment rows through the attachment DAO's insertionAdapter.
      case 26: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        AttachmentDao_Impl dao = (AttachmentDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.insertionAdapter.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 27: batch insert of option items, rolled back as a whole on any failure.
      case 27: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }
        OptionItemDao_Impl dao = (OptionItemDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.insertionAdapter.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Code 28: batch insert of rich links through insertionAdapter.
      case 28: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
        }
        RichLinkDao_Impl dao = (RichLinkDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.insertionAdapter.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
      // Reached for any code that call() does not list explicitly (above 28 or negative). It
      // treats owner as the web-view DAO, so any other owner type fails on the cast.
      default: {
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao");
        }
        WebViewDao_Impl dao = (WebViewDao_Impl) owner;
        dao.__db.beginTransaction();
        List ids;
        try {
          ids = dao.insertionAdapter.insertAndReturnIdsList((List) argument);
          dao.__db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          dao.__db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        return ids;
      }
    }
  }

  /**
   * Entry point for the executor. It dispatches on taskType, returns the branch's result boxed as
   * an Object, and lets exceptions from the branches pass through to the Future or caller.
   */
  @Override
  public final Object call() {
    switch (taskType) {
      // Code 0: runs the Runnable held in argument on the calling thread and returns null, so the
      // Future only signals completion.
      case 0:
        ((Runnable) argument).run();
        return null;
      // Code 1: loads data for a loader task in the background and always hands the outcome to
      // postResult. The outcome is null when the load was cancelled or failed.
      case 1: {
        LoaderTask task = (LoaderTask) owner;
        // Setting taskInvoked first records that the background work actually started, even if the
        // load below fails.
        task.taskInvoked.set(true);
        Object result = null;
        try {
          // Priority 10 is Android's background thread priority, which lowers this worker so the
          // load does not compete with the UI thread.
          android.os.Process.setThreadPriority(10);
          // The same owner is cast again to CursorLoaderTask, so code 1 requires the loader task
          // to be that subclass.
          CursorLoaderTask loaderTask = (CursorLoaderTask) owner;
          try {
            // When the load throws an OperationCanceledException after cancellation, result keeps
            // its null start value and the method continues normally.
            result = loaderTask.loader.loadInBackground();
          } catch (OperationCanceledException e) {
            // a cancellation is only an error if the task was not cancelled
            if (!loaderTask.cancelled.get()) {
              throw e;
            }
          }
          // Flushes Binder commands queued on this thread before it goes back to the pool, so
          // pending IPC releases are not held until the thread's next call.
          Binder.flushPendingCommands();
        } catch (Throwable t) {
          // Any other failure marks the task cancelled before rethrowing, so the loader does not
          // treat the null result as a completed load.
          task.cancelled.set(true);
          throw t;
        } finally {
          // Runs on every path, including errors, so the task always receives a result; on failure
          // that result is null.
          task.postResult(result);
        }
        return result;
      }
      // Code 2: reads one nullable long from the first column of the first row of a Room query on
      // the preference DAO's database.
      case 2: {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "androidx.work.impl.model.PreferenceDao");
        }
        // DBUtil.query runs the query without copying the cursor (false) and without a
        // cancellation signal (null); the cursor must be closed on both paths below.
        Cursor cursor = DBUtil.query(((PreferenceDao_Impl) owner).a, (RoomSQLiteQuery) argument, false, null);
        Long result = null;
        try {
          try {
            // An empty result or a NULL in column 0 both leave result as null, so callers cannot
            // tell the two cases apart.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
              result = cursor.getLong(0);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          cursor.close();
          if (span != null) {
            span.finish();
          }
          throw t;
        }
        // On success the cursor is closed before the span is finished with OK, so the span covers
        // the whole read.
        cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        return result;
      }
      // Code 3 is the authorization-token update handled in runUpdate.
      case 3:
        return runUpdate();
      // Code 4: reads the first authorization-token row of the query into a
      // DatabaseAuthorizationToken, or returns null when the query gives no rows.
      case 4: {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
        }
        Cursor cursor = DBUtil.query(((AuthorizationTokenDao_Impl) owner).__db, (RoomSQLiteQuery) argument, false, null);
        DatabaseAuthorizationToken result = null;
        try {
          try {
            // Column indexes are looked up by name before moving the cursor, so a missing column
            // throws IllegalArgumentException and goes through the error path.
            int jwtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jwt");
            int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
            int lastEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastEventId");
            int isAuthenticatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAuthenticated");
            if (cursor.moveToFirst()) {
              String jwt = cursor.isNull(jwtIndex) ? null : cursor.getString(jwtIndex);
              String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
              String lastEventId = cursor.isNull(lastEventIdIndex) ? null : cursor.getString(lastEventIdIndex);
              // SQLite has no boolean type, so the flag is stored as an integer: 0 maps to false
              // and any other value, for example 1, to true.
              boolean isAuthenticated = cursor.getInt(isAuthenticatedIndex) != 0;
              result = new DatabaseAuthorizationToken(jwt, refreshToken, lastEventId, isAuthenticated);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          // Unlike code 2, this branch releases the query on the failure path as well as on the
          // success path below.
          cursor.close();
          if (span != null) {
            span.finish();
          }
          ((RoomSQLiteQuery) argument).release();
          throw t;
        }
        cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        ((RoomSQLiteQuery) argument).release();
        return result;
      }
      // Codes 5 and 6 are batch inserts handled in runInsertAll.
      case 5:
        return runInsertAll();
      case 6:
        return runInsertAll();
      // Codes 7 to 12 are the single-statement writes in runUpdate, each returning an Integer
      // count.
      case 7:
        return runUpdate();
      case 8:
        return runUpdate();
      case 9:
        return runUpdate();
      case 10:
        return runUpdate();
      case 11:
        return runUpdate();
      case 12:
        return runUpdate();
      case 13:
        return runInsertAll();
      case 14:
        return runInsertAll();
      // Code 15: reads the first deployment row into a DatabaseDeployment with two nullable text
      // fields, or returns null when the query gives no rows.
      case 15: {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        }
        Cursor cursor = DBUtil.query(((DeploymentDao_Impl) owner).__db, (RoomSQLiteQuery) argument, false, null);
        DatabaseDeployment result = null;
        try {
          try {
            int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
            int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
            // Only the first row is read; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
              String developerName = cursor.isNull(developerNameIndex) ? null : cursor.getString(developerNameIndex);
              String organizationId = cursor.isNull(organizationIdIndex) ? null : cursor.getString(organizationIdIndex);
              result = new DatabaseDeployment(developerName, organizationId);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          cursor.close();
          if (span != null) {
            span.finish();
          }
          ((RoomSQLiteQuery) argument).release();
          throw t;
        }
        cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        ((RoomSQLiteQuery) argument).release();
        return result;
      }
      case 16:
        return runInsertAll();
      case 17:
        return runInsertAll();
      // Code 18: reads the first notification-token row into a DatabaseNotificationToken, or
      // returns null when the query gives no rows.
      case 18: {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        Cursor cursor = DBUtil.query(((NotificationTokenDao_Impl) owner).database, (RoomSQLiteQuery) argument, false, null);
        DatabaseNotificationToken result = null;
        try {
          try {
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int deviceTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceToken");
            int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
              String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
              String deviceToken = cursor.isNull(deviceTokenIndex) ? null : cursor.getString(deviceTokenIndex);
              String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
              // The status text is read without a null check and passed to the DAO's static helper
              // e, which produces the DeviceRegistrationStatus.
              DeviceRegistrationStatus status = NotificationTokenDao_Impl.e((NotificationTokenDao_Impl) owner,
                  cursor.getString(statusIndex));
              // The id is read as a long with no null check; a NULL column would read as 0 through
              // getLong.
              long id = cursor.getLong(idIndex);
              result = new DatabaseNotificationToken(deviceId, deviceToken, appVersion, status, id);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          cursor.close();
          if (span != null) {
            span.finish();
          }
          ((RoomSQLiteQuery) argument).release();
          throw t;
        }
        cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        ((RoomSQLiteQuery) argument).release();
        return result;
      }
      case 19:
        return runInsertAll();
      // Code 20 is handled by the default branch of runUpdate, the notification-token status
      // update.
      case 20:
        return runUpdate();
      case 21:
        return runInsertAll();
      // Code 22: reads the first participant row into a DatabaseParticipant, or returns null when
      // the query gives no rows.
      case 22: {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        Cursor cursor = DBUtil.query(((ParticipantDao_Impl) owner).database, (RoomSQLiteQuery) argument, false, null);
        DatabaseParticipant result = null;
        try {
          try {
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int isLocalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
            int appIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app");
            int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            int contextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "context");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            if (cursor.moveToFirst()) {
              String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
              // isLocal is stored as an integer: 0 maps to false and any other value to true.
              boolean isLocal = cursor.getInt(isLocalIndex) != 0;
              String app = cursor.isNull(appIndex) ? null : cursor.getString(appIndex);
              String role = cursor.isNull(roleIndex) ? null : cursor.getString(roleIndex);
              String context = cursor.isNull(contextIndex) ? null : cursor.getString(contextIndex);
              String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
              result = new DatabaseParticipant(subject, isLocal, app, role, context, displayName);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          cursor.close();
          if (span != null) {
            span.finish();
          }
          ((RoomSQLiteQuery) argument).release();
          throw t;
        }
        cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        ((RoomSQLiteQuery) argument).release();
        return result;
      }
      case 23:
        return runInsertAll();
      case 24:
        return runInsertAll();
      case 25:
        return runInsertAll();
      case 26:
        return runInsertAll();
      case 27:
        return runInsertAll();
      case 28:
        return runInsertAll();
      // Any code without its own case falls through to runInsertAll, whose default branch expects
      // the web-view DAO.
      default:
        return runInsertAll();
    }
  }

  /**
   * Cleanup run by the garbage collector. Only code 2 does its own work here; every other code
   * defers to Object.finalize().
   */
  @Override
  public final void finalize() throws Throwable {
    switch (taskType) {
      case 2:
        // the query of task 2 is not released in call(), so it is released here
        ((RoomSQLiteQuery) argument).release();
        return;
      // For every other code, the query-based branches release their query inside call(), and the
      // remaining branches hold no query.
      default:
        super.finalize();
        return;
    }
  }
}

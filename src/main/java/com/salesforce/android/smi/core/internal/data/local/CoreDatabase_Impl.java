/*
 * Implements Room's CoreDatabase: it creates the SQLite open helper, registers 21 tables and one
 * view with Room's invalidation tracker, empties every table on request, reports migration and
 * converter needs, and hands out DAO implementations. Each of the 22 DAO accessors builds its
 * implementation on first call, passing this database, caches it in a volatile field and returns
 * that same object afterwards. Opening and creating the file go through
 * CoreDatabaseOpenHelperDelegate, built with this instance. The static methods at the end read the
 * protected callback list and set the protected SQLite database field from outside the class.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.maintenance.CoreDatabaseOpenHelperDelegate;

import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao_Impl;

import migration.CoreDatabaseAutoMigration;
import migration.CoreDatabaseMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Cached DAO instances, one per DAO interface; each stays null until its accessor first runs,
  // and volatile makes a thread that reads it without the lock see a fully built object.
  public volatile DeploymentDao_Impl _deploymentDao;

  // Backs authDao(), whose name differs from this field's.
  public volatile AuthorizationTokenDao_Impl _authorizationTokenDao;

  public volatile NotificationTokenDao_Impl _notificationTokenDao;

  public volatile ParticipantDao_Impl _participantDao;

  public volatile ClientMenuDao_Impl _clientMenuDao;

  public volatile PreChatFieldDao_Impl _preChatFieldDao;

  public volatile ConversationDao_Impl _conversationDao;

  public volatile ActiveParticipantDao_Impl _activeParticipantDao;

  public volatile ConversationEntryDao_Impl _conversationEntryDao;

  public volatile MessageDao_Impl _messageDao;

  public volatile EntriesDao_Impl _entriesDao;

  // Backs routingDao().
  public volatile RoutingResultDao_Impl _routingResultDao;

  // Backs routingWorkDao().
  public volatile RoutingWorkResultDao_Impl _routingWorkResultDao;

  public volatile AttachmentDao_Impl _attachmentDao;

  public volatile RichLinkDao_Impl _richLinkDao;

  public volatile OptionItemDao_Impl _optionItemDao;

  public volatile WebViewDao_Impl _webViewDao;

  public volatile ConversationParticipantCrossRefDao_Impl _conversationParticipantCrossRefDao;

  public volatile ConversationEntryParticipantCrossRefDao_Impl _conversationEntryParticipantCrossRefDao;

  public volatile EntriesCrossRefDao_Impl _entriesCrossRefDao;

  public volatile OptionItemCrossRefDao_Impl _optionItemCrossRefDao;

  public volatile ClientMenuCrossRefDao_Impl _clientMenuCrossRefDao;

  // Builds the SQLite open helper: the RoomOpenHelper callback hands create and open events to the
  // delegate, and the configuration's factory makes the helper itself.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper keeps the two string arguments as the schema identity and compares them with
    // the identity recorded in an existing file when it opens; a mismatch makes opening fail, so
    // they change only together with the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new CoreDatabaseOpenHelperDelegate(this), "bab6ece96d51043aee10130b7ce2f293", "25d8a6ec167d3b3a118b729773197364");
    // A null configuration.name gives an in-memory database under SupportSQLiteOpenHelper;
    // otherwise the name is the database file's name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // Creation goes through the factory carried by the configuration, so a different
    // SupportSQLiteOpenHelper implementation can be supplied without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables and views to watch, so observable query results are refreshed after
  // writes to them.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Empty: no table here maps to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Holds the single view entry; its set lists the three tables the view reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tmpViewTables_1 = new HashSet<String>(3);
    _tmpViewTables_1.add("DatabaseEntriesParticipantCrossRef");
    _tmpViewTables_1.add("DatabaseEntries");
    _tmpViewTables_1.add("DatabaseConversationEntry");
    // A write to DatabaseEntries, DatabaseConversationEntry or DatabaseEntriesParticipantCrossRef
    // marks databaseactiveparticipant invalid too, so an observer of the view is refreshed when
    // any of them changes.
    _viewTables.put("databaseactiveparticipant", _tmpViewTables_1);
    // Lists all 21 tables, the same ones clearAllTables deletes from; a table left out here would
    // not trigger refreshes of observers querying it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment","DatabaseParticipant","DatabaseClientMenu","DatabaseClientMenuOptionItemCrossRef","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseAuthorizationToken","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField");
  }

  // Deletes every row from the 21 tables in one transaction, then checkpoints and shrinks the
  // file.
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    // Opening the writable database may run the open helper's create or migration steps first if
    // the file is not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's beginTransaction also syncs the invalidation tracker, so observers learn about the
      // cleared tables once the transaction ends.
      super.beginTransaction();
      // Any foreign-key checks wait until commit, so deleting a parent table such as
      // DatabaseConversation before the cross-reference tables pointing at it does not fail
      // partway; by commit both sides are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `DatabaseDeployment`");
      _db.execSQL("DELETE FROM `DatabaseParticipant`");
      _db.execSQL("DELETE FROM `DatabaseClientMenu`");
      _db.execSQL("DELETE FROM `DatabaseClientMenuOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseConversation`");
      _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseAuthorizationToken`");
      _db.execSQL("DELETE FROM `DatabaseNotificationToken`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntry`");
      _db.execSQL("DELETE FROM `DatabaseMessage`");
      _db.execSQL("DELETE FROM `DatabaseEntries`");
      _db.execSQL("DELETE FROM `DatabaseRoutingResult`");
      _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`");
      _db.execSQL("DELETE FROM `DatabaseOptionItem`");
      _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseAttachment`");
      _db.execSQL("DELETE FROM `DatabaseRichLink`");
      _db.execSQL("DELETE FROM `DatabaseWebView`");
      _db.execSQL("DELETE FROM `DatabasePreChatField`");
      // Reached only after all 21 DELETEs succeed; if one throws, this is skipped and
      // endTransaction rolls every earlier delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back before the maintenance steps
      // below.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves the committed deletions into the main file; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open; if clearAllTables is called inside another caller's transaction, the rows are
      // still deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 22 DAO interfaces to an empty list, meaning none of them needs a type
  // converter supplied at build time; a new map is built on every call.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeploymentDao.class, Collections.emptyList());
    _typeConvertersMap.put(AuthorizationTokenDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationTokenDao.class, Collections.emptyList());
    _typeConvertersMap.put(ParticipantDao.class, Collections.emptyList());
    _typeConvertersMap.put(ClientMenuDao.class, Collections.emptyList());
    _typeConvertersMap.put(PreChatFieldDao.class, Collections.emptyList());
    _typeConvertersMap.put(ConversationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActiveParticipantDao.class, Collections.emptyList());
    _typeConvertersMap.put(ConversationEntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntriesDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoutingResultDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoutingWorkResultDao.class, Collections.emptyList());
    _typeConvertersMap.put(AttachmentDao.class, Collections.emptyList());
    _typeConvertersMap.put(RichLinkDao.class, Collections.emptyList());
    _typeConvertersMap.put(OptionItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(WebViewDao.class, Collections.emptyList());
    _typeConvertersMap.put(ConversationParticipantCrossRefDao.class, Collections.emptyList());
    _typeConvertersMap.put(ConversationEntryParticipantCrossRefDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntriesCrossRefDao.class, Collections.emptyList());
    _typeConvertersMap.put(OptionItemCrossRefDao.class, Collections.emptyList());
    _typeConvertersMap.put(ClientMenuCrossRefDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns a fresh, empty set, so no auto-migration needs a spec class supplied to the builder.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Builds a new list of seven migrations on every call.
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Entries keep the order written, with the auto migration between the entries built with 4 and
    // 5; Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
    return Arrays.asList(new CoreDatabaseMigration(1),
        new CoreDatabaseMigration(2),
        new CoreDatabaseMigration(3),
        new CoreDatabaseMigration(4),
        new CoreDatabaseAutoMigration(1),
        new CoreDatabaseMigration(5),
        new CoreDatabaseMigration(6));
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path, and
  // only callers that see null take the lock.
  @Override
  public final DeploymentDao deploymentDao() {
    if (_deploymentDao != null) {
      return _deploymentDao;
    } else {
      // Locks on this database, the monitor every DAO accessor here shares, so threads racing on
      // first use of different DAOs also wait for each other briefly.
      synchronized(this) {
        // Rechecked under the lock: if threads A and B both saw null, A builds the DAO, and B
        // finds the field set here and returns A's instance instead of making a second one.
        if(_deploymentDao == null) {
          _deploymentDao = new DeploymentDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets the instance stored in the
        // field.
        return _deploymentDao;
      }
    }
  }

  // Same lazy pattern, but the method name authDao does not match the field
  // _authorizationTokenDao.
  @Override
  public final AuthorizationTokenDao authDao() {
    if (_authorizationTokenDao != null) {
      return _authorizationTokenDao;
    } else {
      synchronized(this) {
        if(_authorizationTokenDao == null) {
          _authorizationTokenDao = new AuthorizationTokenDao_Impl(this);
        }
        return _authorizationTokenDao;
      }
    }
  }

  // Once set, the field is not reassigned by any method here, so one ParticipantDao_Impl serves
  // this database object for its lifetime.
  @Override
  public final ParticipantDao participantDao() {
    if (_participantDao != null) {
      return _participantDao;
    } else {
      synchronized(this) {
        if(_participantDao == null) {
          _participantDao = new ParticipantDao_Impl(this);
        }
        return _participantDao;
      }
    }
  }

  // Same double-checked pattern as deploymentDao; two calls return the identical object, so
  // comparing references holds.
  @Override
  public final ClientMenuDao clientMenuDao() {
    if (_clientMenuDao != null) {
      return _clientMenuDao;
    } else {
      synchronized(this) {
        if(_clientMenuDao == null) {
          _clientMenuDao = new ClientMenuDao_Impl(this);
        }
        return _clientMenuDao;
      }
    }
  }

  // Built on the first call and cached; later calls skip both the lock and construction.
  @Override
  public final PreChatFieldDao preChatFieldDao() {
    if (_preChatFieldDao != null) {
      return _preChatFieldDao;
    } else {
      synchronized(this) {
        if(_preChatFieldDao == null) {
          _preChatFieldDao = new PreChatFieldDao_Impl(this);
        }
        return _preChatFieldDao;
      }
    }
  }

  // The implementation is built with this database instance, so it is tied to this object and its
  // open helper.
  @Override
  public final ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Lazily built like the others; this DAO's interface is registered with an empty converter list
  // in getRequiredTypeConverters.
  @Override
  public final ActiveParticipantDao activeParticipantDao() {
    if (_activeParticipantDao != null) {
      return _activeParticipantDao;
    } else {
      synchronized(this) {
        if(_activeParticipantDao == null) {
          _activeParticipantDao = new ActiveParticipantDao_Impl(this);
        }
        return _activeParticipantDao;
      }
    }
  }

  // The field assignment happens only inside the lock, so at most one NotificationTokenDao_Impl is
  // ever stored.
  @Override
  public final NotificationTokenDao notificationTokenDao() {
    if (_notificationTokenDao != null) {
      return _notificationTokenDao;
    } else {
      synchronized(this) {
        if(_notificationTokenDao == null) {
          _notificationTokenDao = new NotificationTokenDao_Impl(this);
        }
        return _notificationTokenDao;
      }
    }
  }

  // Same pattern; a caller on any thread gets the same ConversationEntryDao_Impl once the first
  // call has finished.
  @Override
  public final ConversationEntryDao conversationEntryDao() {
    if (_conversationEntryDao != null) {
      return _conversationEntryDao;
    } else {
      synchronized(this) {
        if(_conversationEntryDao == null) {
          _conversationEntryDao = new ConversationEntryDao_Impl(this);
        }
        return _conversationEntryDao;
      }
    }
  }

  // Built on first use; until then _messageDao is null and the slow path is taken.
  @Override
  public final MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy pattern, returning one shared EntriesDao_Impl.
  @Override
  public final EntriesDao entriesDao() {
    if (_entriesDao != null) {
      return _entriesDao;
    } else {
      synchronized(this) {
        if(_entriesDao == null) {
          _entriesDao = new EntriesDao_Impl(this);
        }
        return _entriesDao;
      }
    }
  }

  // Named routingDao but backed by _routingResultDao and RoutingResultDao_Impl.
  @Override
  public final RoutingResultDao routingDao() {
    if (_routingResultDao != null) {
      return _routingResultDao;
    } else {
      synchronized(this) {
        if(_routingResultDao == null) {
          _routingResultDao = new RoutingResultDao_Impl(this);
        }
        return _routingResultDao;
      }
    }
  }

  // Named routingWorkDao but backed by _routingWorkResultDao and RoutingWorkResultDao_Impl.
  @Override
  public final RoutingWorkResultDao routingWorkDao() {
    if (_routingWorkResultDao != null) {
      return _routingWorkResultDao;
    } else {
      synchronized(this) {
        if(_routingWorkResultDao == null) {
          _routingWorkResultDao = new RoutingWorkResultDao_Impl(this);
        }
        return _routingWorkResultDao;
      }
    }
  }

  // Same pattern; the instance is created with this database on the first call only.
  @Override
  public final AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  // Lazily built once and then reused by every later call.
  @Override
  public final RichLinkDao richLinkDao() {
    if (_richLinkDao != null) {
      return _richLinkDao;
    } else {
      synchronized(this) {
        if(_richLinkDao == null) {
          _richLinkDao = new RichLinkDao_Impl(this);
        }
        return _richLinkDao;
      }
    }
  }

  // Same double-checked creation as the other accessors.
  @Override
  public final OptionItemDao optionItemDao() {
    if (_optionItemDao != null) {
      return _optionItemDao;
    } else {
      synchronized(this) {
        if(_optionItemDao == null) {
          _optionItemDao = new OptionItemDao_Impl(this);
        }
        return _optionItemDao;
      }
    }
  }

  // Built on first call; later callers read the volatile field without locking.
  @Override
  public final WebViewDao webViewDao() {
    if (_webViewDao != null) {
      return _webViewDao;
    } else {
      synchronized(this) {
        if(_webViewDao == null) {
          _webViewDao = new WebViewDao_Impl(this);
        }
        return _webViewDao;
      }
    }
  }

  // Same pattern for the conversation–participant cross-reference DAO.
  @Override
  public final ConversationParticipantCrossRefDao conversationParticipantCrossRefDao() {
    if (_conversationParticipantCrossRefDao != null) {
      return _conversationParticipantCrossRefDao;
    } else {
      synchronized(this) {
        if(_conversationParticipantCrossRefDao == null) {
          _conversationParticipantCrossRefDao = new ConversationParticipantCrossRefDao_Impl(this);
        }
        return _conversationParticipantCrossRefDao;
      }
    }
  }

  // Same pattern for the entry–participant cross-reference DAO.
  @Override
  public final ConversationEntryParticipantCrossRefDao conversationEntryParticipantCrossRefDao() {
    if (_conversationEntryParticipantCrossRefDao != null) {
      return _conversationEntryParticipantCrossRefDao;
    } else {
      synchronized(this) {
        if(_conversationEntryParticipantCrossRefDao == null) {
          _conversationEntryParticipantCrossRefDao = new ConversationEntryParticipantCrossRefDao_Impl(this);
        }
        return _conversationEntryParticipantCrossRefDao;
      }
    }
  }

  // Same pattern for the entries cross-reference DAO.
  @Override
  public final EntriesCrossRefDao entriesCrossRefDao() {
    if (_entriesCrossRefDao != null) {
      return _entriesCrossRefDao;
    } else {
      synchronized(this) {
        if(_entriesCrossRefDao == null) {
          _entriesCrossRefDao = new EntriesCrossRefDao_Impl(this);
        }
        return _entriesCrossRefDao;
      }
    }
  }

  // Same pattern for the option-item cross-reference DAO.
  @Override
  public final OptionItemCrossRefDao optionItemCrossRefDao() {
    if (_optionItemCrossRefDao != null) {
      return _optionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_optionItemCrossRefDao == null) {
          _optionItemCrossRefDao = new OptionItemCrossRefDao_Impl(this);
        }
        return _optionItemCrossRefDao;
      }
    }
  }

  // Last accessor, same pattern; its interface is the last key added in getRequiredTypeConverters.
  @Override
  public final ClientMenuCrossRefDao clientMenuCrossRefDao() {
    if (_clientMenuCrossRefDao != null) {
      return _clientMenuCrossRefDao;
    } else {
      synchronized(this) {
        if(_clientMenuCrossRefDao == null) {
          _clientMenuCrossRefDao = new ClientMenuCrossRefDao_Impl(this);
        }
        return _clientMenuCrossRefDao;
      }
    }
  }

  // Accessors for the open-helper delegate, which cannot reach the protected Room state directly.
  public static List getCallbacks1(CoreDatabase_Impl database) {
    // Returns the list object held in mCallbacks itself, not a copy, so changes made through it
    // change the database's list.
    return database.mCallbacks;
  }

  // Reads the same mCallbacks field as getCallbacks1.
  public static List getCallbacks2(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List getCallbacks3(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List getCallbacks4(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List getCallbacks5(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List getCallbacks6(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List getCallbacks7(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  // Writes the given SQLite database into the instance's protected mDatabase field, replacing
  // whatever it held.
  public static void setDatabase(CoreDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
    database.mDatabase = sqliteDatabase;
  }

  // Reads the same mCallbacks field as the other getCallbacks methods.
  public static List getCallbacks8(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }

  // Also returns the mCallbacks list itself.
  public static List getCallbacks9(CoreDatabase_Impl database) {
    return database.mCallbacks;
  }
}

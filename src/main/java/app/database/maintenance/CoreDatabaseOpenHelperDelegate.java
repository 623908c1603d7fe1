/*
 * Describes one Room database's schema to Room's open helper and answers the lifecycle calls Room
 * makes while creating, opening or migrating the SQLite file. createAllTables issues the CREATE
 * statements for twenty-one tables, their indices, one view and the room_master_table row.
 * dropAllTables removes the same tables and the view, then tells destructive-migration callbacks.
 * onOpen stores the connection in the shared database object, turns on foreign-key enforcement and
 * starts invalidation tracking before open callbacks run. onValidateSchema rebuilds the expected
 * shape of each table and the view and compares it with the file, stopping at the first
 * difference, so the DDL and these descriptions must always change together.
 */
package app.database.maintenance;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.support.ComposeUtils;

/**
 * Delegate handed to Room's open helper. Each method receives the SupportSQLiteDatabase currently
 * being opened and works on that handle directly rather than through the database object's own
 * accessors.
 */
public final class CoreDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Database object this delegate serves. onOpen writes the live connection into it, and the three
   * callback loops read its callback lists through the static getters on CoreDatabase_Impl, so
   * this must be the same instance Room is opening.
   */
  public final CoreDatabase_Impl coreDatabase;

  /**
   * Passing the version to the superclass is what lets Room compare it with the version stored in
   * the file and decide between creating, migrating or just opening.
   */
  public CoreDatabaseOpenHelperDelegate(CoreDatabase_Impl coreDatabase) {
    // Schema version 10. Room compares it with the file's stored version: a lower stored version
    // triggers migrations (or a destructive rebuild through dropAllTables and createAllTables),
    // and an equal one just opens. Raising this number without a matching migration path means
    // existing data is either migrated or dropped.
    super(10);
    this.coreDatabase = coreDatabase;
  }

  /**
   * Runs on a brand-new file, and again after dropAllTables during a destructive rebuild.
   * Statements are passed to ComposeUtils.execSqlAll in batches of at most four. Every table
   * statement uses IF NOT EXISTS. The view statement further down does not, so this method relies
   * on the view being absent, which both a new file and dropAllTables provide.
   */
  @Override
  public final void createAllTables(SupportSQLiteDatabase _db) {
    // Deployment rows are keyed by developerName, and Participant rows by subject. The displayName
    // default of 'User' fills rows inserted without that column. DatabaseClientMenu's key is also
    // a foreign key to DatabaseParticipant, so each participant has at most one menu, and deleting
    // or renaming the participant deletes or renames the menu. The menu/option cross-reference
    // then cascades from the menu in the same way.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))",
        "CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))",
        "CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )"
    );
    // The optionId index serves lookups by option, which the (subject, optionId) primary key
    // cannot serve because subject leads it. DatabaseConversation is keyed by a BLOB identifier
    // and cascades from DatabaseDeployment through developerName. Its developerName index lets a
    // deployment delete find child conversations without a full scan. The conversation/participant
    // cross-reference declares no foreign keys, so deletes do not cascade into it.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))"
    );
    // Each column of the two participant cross-reference tables gets its own non-unique index. For
    // example, "all conversations of subject S" and "all participants of entry E" are then both
    // index lookups. Neither table declares a foreign key, so rows here outlive the rows they name
    // unless code elsewhere removes them.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)"
    );
    // DatabaseEntriesParticipantCrossRef links participants to rows of DatabaseEntries by unitId,
    // without a foreign key. DatabaseAuthorizationToken is keyed by isAuthenticated alone, so the
    // table holds at most one row per value of that flag. An insert with a flag value already
    // present conflicts with the existing row instead of adding a second token. lastEventId
    // defaults to the text '0'.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"
    );
    // DatabaseNotificationToken is keyed by an integer id. DatabaseConversationEntry is keyed by
    // entryId and cascades from DatabaseConversation through conversationId. Its two unique
    // indices forbid two entries in one conversation sharing an identifier, or sharing a
    // transcriptedTimestamp. Because SQLite treats NULLs as distinct in unique indices, any number
    // of entries in a conversation may still have a null transcriptedTimestamp. isDirty defaults
    // to true for rows inserted without it.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)"
    );
    // DatabaseMessage uses entryId as both primary key and foreign key, so each conversation entry
    // has at most one message, and the message goes when the entry is deleted. DatabaseEntries
    // gets an AUTOINCREMENT integer unitId, so SQLite never reuses a unitId, even after deletes.
    // This is the value DatabaseEntriesParticipantCrossRef stores. Many DatabaseEntries rows may
    // point at one entry, hence the non-unique entryId index.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)"
    );
    // Both routing tables hang off a conversation entry through parentEntryId with cascading
    // deletes and updates, and each indexes parentEntryId for those cascades. failureReason is NOT
    // NULL but defaults to an empty string, so inserts may omit it. The wait-time columns are
    // nullable.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)"
    );
    // DatabaseOptionItem and its entry cross-reference declare no foreign keys, so option rows are
    // not removed when entries go. DatabaseAttachment is keyed by (id, parentEntryId), so one
    // attachment id can appear under several messages, but only once per message. Its rows cascade
    // from DatabaseMessage, not directly from the entry, so deleting an entry removes attachments
    // in two cascade steps.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, PRIMARY KEY(`optionId`))",
        "CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
    );
    // DatabaseRichLink is keyed by imageId alone, so one imageId can belong to only one message.
    // It cascades from DatabaseMessage, and the parentEntryId indices let that cascade, and
    // lookups of a message's links, avoid scanning.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)",
        "CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)"
    );
    // DatabaseWebView follows the same message-child pattern as rich links, keyed by id, with
    // formattedUrl the only nullable column. In DatabasePreChatField the column `order` works only
    // because of the backticks, since ORDER is an SQL keyword. Its key (name, conversationId)
    // allows one field of each name per conversation. It has no foreign key to
    // DatabaseConversation.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)",
        "CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))"
    );
    // DatabaseActiveParticipant keeps, per (conversationId, subject), the ParticipantChanged row
    // with the greatest transcriptedTimestamp. SQLite takes bare columns from that same row, and
    // HAVING keeps the group only if that latest operation is "Add". Example: subject S added at
    // 100 and removed at 200 yields the 200 "Remove" row, which is dropped, so S is not active.
    // Added again at 300, S reappears. room_master_table is written last with INSERT OR REPLACE,
    // so rerunning replaces its one row rather than adding another.
    ComposeUtils.execSqlAll(
        _db,
        "CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)",
        "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC",
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bab6ece96d51043aee10130b7ce2f293')"
    );
  }

  /**
   * Called for a destructive rebuild, when no migration path exists or Room is set to drop. Every
   * table named in createAllTables is dropped, with IF EXISTS so tables absent from an older file
   * cause no error. Only afterwards are the destructive-migration callbacks told.
   * room_master_table is not dropped here.
   */
  @Override
  public final void dropAllTables(SupportSQLiteDatabase _db) {
    ComposeUtils.execSqlAll(
        _db,
        "DROP TABLE IF EXISTS `DatabaseDeployment`",
        "DROP TABLE IF EXISTS `DatabaseParticipant`",
        "DROP TABLE IF EXISTS `DatabaseClientMenu`",
        "DROP TABLE IF EXISTS `DatabaseClientMenuOptionItemCrossRef`"
    );
    ComposeUtils.execSqlAll(
        _db,
        "DROP TABLE IF EXISTS `DatabaseConversation`",
        "DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`",
        "DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`",
        "DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`"
    );
    ComposeUtils.execSqlAll(
        _db,
        "DROP TABLE IF EXISTS `DatabaseAuthorizationToken`",
        "DROP TABLE IF EXISTS `DatabaseNotificationToken`",
        "DROP TABLE IF EXISTS `DatabaseConversationEntry`",
        "DROP TABLE IF EXISTS `DatabaseMessage`"
    );
    ComposeUtils.execSqlAll(
        _db,
        "DROP TABLE IF EXISTS `DatabaseEntries`",
        "DROP TABLE IF EXISTS `DatabaseRoutingResult`",
        "DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`",
        "DROP TABLE IF EXISTS `DatabaseOptionItem`"
    );
    ComposeUtils.execSqlAll(
        _db,
        "DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`",
        "DROP TABLE IF EXISTS `DatabaseAttachment`",
        "DROP TABLE IF EXISTS `DatabaseRichLink`",
        "DROP TABLE IF EXISTS `DatabaseWebView`"
    );
    // DatabasePreChatField is dropped on its own call rather than in a batch, along with the view
    // drop that follows.
    _db.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`");
    // Removing the view here is what lets createAllTables issue its CREATE VIEW, which has no IF
    // NOT EXISTS, without failing on the rebuild.
    _db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`");
    // The null check uses getCallbacks, the loop bound the size of getCallbacksSecond's list, and
    // the elements come from getCallbacksFourth's list. Each element's onDestructiveMigration
    // receives the now-emptied database, in list order. With no callbacks registered (null),
    // nothing is called.
    if (CoreDatabase_Impl.getCallbacks(coreDatabase) != null) {
      for (int _i = 0, _size = CoreDatabase_Impl.getCallbacksSecond(coreDatabase).size(); _i < _size; _i++) {
        CoreDatabase_Impl.getCallbacksFourth(coreDatabase).get(_i).onDestructiveMigration(_db);
      }
    }
  }

  /**
   * Room calls this after createAllTables on a new file. It only forwards the database to each
   * registered callback's onCreate, so the tables already exist when those callbacks run.
   */
  @Override
  public final void onCreate(SupportSQLiteDatabase _db) {
    // Null from getCallbacksFifth skips the loop. Otherwise indices run up to the size of
    // getCallbacksSixth's list and elements are read from getCallbacksSeventh's list.
    if (CoreDatabase_Impl.getCallbacksFifth(coreDatabase) != null) {
      for (int _i = 0, _size = CoreDatabase_Impl.getCallbacksSixth(coreDatabase).size(); _i < _size; _i++) {
        CoreDatabase_Impl.getCallbacksSeventh(coreDatabase).get(_i).onCreate(_db);
      }
    }
  }

  /**
   * Runs on every open, after creation or migration has finished. The four steps are ordered so
   * that the database object, foreign-key enforcement and invalidation tracking are all in place
   * before any user callback sees the connection.
   */
  @Override
  public final void onOpen(SupportSQLiteDatabase _db) {
    // The connection is stored in the shared database object first, so anything it reaches during
    // the following steps uses this handle.
    CoreDatabase_Impl.setDatabase(coreDatabase, _db);
    _db.execSQL("PRAGMA foreign_keys = ON");
    coreDatabase.internalInitInvalidationTracker(_db);
    // Same callback pattern as the other loops: getCallbacksEighth is null-checked,
    // getCallbacksNinth's list size bounds the index, and each element of getCallbacksThird's list
    // gets onOpen with the connection.
    if (CoreDatabase_Impl.getCallbacksEighth(coreDatabase) != null) {
      for (int _i = 0, _size = CoreDatabase_Impl.getCallbacksNinth(coreDatabase).size(); _i < _size; _i++) {
        CoreDatabase_Impl.getCallbacksThird(coreDatabase).get(_i).onOpen(_db);
      }
    }
  }

  /**
   * Nothing runs after migrations. In particular, no full-text-search triggers are recreated here.
   */
  @Override
  public final void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  /**
   * Room calls this before running migrations.
   */
  @Override
  public final void onPreMigrate(SupportSQLiteDatabase _db) {
    // Removes Room's full-text-search sync triggers so migration statements run against plain
    // tables.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  /**
   * Room calls this to confirm a file matches this schema, for example after migrations. For each
   * table it builds the expected description, reads the actual one with TableInfo.read, and
   * returns a failing result with an Expected/Found message at the first mismatch. Tables are
   * checked in creation order, so a failure early in the list hides any later differences. Only
   * when every table and the view match is a passing result returned.
   */
  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Each map is sized to the table's column count: two here, seven for DatabaseConversation,
    // eleven for DatabaseConversationEntry. In each Column, the boolean is NOT NULL, the integer
    // is the 1-based position in the primary key (0 meaning not part of it), and the string is the
    // DEFAULT text.
    final HashMap<String, TableInfo.Column> _columnsDatabaseDeployment = new HashMap<String, TableInfo.Column>(2);
    _columnsDatabaseDeployment.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // The table's last column goes through ComposeUtils.putColumnAndNewSet together with the map.
    // The returned set holds the table's foreign keys. The trailing number matches the count of
    // foreign keys added right after the call: 0 for this table, 1 where one ForeignKey line
    // follows.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDeployment = ComposeUtils.putColumnAndNewSet(_columnsDatabaseDeployment, "organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseDeployment = new HashSet<TableInfo.Index>(0);
    // The expected description combines columns, foreign keys and indices. An empty index set here
    // means an extra index found in the file counts as a difference in the comparison below.
    final TableInfo _infoDatabaseDeployment = new TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment);
    final TableInfo _existingDatabaseDeployment = TableInfo.read(_db, "DatabaseDeployment");
    // A mismatch returns at once with a message naming the table, its entity class, and the
    // expected and found descriptions joined by ComposeUtils.concatTableInfo.
    if (! _infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n Expected:\n",
              _infoDatabaseDeployment, "\n Found:\n", _existingDatabaseDeployment));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseParticipant = new HashMap<String, TableInfo.Column>(6);
    _columnsDatabaseParticipant.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseParticipant.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseParticipant.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseParticipant.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseParticipant.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The default is written with its quotes, 'User', exactly as in the DEFAULT clause of the
    // CREATE statement. Changing one without the other makes this table fail validation.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipant = ComposeUtils.putColumnAndNewSet(_columnsDatabaseParticipant, "displayName", new TableInfo.Column("displayName", "TEXT", true, 0, "'User'", TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseParticipant = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDatabaseParticipant = new TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant);
    final TableInfo _existingDatabaseParticipant = TableInfo.read(_db, "DatabaseParticipant");
    if (! _infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n Expected:\n",
              _infoDatabaseParticipant, "\n Found:\n", _existingDatabaseParticipant));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseClientMenu = new HashMap<String, TableInfo.Column>(1);
    // subject is primary-key position 1 and the only column, and the 1 passed along matches the
    // single foreign key to DatabaseParticipant added next.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseClientMenu = ComposeUtils.putColumnAndNewSet(_columnsDatabaseClientMenu, "subject", new TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
    // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
    // parent columns, mirroring FOREIGN KEY(subject) REFERENCES DatabaseParticipant(subject) ON
    // UPDATE CASCADE ON DELETE CASCADE.
    _foreignKeysDatabaseClientMenu.add(new TableInfo.ForeignKey("DatabaseParticipant", "CASCADE", "CASCADE", Arrays.asList("subject"), Arrays.asList("subject")));
    final HashSet<TableInfo.Index> _indicesDatabaseClientMenu = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDatabaseClientMenu = new TableInfo("DatabaseClientMenu", _columnsDatabaseClientMenu, _foreignKeysDatabaseClientMenu, _indicesDatabaseClientMenu);
    final TableInfo _existingDatabaseClientMenu = TableInfo.read(_db, "DatabaseClientMenu");
    if (! _infoDatabaseClientMenu.equals(_existingDatabaseClientMenu)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseClientMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu).\n Expected:\n",
              _infoDatabaseClientMenu, "\n Found:\n", _existingDatabaseClientMenu));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseClientMenuOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
    _columnsDatabaseClientMenuOptionItemCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // Positions 1 and 2 encode the composite key PRIMARY KEY(subject, optionId). Swapping them
    // would describe a different key order and fail against the created table.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseClientMenuOptionItemCrossRef = ComposeUtils.putColumnAndNewSet(_columnsDatabaseClientMenuOptionItemCrossRef, "optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseClientMenuOptionItemCrossRef.add(new TableInfo.ForeignKey("DatabaseClientMenu", "CASCADE", "CASCADE", Arrays.asList("subject"), Arrays.asList("subject")));
    final HashSet<TableInfo.Index> _indicesDatabaseClientMenuOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
    // Index arguments are name, unique flag, columns and per-column sort orders. The name must
    // equal the one in the CREATE INDEX statement.
    _indicesDatabaseClientMenuOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseClientMenuOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseClientMenuOptionItemCrossRef = new TableInfo("DatabaseClientMenuOptionItemCrossRef", _columnsDatabaseClientMenuOptionItemCrossRef, _foreignKeysDatabaseClientMenuOptionItemCrossRef, _indicesDatabaseClientMenuOptionItemCrossRef);
    final TableInfo _existingDatabaseClientMenuOptionItemCrossRef = TableInfo.read(_db, "DatabaseClientMenuOptionItemCrossRef");
    if (! _infoDatabaseClientMenuOptionItemCrossRef.equals(_existingDatabaseClientMenuOptionItemCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseClientMenuOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef).\n Expected:\n",
              _infoDatabaseClientMenuOptionItemCrossRef, "\n Found:\n", _existingDatabaseClientMenuOptionItemCrossRef));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseConversation = new HashMap<String, TableInfo.Column>(7);
    _columnsDatabaseConversation.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversation.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversation.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", new TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", new TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The DEFAULT 0 in the DDL appears here as the text "0".
    _columnsDatabaseConversation.put("lastActivityTimestamp", new TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversation = ComposeUtils.putColumnAndNewSet(_columnsDatabaseConversation, "preChatSubmissionTimestamp", new TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    // Conversations depend on a deployment through developerName. This is the first link of the
    // cascade chain deployment, conversation, entry, message, message components.
    _foreignKeysDatabaseConversation.add(new TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", Arrays.asList("developerName"), Arrays.asList("developerName")));
    final HashSet<TableInfo.Index> _indicesDatabaseConversation = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseConversation.add(new TableInfo.Index("index_DatabaseConversation_developerName", false, Arrays.asList("developerName"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseConversation = new TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation);
    final TableInfo _existingDatabaseConversation = TableInfo.read(_db, "DatabaseConversation");
    if (! _infoDatabaseConversation.equals(_existingDatabaseConversation)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n Expected:\n",
              _infoDatabaseConversation, "\n Found:\n", _existingDatabaseConversation));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseConversationParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
    _columnsDatabaseConversationParticipantCrossRef.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // The 0 matches the absence of any foreign key on this cross-reference, which the DDL also
    // omits.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationParticipantCrossRef = ComposeUtils.putColumnAndNewSet(_columnsDatabaseConversationParticipantCrossRef, "subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.Index>(2);
    _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
    _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, Arrays.asList("identifier"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseConversationParticipantCrossRef = new TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef);
    final TableInfo _existingDatabaseConversationParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationParticipantCrossRef");
    if (! _infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n Expected:\n",
              _infoDatabaseConversationParticipantCrossRef, "\n Found:\n", _existingDatabaseConversationParticipantCrossRef));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntryParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
    _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntryParticipantCrossRef = ComposeUtils.putColumnAndNewSet(_columnsDatabaseConversationEntryParticipantCrossRef, "subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.Index>(2);
    _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
    _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseConversationEntryParticipantCrossRef = new TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef);
    final TableInfo _existingDatabaseConversationEntryParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationEntryParticipantCrossRef");
    if (! _infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n Expected:\n",
              _infoDatabaseConversationEntryParticipantCrossRef, "\n Found:\n", _existingDatabaseConversationEntryParticipantCrossRef));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseEntriesParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
    _columnsDatabaseEntriesParticipantCrossRef.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntriesParticipantCrossRef = ComposeUtils.putColumnAndNewSet(_columnsDatabaseEntriesParticipantCrossRef, "subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseEntriesParticipantCrossRef.add(new TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseEntriesParticipantCrossRef = new TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef);
    final TableInfo _existingDatabaseEntriesParticipantCrossRef = TableInfo.read(_db, "DatabaseEntriesParticipantCrossRef");
    if (! _infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n Expected:\n",
              _infoDatabaseEntriesParticipantCrossRef, "\n Found:\n", _existingDatabaseEntriesParticipantCrossRef));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseAuthorizationToken = new HashMap<String, TableInfo.Column>(4);
    _columnsDatabaseAuthorizationToken.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseAuthorizationToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseAuthorizationToken.put("lastEventId", new TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
    // isAuthenticated is the sole primary-key column (position 1) and carries the DEFAULT false
    // text from the DDL.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAuthorizationToken = ComposeUtils.putColumnAndNewSet(_columnsDatabaseAuthorizationToken, "isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseAuthorizationToken = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDatabaseAuthorizationToken = new TableInfo("DatabaseAuthorizationToken", _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken, _indicesDatabaseAuthorizationToken);
    final TableInfo _existingDatabaseAuthorizationToken = TableInfo.read(_db, "DatabaseAuthorizationToken");
    if (! _infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n Expected:\n",
              _infoDatabaseAuthorizationToken, "\n Found:\n", _existingDatabaseAuthorizationToken));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseNotificationToken = new HashMap<String, TableInfo.Column>(5);
    _columnsDatabaseNotificationToken.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseNotificationToken.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseNotificationToken.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseNotificationToken.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseNotificationToken = ComposeUtils.putColumnAndNewSet(_columnsDatabaseNotificationToken, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseNotificationToken = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDatabaseNotificationToken = new TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken);
    final TableInfo _existingDatabaseNotificationToken = TableInfo.read(_db, "DatabaseNotificationToken");
    if (! _infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n Expected:\n",
              _infoDatabaseNotificationToken, "\n Found:\n", _existingDatabaseNotificationToken));
    }
    // Eleven columns, with entryId as the only primary-key column (position 1) even though it is
    // declared eighth.
    final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntry = new HashMap<String, TableInfo.Column>(11);
    _columnsDatabaseConversationEntry.put("senderDisplayName", new TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("entryType", new TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("transcriptedTimestamp", new TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // Default text "true" mirrors DEFAULT true in the CREATE statement.
    _columnsDatabaseConversationEntry.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseConversationEntry.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntry = ComposeUtils.putColumnAndNewSet(_columnsDatabaseConversationEntry, "errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    // The child column is conversationId and the parent column is DatabaseConversation.identifier.
    // The two lists pair columns by position, so the names need not match.
    _foreignKeysDatabaseConversationEntry.add(new TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", Arrays.asList("conversationId"), Arrays.asList("identifier")));
    final HashSet<TableInfo.Index> _indicesDatabaseConversationEntry = new HashSet<TableInfo.Index>(2);
    // Unique composite index. Column order and ASC orders must follow the CREATE UNIQUE INDEX
    // column list.
    _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, Arrays.asList("conversationId", "transcriptedTimestamp"), Arrays.asList("ASC", "ASC")));
    _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, Arrays.asList("conversationId", "identifier"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoDatabaseConversationEntry = new TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry);
    final TableInfo _existingDatabaseConversationEntry = TableInfo.read(_db, "DatabaseConversationEntry");
    if (! _infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n Expected:\n",
              _infoDatabaseConversationEntry, "\n Found:\n", _existingDatabaseConversationEntry));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseMessage = new HashMap<String, TableInfo.Column>(6);
    _columnsDatabaseMessage.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseMessage.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseMessage.put("inReplyToMessageId", new TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseMessage = ComposeUtils.putColumnAndNewSet(_columnsDatabaseMessage, "messageReason", new TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseMessage.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseMessage = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseMessage.add(new TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, Arrays.asList("entryId", "inReplyToMessageId"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoDatabaseMessage = new TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage);
    final TableInfo _existingDatabaseMessage = TableInfo.read(_db, "DatabaseMessage");
    if (! _infoDatabaseMessage.equals(_existingDatabaseMessage)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n Expected:\n",
              _infoDatabaseMessage, "\n Found:\n", _existingDatabaseMessage));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseEntries = new HashMap<String, TableInfo.Column>(4);
    // entryId is NOT NULL but not part of the key. unitId, added through the helper below, is the
    // key column at position 1.
    _columnsDatabaseEntries.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseEntries.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseEntries.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntries = ComposeUtils.putColumnAndNewSet(_columnsDatabaseEntries, "unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseEntries.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseEntries = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseEntries.add(new TableInfo.Index("index_DatabaseEntries_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseEntries = new TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries);
    final TableInfo _existingDatabaseEntries = TableInfo.read(_db, "DatabaseEntries");
    if (! _infoDatabaseEntries.equals(_existingDatabaseEntries)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n Expected:\n",
              _infoDatabaseEntries, "\n Found:\n", _existingDatabaseEntries));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingResult = new HashMap<String, TableInfo.Column>(8);
    _columnsDatabaseRoutingResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRoutingResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRoutingResult.put("failureType", new TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRoutingResult.put("routingType", new TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The empty-string default is kept with its quotes, '' as text, to match DEFAULT '' in the
    // DDL.
    _columnsDatabaseRoutingResult.put("failureReason", new TableInfo.Column("failureReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRoutingResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRoutingResult.put("isEWTRequested", new TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingResult = ComposeUtils.putColumnAndNewSet(_columnsDatabaseRoutingResult, "estimatedWaitTimeInSeconds", new TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    // parentEntryId maps to DatabaseConversationEntry.entryId, with the same mapping used for
    // DatabaseRoutingWorkResult below.
    _foreignKeysDatabaseRoutingResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseRoutingResult = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseRoutingResult.add(new TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseRoutingResult = new TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult);
    final TableInfo _existingDatabaseRoutingResult = TableInfo.read(_db, "DatabaseRoutingResult");
    if (! _infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n Expected:\n",
              _infoDatabaseRoutingResult, "\n Found:\n", _existingDatabaseRoutingResult));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingWorkResult = new HashMap<String, TableInfo.Column>(3);
    _columnsDatabaseRoutingWorkResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRoutingWorkResult.put("workType", new TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingWorkResult = ComposeUtils.putColumnAndNewSet(_columnsDatabaseRoutingWorkResult, "parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseRoutingWorkResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseRoutingWorkResult = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseRoutingWorkResult.add(new TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseRoutingWorkResult = new TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult);
    final TableInfo _existingDatabaseRoutingWorkResult = TableInfo.read(_db, "DatabaseRoutingWorkResult");
    if (! _infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n Expected:\n",
              _infoDatabaseRoutingWorkResult, "\n Found:\n", _existingDatabaseRoutingWorkResult));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItem = new HashMap<String, TableInfo.Column>(4);
    _columnsDatabaseOptionItem.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseOptionItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseOptionItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItem = ComposeUtils.putColumnAndNewSet(_columnsDatabaseOptionItem, "sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseOptionItem = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDatabaseOptionItem = new TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem);
    final TableInfo _existingDatabaseOptionItem = TableInfo.read(_db, "DatabaseOptionItem");
    if (! _infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n Expected:\n",
              _infoDatabaseOptionItem, "\n Found:\n", _existingDatabaseOptionItem));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
    _columnsDatabaseOptionItemCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItemCrossRef = ComposeUtils.putColumnAndNewSet(_columnsDatabaseOptionItemCrossRef, "optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabaseOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseOptionItemCrossRef = new TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef);
    final TableInfo _existingDatabaseOptionItemCrossRef = TableInfo.read(_db, "DatabaseOptionItemCrossRef");
    if (! _infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n Expected:\n",
              _infoDatabaseOptionItemCrossRef, "\n Found:\n", _existingDatabaseOptionItemCrossRef));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseAttachment = new HashMap<String, TableInfo.Column>(5);
    _columnsDatabaseAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseAttachment.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // parentEntryId is position 2 of the (id, parentEntryId) primary key and is also the child
    // column of the foreign key to DatabaseMessage.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAttachment = ComposeUtils.putColumnAndNewSet(_columnsDatabaseAttachment, "parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseAttachment.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseAttachment = new HashSet<TableInfo.Index>(1);
    _indicesDatabaseAttachment.add(new TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabaseAttachment = new TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment);
    final TableInfo _existingDatabaseAttachment = TableInfo.read(_db, "DatabaseAttachment");
    if (! _infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n Expected:\n",
              _infoDatabaseAttachment, "\n Found:\n", _existingDatabaseAttachment));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseRichLink = new HashMap<String, TableInfo.Column>(8);
    _columnsDatabaseRichLink.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRichLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRichLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRichLink.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRichLink.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRichLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseRichLink.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Unlike DatabaseAttachment, parentEntryId here has position 0, since this table's key is
    // imageId alone.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRichLink = ComposeUtils.putColumnAndNewSet(_columnsDatabaseRichLink, "parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseRichLink.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseRichLink = new HashSet<TableInfo.Index>(2);
    _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
    // The unique (parentEntryId, imageId) index is compared as well, alongside the plain
    // parentEntryId index. Both must exist in the file.
    _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, Arrays.asList("parentEntryId", "imageId"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoDatabaseRichLink = new TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink);
    final TableInfo _existingDatabaseRichLink = TableInfo.read(_db, "DatabaseRichLink");
    if (! _infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n Expected:\n",
              _infoDatabaseRichLink, "\n Found:\n", _existingDatabaseRichLink));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabaseWebView = new HashMap<String, TableInfo.Column>(7);
    _columnsDatabaseWebView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseWebView.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseWebView.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseWebView.put("queryParams", new TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseWebView.put("pathParams", new TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabaseWebView.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseWebView = ComposeUtils.putColumnAndNewSet(_columnsDatabaseWebView, "formattedUrl", new TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
    _foreignKeysDatabaseWebView.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
    final HashSet<TableInfo.Index> _indicesDatabaseWebView = new HashSet<TableInfo.Index>(2);
    _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
    _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, Arrays.asList("parentEntryId", "id"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoDatabaseWebView = new TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView);
    final TableInfo _existingDatabaseWebView = TableInfo.read(_db, "DatabaseWebView");
    if (! _infoDatabaseWebView.equals(_existingDatabaseWebView)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n Expected:\n",
              _infoDatabaseWebView, "\n Found:\n", _existingDatabaseWebView));
    }
    final HashMap<String, TableInfo.Column> _columnsDatabasePreChatField = new HashMap<String, TableInfo.Column>(10);
    _columnsDatabasePreChatField.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // The column name is order without backticks here, because this is a name compared against
    // what the file reports, not SQL text.
    _columnsDatabasePreChatField.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabasePreChatField.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabasePreChatField.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabasePreChatField.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabasePreChatField.put("userInput", new TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabasePreChatField.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDatabasePreChatField.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
    // conversationId is key position 2 after name, matching PRIMARY KEY(name, conversationId). The
    // 0 passed with the last column reflects that this table has no foreign key.
    _columnsDatabasePreChatField.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDatabasePreChatField = ComposeUtils.putColumnAndNewSet(_columnsDatabasePreChatField, "display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDatabasePreChatField = new HashSet<TableInfo.Index>(1);
    _indicesDatabasePreChatField.add(new TableInfo.Index("index_DatabasePreChatField_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
    final TableInfo _infoDatabasePreChatField = new TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField);
    final TableInfo _existingDatabasePreChatField = TableInfo.read(_db, "DatabasePreChatField");
    if (! _infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
      return new RoomOpenHelper.ValidationResult(false, ComposeUtils.concatTableInfo("DatabasePreChatField(com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField).\n Expected:\n",
              _infoDatabasePreChatField, "\n Found:\n", _existingDatabasePreChatField));
    }
    // Views are compared by their SQL text rather than by columns. The string must stay
    // character-for-character identical to the CREATE VIEW in createAllTables, whitespace and
    // newlines included.
    final ViewInfo _infoDatabaseActiveParticipant = new ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
    // Reads the SQL stored in the file for the view, and compares it with the expected text below.
    final ViewInfo _existingDatabaseActiveParticipant = ViewInfo.read(_db, "DatabaseActiveParticipant");
    // This message is built by plain concatenation instead of the ComposeUtils helper, but has the
    // same Expected/Found layout.
    if (! _infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
      return new RoomOpenHelper.ValidationResult(false, "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n"
              + " Expected:\n" + _infoDatabaseActiveParticipant + "\n"
              + " Found:\n" + _existingDatabaseActiveParticipant);
    }
    // Reached only when all twenty-one tables and the view matched. The null message signals
    // success.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}

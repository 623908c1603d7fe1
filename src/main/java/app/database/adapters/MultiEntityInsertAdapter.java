/*
 * Binds entity objects to prepared SQLite INSERT statements for Room, with one adapter class
 * serving twenty-two tables and a constructor-chosen entityType that picks both the SQL text and
 * the binding code. Room's EntityInsertionAdapter base calls createQuery to prepare the statement
 * and then calls bind for each object being inserted. The two switch statements must therefore
 * agree case by case: the n-th placeholder of a query receives the n-th value bound in the same
 * case. Types 0 to 5 write androidx.work model classes and types 6 onward write the imported local
 * dto classes. Enum columns in types 9, 10, 12, 13 and 14 are turned into strings by static
 * methods of the matching DAO class, and those are the only places the stored dao is read.
 */
package app.database.adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.util.UUID;

/* Room insertion adapter shared by several entities; entityType selects the entity and its query. */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Selects the table. Values 0 to 20 match explicit cases in both switches, and any other
     * value, such as 21 or -1, falls to the default DatabaseOptionItemCrossRef branch in both.
     * Because bind and createQuery switch on the same field, the placeholders written in a case
     * line up with the column list returned for that case.
     */
    public final int entityType;
    /**
     * Typed as Object and cast only in cases 9, 10, 12, 13 and 14, where it must be an instance of
     * the DAO class named in that cast or a ClassCastException is thrown while binding. The other
     * types never read it, so it may be any object there.
     */
    public final Object dao;

    /**
     * Hands the database to Room's base adapter, which prepares statements from createQuery. The
     * type index and dao are final, so one instance serves exactly one table for its whole life.
     */
    public MultiEntityInsertAdapter(Object dao, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        entityType = i;
        this.dao = dao;
    }

    /**
     * Writes every placeholder of the prepared statement for one entity, after casting obj to the
     * class that matches entityType; passing an object of another class throws ClassCastException
     * before anything is bound. Nullable references become SQL NULL, booleans become 1 or 0, UUIDs
     * become byte blobs and enums become strings. Each case binds every index from 1 up to the
     * column count of its query and then returns, so no value left from an earlier row can remain
     * on a reused statement.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only case 13 uses this, as the three-state integer form of isEWTRequested: 1, 0 or null.
        Integer ewtRequestedValue;
        switch (entityType) {
            // Dependency rows have two nullable string columns, work_spec_id and prerequisite_id,
            // filled in that order; a null string is written as NULL instead of being passed to
            // bindString.
            case 0:
                Dependency dependency = (Dependency) obj;
                String dependencyWorkSpecId = dependency.a;
                if (dependencyWorkSpecId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dependencyWorkSpecId);
                }
                String prerequisiteId = dependency.b;
                if (prerequisiteId == null) {
                    supportSQLiteStatement.bindNull(2);
                    // Every case ends in a return like this one, so control never falls into the
                    // next case and its cast.
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, prerequisiteId);
                    return;
                }
            // Preference binds a string key at 1 and a boxed Long at 2. Checking the Long for null
            // before calling longValue matters, because unboxing a null would throw
            // NullPointerException instead of storing NULL.
            case 1:
                Preference preference = (Preference) obj;
                String preferenceKey = preference.a;
                if (preferenceKey == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, preferenceKey);
                }
                Long longValue = preference.b;
                if (longValue == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(2, longValue.longValue());
                    return;
                }
            // SystemIdInfo has one nullable string and two values bound with bindLong directly,
            // with no null check, in the order work_spec_id, generation, system_id.
            case 2:
                SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
                String systemIdWorkSpecId = systemIdInfo.workSpecId;
                if (systemIdWorkSpecId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, systemIdWorkSpecId);
                }
                // Index 2 fills the generation column and index 3 the system_id column of the case
                // 2 query. Both go through bindLong, so swapping these two lines would store each
                // value in the other column without any error.
                supportSQLiteStatement.bindLong(2, systemIdInfo.a);
                supportSQLiteStatement.bindLong(3, systemIdInfo.systemId);
                return;
            // WorkName binds the name first and the work spec id second, matching the
            // `name`,`work_spec_id` order of the case 3 query.
            case 3:
                WorkName workName = (WorkName) obj;
                String uniqueWorkName = workName.a;
                if (uniqueWorkName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, uniqueWorkName);
                }
                String workNameSpecId = workName.b;
                if (workNameSpecId == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, workNameSpecId);
                    return;
                }
            case 4:
                WorkProgress workProgress = (WorkProgress) obj;
                String progressWorkSpecId = workProgress.a;
                if (progressWorkSpecId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, progressWorkSpecId);
                }
                // The progress value is turned into bytes by Data.toByteArrayInternal and stored
                // as a blob; if that call returns null, the progress column gets NULL.
                byte[] byteArrayInternal = Data.toByteArrayInternal(workProgress.b);
                if (byteArrayInternal == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindBlob(2, byteArrayInternal);
                    return;
                }
            // WorkTag binds the tag first and the work spec id second, the reverse of the id-first
            // order used by Dependency and WorkProgress, as the case 5 column list requires.
            case 5:
                WorkTag workTag = (WorkTag) obj;
                String tagName = workTag.a;
                if (tagName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, tagName);
                }
                String tagWorkSpecId = workTag.b;
                if (tagWorkSpecId == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, tagWorkSpecId);
                    return;
                }
            // Authorization token rows: three nullable strings, then the authentication flag at
            // index 4.
            case 6:
                DatabaseAuthorizationToken databaseAuthorizationToken = (DatabaseAuthorizationToken) obj;
                String jwt = databaseAuthorizationToken.getJwt();
                if (jwt == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, jwt);
                }
                String refreshToken = databaseAuthorizationToken.getRefreshToken();
                if (refreshToken == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, refreshToken);
                }
                String lastEventId = databaseAuthorizationToken.getLastEventId();
                if (lastEventId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, lastEventId);
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1
                // and false becomes 0. The same mapping is used for isLocal, required and isHidden
                // further down.
                supportSQLiteStatement.bindLong(4, databaseAuthorizationToken.isAuthenticated() ? 1L : 0L);
                return;
            // Conversation rows fill seven columns. The UUID identifier is written as a blob, two
            // boxed Longs may be NULL, and lastActivityTimestamp is a primitive bound without a
            // null check.
            case 7:
                DatabaseConversation databaseConversation = (DatabaseConversation) obj;
                UUID conversationIdentifier = databaseConversation.getIdentifier();
                if (conversationIdentifier == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // UUIDUtil.convertUUIDToByte gives the byte-array form of the UUID. Case 12
                    // (conversationId) and case 19 (identifier) use the same call, so one UUID
                    // produces identical bytes in all three tables.
                    supportSQLiteStatement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationIdentifier));
                }
                String conversationDeveloperName = databaseConversation.getDeveloperName();
                if (conversationDeveloperName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, conversationDeveloperName);
                }
                Long createdAt = databaseConversation.getCreatedAt();
                if (createdAt == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, createdAt.longValue());
                }
                String inboundHighWatermarkEntryId = databaseConversation.getInboundHighWatermarkEntryId();
                if (inboundHighWatermarkEntryId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, inboundHighWatermarkEntryId);
                }
                String outboundHighWatermarkEntryId = databaseConversation.getOutboundHighWatermarkEntryId();
                if (outboundHighWatermarkEntryId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, outboundHighWatermarkEntryId);
                }
                // The getter result is passed straight to bindLong with no null branch, unlike
                // createdAt and preChatSubmissionTimestamp around it.
                supportSQLiteStatement.bindLong(6, databaseConversation.getLastActivityTimestamp());
                Long preChatSubmissionTimestamp = databaseConversation.getPreChatSubmissionTimestamp();
                if (preChatSubmissionTimestamp == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(7, preChatSubmissionTimestamp.longValue());
                    return;
                }
            case 8:
                DatabaseDeployment databaseDeployment = (DatabaseDeployment) obj;
                String deploymentDeveloperName = databaseDeployment.getDeveloperName();
                if (deploymentDeveloperName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, deploymentDeveloperName);
                }
                String organizationId = databaseDeployment.getOrganizationId();
                if (organizationId == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, organizationId);
                    return;
                }
            // Entries rows: entryId, the operation enum as a string, displayName, and a unitId
            // that the case 9 query passes through nullif.
            case 9:
                DatabaseEntries databaseEntries = (DatabaseEntries) obj;
                String entriesEntryId = databaseEntries.getEntryId();
                if (entriesEntryId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, entriesEntryId);
                }
                ParticipantChangedOperation participantChangedOperation = databaseEntries.getOperation();
                if (participantChangedOperation == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // The string bound here comes from a static method of EntriesDao_Impl that
                    // receives the DAO instance and the enum, so dao must be an EntriesDao_Impl
                    // whenever entityType is 9.
                    supportSQLiteStatement.bindString(2, EntriesDao_Impl.e((EntriesDao_Impl) this.dao, participantChangedOperation));
                }
                String entriesDisplayName = databaseEntries.getDisplayName();
                if (entriesDisplayName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entriesDisplayName);
                }
                // The case 9 query wraps this placeholder in nullif(?, 0), so a zero is stored as
                // NULL. For example, getUnitId() returning 0 stores NULL, while 42 stores 42.
                supportSQLiteStatement.bindLong(4, databaseEntries.getUnitId());
                return;
            // Notification token rows: three nullable strings, the registration status enum as a
            // string at 4, and the id at 5.
            case 10:
                DatabaseNotificationToken databaseNotificationToken = (DatabaseNotificationToken) obj;
                String deviceId = databaseNotificationToken.getDeviceId();
                if (deviceId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, deviceId);
                }
                String deviceToken = databaseNotificationToken.getDeviceToken();
                if (deviceToken == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, deviceToken);
                }
                String appVersion = databaseNotificationToken.getAppVersion();
                if (appVersion == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, appVersion);
                }
                DeviceRegistrationStatus deviceRegistrationStatus = databaseNotificationToken.getStatus();
                if (deviceRegistrationStatus == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    // The status string comes from a static method of NotificationTokenDao_Impl
                    // that takes the DAO instance, so dao must be of that class for type 10.
                    supportSQLiteStatement.bindString(4, NotificationTokenDao_Impl.d((NotificationTokenDao_Impl) this.dao, deviceRegistrationStatus));
                }
                // Unlike unitId in case 9, this id has no nullif in its query, so an id of 0 is
                // stored as 0.
                supportSQLiteStatement.bindLong(5, databaseNotificationToken.getId());
                return;
            // Participant rows: subject, the isLocal flag as 1 or 0, then four nullable strings,
            // in the column order of the case 11 query.
            case 11:
                DatabaseParticipant databaseParticipant = (DatabaseParticipant) obj;
                String participantSubject = databaseParticipant.getSubject();
                if (participantSubject == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, participantSubject);
                }
                supportSQLiteStatement.bindLong(2, databaseParticipant.getLocal() ? 1L : 0L);
                String app = databaseParticipant.getApp();
                if (app == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, app);
                }
                String role = databaseParticipant.getRole();
                if (role == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, role);
                }
                String context = databaseParticipant.getContext();
                if (context == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, context);
                }
                String participantDisplayName = databaseParticipant.getDisplayName();
                if (participantDisplayName == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                } else {
                    supportSQLiteStatement.bindString(6, participantDisplayName);
                    return;
                }
            // Pre-chat field rows fill ten columns. The type and errorType enums are turned into
            // strings by two static methods of PreChatFieldDao_Impl, which need dao to be of that
            // class. order and maxLength are primitives bound as they are, and required and
            // isHidden are stored as 1 or 0.
            case 12:
                DatabasePreChatField databasePreChatField = (DatabasePreChatField) obj;
                String fieldName = databasePreChatField.getName();
                if (fieldName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fieldName);
                }
                supportSQLiteStatement.bindLong(2, databasePreChatField.getOrder());
                PreChatFieldType preChatFieldType = databasePreChatField.getType();
                if (preChatFieldType == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, PreChatFieldDao_Impl.d((PreChatFieldDao_Impl) this.dao, preChatFieldType));
                }
                supportSQLiteStatement.bindLong(4, databasePreChatField.getRequired() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, databasePreChatField.getMaxLength());
                String userInput = databasePreChatField.getUserInput();
                if (userInput == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userInput);
                }
                PreChatErrorType preChatErrorType = databasePreChatField.getErrorType();
                if (preChatErrorType == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, PreChatFieldDao_Impl.e((PreChatFieldDao_Impl) this.dao, preChatErrorType));
                }
                supportSQLiteStatement.bindLong(8, databasePreChatField.isHidden() ? 1L : 0L);
                // The conversation id is stored as a blob in the same byte form as the identifier
                // column written by case 7.
                UUID conversationId = databasePreChatField.getConversationId();
                if (conversationId == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindBlob(9, UUIDUtil.convertUUIDToByte(conversationId));
                }
                // Only the display text of the labels object is stored. A null labels object and a
                // null display string both end as NULL at index 10, and each path returns, since
                // this is the last column.
                PreChatLabels preChatLabels = databasePreChatField.getLabels();
                if (preChatLabels == null) {
                    supportSQLiteStatement.bindNull(10);
                    return;
                }
                String display = preChatLabels.getDisplay();
                if (display == null) {
                    supportSQLiteStatement.bindNull(10);
                    return;
                } else {
                    supportSQLiteStatement.bindString(10, display);
                    return;
                }
            // Routing result rows fill eight columns. The failure type is converted through
            // RoutingResultDao_Impl.f and the routing type through RoutingResultDao_Impl.g, both
            // of which take dao, so dao must be a RoutingResultDao_Impl for type 13. The estimated
            // wait time object is spread over the last two columns.
            case 13:
                DatabaseRoutingResult databaseRoutingResult = (DatabaseRoutingResult) obj;
                String routingResultId = databaseRoutingResult.getId();
                if (routingResultId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, routingResultId);
                }
                String recordId = databaseRoutingResult.getRecordId();
                if (recordId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recordId);
                }
                RoutingFailureType routingFailureType = databaseRoutingResult.getFailureType();
                if (routingFailureType == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, RoutingResultDao_Impl.f((RoutingResultDao_Impl) this.dao, routingFailureType));
                }
                RoutingType routingType = databaseRoutingResult.getRoutingType();
                if (routingType == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, RoutingResultDao_Impl.g((RoutingResultDao_Impl) this.dao, routingType));
                }
                String failureReason = databaseRoutingResult.getFailureReason();
                if (failureReason == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, failureReason);
                }
                String routingResultParentEntryId = databaseRoutingResult.getParentEntryId();
                if (routingResultParentEntryId == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, routingResultParentEntryId);
                }
                // When there is no wait-time object, both of its columns are set to NULL before
                // returning early, so placeholders 7 and 8 still receive a value for this row.
                EstimatedWaitTime estimatedWaitTime = databaseRoutingResult.getEstimatedWaitTime();
                if (estimatedWaitTime == null) {
                    supportSQLiteStatement.bindNull(7);
                    supportSQLiteStatement.bindNull(8);
                    return;
                }
                // The Boolean is mapped in three states: TRUE gives 1, FALSE gives 0, and null
                // stays null so that it is stored as NULL rather than as false.
                Boolean isEWTRequested = estimatedWaitTime.isEWTRequested();
                if (isEWTRequested == null) {
                    ewtRequestedValue = null;
                } else {
                    ewtRequestedValue = isEWTRequested.booleanValue() ? 1 : 0;
                }
                if (ewtRequestedValue == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, ewtRequestedValue.intValue());
                }
                // The getter is called twice, once for the null test and once to bind. For
                // example, a wait time of 90 is bound as 90 through intValue(), and a null is
                // written as NULL.
                if (estimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(8, estimatedWaitTime.getEstimatedWaitTimeInSeconds().intValue());
                    return;
                }
            // Routing work result rows: id, the work type enum as a string from a static method of
            // RoutingWorkResultDao_Impl that takes dao, and the parent entry id.
            case 14:
                DatabaseRoutingWorkResult databaseRoutingWorkResult = (DatabaseRoutingWorkResult) obj;
                String workResultId = databaseRoutingWorkResult.getId();
                if (workResultId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, workResultId);
                }
                RoutingWorkType routingWorkType = databaseRoutingWorkResult.getWorkType();
                if (routingWorkType == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, RoutingWorkResultDao_Impl.e((RoutingWorkResultDao_Impl) this.dao, routingWorkType));
                }
                String workResultParentEntryId = databaseRoutingWorkResult.getParentEntryId();
                if (workResultParentEntryId == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, workResultParentEntryId);
                    return;
                }
            // Attachment rows bind five nullable strings in the order id, name, mimeType, url,
            // parentEntryId, matching the case 15 query.
            case 15:
                DatabaseAttachment databaseAttachment = (DatabaseAttachment) obj;
                String attachmentId = databaseAttachment.getId();
                if (attachmentId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, attachmentId);
                }
                String attachmentName = databaseAttachment.getName();
                if (attachmentName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, attachmentName);
                }
                String attachmentMimeType = databaseAttachment.getMimeType();
                if (attachmentMimeType == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, attachmentMimeType);
                }
                String attachmentUrl = databaseAttachment.getUrl();
                if (attachmentUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, attachmentUrl);
                }
                String attachmentParentEntryId = databaseAttachment.getParentEntryId();
                if (attachmentParentEntryId == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, attachmentParentEntryId);
                    return;
                }
            // Rich link rows bind eight nullable strings. imageId comes first and parentEntryId
            // last, as in the case 16 column list.
            case 16:
                DatabaseRichLink databaseRichLink = (DatabaseRichLink) obj;
                String imageId = databaseRichLink.getImageId();
                if (imageId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, imageId);
                }
                String linkTitle = databaseRichLink.getTitle();
                if (linkTitle == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, linkTitle);
                }
                String linkUrl = databaseRichLink.getUrl();
                if (linkUrl == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, linkUrl);
                }
                String assetUrl = databaseRichLink.getAssetUrl();
                if (assetUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, assetUrl);
                }
                String linkMimeType = databaseRichLink.getMimeType();
                if (linkMimeType == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, linkMimeType);
                }
                String description = databaseRichLink.getDescription();
                if (description == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, description);
                }
                String linkName = databaseRichLink.getName();
                if (linkName == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, linkName);
                }
                String linkParentEntryId = databaseRichLink.getParentEntryId();
                if (linkParentEntryId == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindString(8, linkParentEntryId);
                    return;
                }
            // Web view rows fill seven columns. url and formattedUrl pass through
            // UrlConverter.urlToString, and the query and path parameter maps pass through
            // MapConverter.mapToString; a null result from any converter is written as NULL.
            case 17:
                DatabaseWebView databaseWebView = (DatabaseWebView) obj;
                String webViewId = databaseWebView.getId();
                if (webViewId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, webViewId);
                }
                String webViewTitle = databaseWebView.getTitle();
                if (webViewTitle == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, webViewTitle);
                }
                String webViewUrl = UrlConverter.urlToString(databaseWebView.getUrl());
                if (webViewUrl == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, webViewUrl);
                }
                String queryParams = MapConverter.mapToString(databaseWebView.getQueryParams());
                if (queryParams == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, queryParams);
                }
                String pathParams = MapConverter.mapToString(databaseWebView.getPathParams());
                if (pathParams == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, pathParams);
                }
                String webViewParentEntryId = databaseWebView.getParentEntryId();
                if (webViewParentEntryId == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, webViewParentEntryId);
                }
                // formattedUrl is the last of the seven placeholders, so both branches return
                // here.
                String formattedUrl = UrlConverter.urlToString(databaseWebView.getFormattedUrl());
                if (formattedUrl == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindString(7, formattedUrl);
                    return;
                }
            // Entry-participant cross reference rows: entryId first, then subject.
            case 18:
                DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = (DatabaseConversationEntryParticipantCrossRef) obj;
                String crossRefEntryId = databaseConversationEntryParticipantCrossRef.getEntryId();
                if (crossRefEntryId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, crossRefEntryId);
                }
                String crossRefSubject = databaseConversationEntryParticipantCrossRef.getSubject();
                if (crossRefSubject == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, crossRefSubject);
                    return;
                }
            // Conversation-participant cross reference rows store the UUID as a blob in the same
            // byte form as the DatabaseConversation identifier in case 7, followed by the subject.
            case 19:
                DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = (DatabaseConversationParticipantCrossRef) obj;
                UUID crossRefIdentifier = databaseConversationParticipantCrossRef.getIdentifier();
                if (crossRefIdentifier == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindBlob(1, UUIDUtil.convertUUIDToByte(crossRefIdentifier));
                }
                String conversationSubject = databaseConversationParticipantCrossRef.getSubject();
                if (conversationSubject == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, conversationSubject);
                    return;
                }
            // Here unitId is bound with plain bindLong, and the case 20 query has no nullif, so a
            // unitId of 0 is stored as 0. In case 9 the same value would become NULL.
            case 20:
                DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef = (DatabaseEntriesParticipantCrossRef) obj;
                supportSQLiteStatement.bindLong(1, databaseEntriesParticipantCrossRef.getUnitId());
                String entriesSubject = databaseEntriesParticipantCrossRef.getSubject();
                if (entriesSubject == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, entriesSubject);
                    return;
                }
            // Handles every entityType not listed above, for example 21 or -1, and expects a
            // DatabaseOptionItemCrossRef with entryId and optionId.
            default:
                DatabaseOptionItemCrossRef databaseOptionItemCrossRef = (DatabaseOptionItemCrossRef) obj;
                String optionEntryId = databaseOptionItemCrossRef.getEntryId();
                if (optionEntryId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, optionEntryId);
                }
                String optionId = databaseOptionItemCrossRef.getOptionId();
                if (optionId == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, optionId);
                    return;
                }
        }
    }

    /**
     * Returns the INSERT text whose column list sets the binding order used by the same case in
     * bind. Types 1, 2 and 4 use OR REPLACE, so a row that conflicts on a unique constraint is
     * deleted and the new row inserted. All other types use OR IGNORE, so a conflicting new row is
     * skipped and the existing row is kept.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        switch (entityType) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // OR REPLACE lets a Preference written again with a key that already exists
                // replace the stored row instead of being dropped.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
            case 9:
                // nullif(?, 0) yields NULL when the bound unitId equals 0 and the bound value
                // otherwise. This is the only placeholder here that is not a bare ?.
                return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
            case 10:
                return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`id`) VALUES (?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
            case 12:
                // ORDER is a reserved SQL word, so the backtick quoting that every identifier here
                // receives is required for the `order` column.
                return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // isEWTRequested receives 1, 0 or NULL, and estimatedWaitTimeInSeconds receives an
                // int or NULL; both are NULL when the result has no wait-time object.
                return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
            case 15:
                return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
            case 19:
                return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
            case 20:
                return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
            default:
                // The default query pairs with the default bind branch, so any unlisted entityType
                // writes to DatabaseOptionItemCrossRef.
                return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
        }
    }
}

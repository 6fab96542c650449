/*
 * Implements CoreDatabase on Room and SQLite. It exposes the DAOs, and it tells Room how to build,
 * drop, open and verify a version 19 schema of deployments, conversations, entries, message
 * components, forms, citations and pre-chat fields. It also lists the auto-migrations that bring
 * older files forward. When a file is opened, Room takes the delegate from createOpenDelegate and
 * runs either createAllTables on a new file or the migrations on an old one. It then runs
 * onValidateSchema to compare every table and view with the expected shape, and onOpen to turn on
 * foreign keys. Foreign key cascades tie most payload tables to a conversation entry or a message,
 * so deleting a parent row removes its components. The same table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a new table has to be added to each of them.
 */
package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao_Impl
import com.salesforce.android.smi.database.room.dao.CancelActionDao
import com.salesforce.android.smi.database.room.dao.CancelActionDao_Impl
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao_Impl
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao_Impl
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao_Impl
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.EntriesDao_Impl
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.MessageDao_Impl
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao_Impl
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao_Impl
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao_Impl
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao_Impl
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao_Impl
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao_Impl
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao_Impl
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao_Impl
import kotlin.reflect.KClass

// Each DAO implementation is created on first use and bound to this database.
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION")
public class CoreDatabase_Impl : CoreDatabase() {
    /**
     * Kotlin's lazy uses synchronized initialization by default, so two threads that ask for this
     * DAO at the same moment still get one shared DeploymentDao_Impl. The same holds for every
     * Lazy field below. The argument this is the database instance itself, so each DAO runs its
     * statements through this object and its connections.
     */
    private val _deploymentDao: Lazy<DeploymentDao> = lazy {
        DeploymentDao_Impl(this)
    }

    private val _notificationTokenDao: Lazy<NotificationTokenDao> = lazy {
        NotificationTokenDao_Impl(this)
    }

    private val _participantDao: Lazy<ParticipantDao> = lazy {
        ParticipantDao_Impl(this)
    }

    private val _clientMenuDao: Lazy<ClientMenuDao> = lazy {
        ClientMenuDao_Impl(this)
    }

    private val _preChatFieldDao: Lazy<PreChatFieldDao> = lazy {
        PreChatFieldDao_Impl(this)
    }

    /**
     * Backs the accessor choiceListDao(). The accessor name and this field name do not match, so
     * search by field when tracing calls.
     */
    private val _choiceListValueDao: Lazy<ChoiceListValueDao> = lazy {
        ChoiceListValueDao_Impl(this)
    }

    private val _conversationDao: Lazy<ConversationDao> = lazy {
        ConversationDao_Impl(this)
    }

    private val _activeParticipantDao: Lazy<ActiveParticipantDao> = lazy {
        ActiveParticipantDao_Impl(this)
    }

    private val _conversationEntryDao: Lazy<ConversationEntryDao> = lazy {
        ConversationEntryDao_Impl(this)
    }

    private val _messageDao: Lazy<MessageDao> = lazy {
        MessageDao_Impl(this)
    }

    private val _entriesDao: Lazy<EntriesDao> = lazy {
        EntriesDao_Impl(this)
    }

    /**
     * Backs routingDao(). The routing work result DAO declared just below backs routingWorkDao().
     */
    private val _routingResultDao: Lazy<RoutingResultDao> = lazy {
        RoutingResultDao_Impl(this)
    }

    private val _routingWorkResultDao: Lazy<RoutingWorkResultDao> = lazy {
        RoutingWorkResultDao_Impl(this)
    }

    private val _sessionStatusChangedDao: Lazy<SessionStatusChangedDao> = lazy {
        SessionStatusChangedDao_Impl(this)
    }

    private val _streamingTokenDao: Lazy<StreamingTokenDao> = lazy {
        StreamingTokenDao_Impl(this)
    }

    private val _attachmentDao: Lazy<AttachmentDao> = lazy {
        AttachmentDao_Impl(this)
    }

    private val _richLinkDao: Lazy<RichLinkDao> = lazy {
        RichLinkDao_Impl(this)
    }

    private val _optionItemDao: Lazy<OptionItemDao> = lazy {
        OptionItemDao_Impl(this)
    }

    private val _carouselDao: Lazy<CarouselDao> = lazy {
        CarouselDao_Impl(this)
    }

    /**
     * Backs itemWithInteractionsDao(). The field name keeps the Database prefix of the interface
     * name.
     */
    private val _databaseItemWithInteractionsDao: Lazy<DatabaseItemWithInteractionsDao> = lazy {
        DatabaseItemWithInteractionsDao_Impl(this)
    }

    private val _webViewDao: Lazy<WebViewDao> = lazy {
        WebViewDao_Impl(this)
    }

    private val _unknownEntryDao: Lazy<UnknownEntryDao> = lazy {
        UnknownEntryDao_Impl(this)
    }

    private val _formInputsDao: Lazy<FormInputsDao> = lazy {
        FormInputsDao_Impl(this)
    }

    private val _singleInputSectionDao: Lazy<SingleInputSectionDao> = lazy {
        SingleInputSectionDao_Impl(this)
    }

    private val _selectInputDao: Lazy<SelectInputDao> = lazy {
        SelectInputDao_Impl(this)
    }

    private val _datePickerInputDao: Lazy<DatePickerInputDao> = lazy {
        DatePickerInputDao_Impl(this)
    }

    private val _textInputDao: Lazy<TextInputDao> = lazy {
        TextInputDao_Impl(this)
    }

    private val _formResponseDao: Lazy<FormResponseDao> = lazy {
        FormResponseDao_Impl(this)
    }

    private val _formErrorDao: Lazy<FormErrorDao> = lazy {
        FormErrorDao_Impl(this)
    }

    private val _formRecordResultDao: Lazy<FormRecordResultDao> = lazy {
        FormRecordResultDao_Impl(this)
    }

    private val _formInputValueDao: Lazy<FormInputValueDao> = lazy {
        FormInputValueDao_Impl(this)
    }

    private val _citationDao: Lazy<CitationDao> = lazy {
        CitationDao_Impl(this)
    }

    private val _citedReferenceDao: Lazy<CitedReferenceDao> = lazy {
        CitedReferenceDao_Impl(this)
    }

    private val _citedDetailsDao: Lazy<CitedDetailsDao> = lazy {
        CitedDetailsDao_Impl(this)
    }

    private val _citedInlineMetadataDao: Lazy<CitedInlineMetadataDao> = lazy {
        CitedInlineMetadataDao_Impl(this)
    }

    private val _experienceTypeDao: Lazy<ExperienceTypeDao> = lazy {
        ExperienceTypeDao_Impl(this)
    }

    private val _experienceTypeChoicesDao: Lazy<ExperienceTypeChoicesDao> = lazy {
        ExperienceTypeChoicesDao_Impl(this)
    }

    private val _experienceTypeResponseDao: Lazy<ExperienceTypeResponseDao> = lazy {
        ExperienceTypeResponseDao_Impl(this)
    }

    private val _errorMessageDao: Lazy<ErrorMessageDao> = lazy {
        ErrorMessageDao_Impl(this)
    }

    private val _errorDetailDao: Lazy<ErrorDetailDao> = lazy {
        ErrorDetailDao_Impl(this)
    }

    private val _cancelActionDao: Lazy<CancelActionDao> = lazy {
        CancelActionDao_Impl(this)
    }

    private val _conversationParticipantCrossRefDao: Lazy<ConversationParticipantCrossRefDao> = lazy {
        ConversationParticipantCrossRefDao_Impl(this)
    }

    private val _conversationEntryParticipantCrossRefDao: Lazy<ConversationEntryParticipantCrossRefDao> = lazy {
        ConversationEntryParticipantCrossRefDao_Impl(this)
    }

    private val _entriesCrossRefDao: Lazy<EntriesCrossRefDao> = lazy {
        EntriesCrossRefDao_Impl(this)
    }

    private val _optionItemCrossRefDao: Lazy<OptionItemCrossRefDao> = lazy {
        OptionItemCrossRefDao_Impl(this)
    }

    private val _formOptionItemCrossRefDao: Lazy<FormOptionItemCrossRefDao> = lazy {
        FormOptionItemCrossRefDao_Impl(this)
    }

    /**
     * Backs formOptionItemCrossSelectionRefDao(). Note the different word order in the accessor
     * name compared with this field.
     */
    private val _formOptionItemSelectionCrossRefDao: Lazy<FormOptionItemSelectionCrossRefDao> = lazy {
        FormOptionItemSelectionCrossRefDao_Impl(this)
    }

    /**
     * Unlike the other cross reference DAOs, ChoiceListCrossRefDao is imported from the
     * model.crossReference package rather than dao.crossReference.
     */
    private val _choiceListCrossRefDao: Lazy<ChoiceListCrossRefDao> = lazy {
        ChoiceListCrossRefDao_Impl(this)
    }

    /**
     * Backs itemWithInteractionsCrossRefDao(), whose name does not match this field or its type.
     */
    private val _interactionOptionItemCrossRefDao: Lazy<InteractionOptionItemCrossRefDao> = lazy {
        InteractionOptionItemCrossRefDao_Impl(this)
    }

  /**
   * Room calls this when building the database. The delegate carries schema version 19 and two
   * hashes. Room compares them with the hash stored in room_master_table to decide whether an
   * existing file already has this schema, and the second hash is also accepted as a match. A file
   * at a lower version is migrated. A file at version 19 whose stored hash matches neither hash is
   * refused. A new file goes through createAllTables.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(19,
        "bb7a4a86fc1110063385760e3106a095", "a22455bd11da658c337d015815f18390") {
      // Runs only for a file that has no schema yet. A table may name a parent that is created
      // later in this method, as DatabaseParticipantMenu names DatabaseConversationEntry. SQLite
      // resolves foreign key targets when rows are written, not when tables are created, so this
      // order is allowed. The views are created after all tables, and the identity hash row is
      // written last.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Deployments are keyed by developerName. DatabaseConversation cascades from this key, so
        // deleting a deployment removes its conversations. Further cascades then remove their
        // entries, messages and components.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))")
        // Participants are keyed by subject and are not tied to one conversation. The participant
        // cross reference tables below link to them without foreign keys, so deleting a
        // participant leaves those link rows in place. displayName gets the text 'User' when an
        // insert leaves it out.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))")
        // entryId is both the key and the foreign key, so each conversation entry has at most one
        // menu row. Renaming or deleting the entry updates or removes that row through the
        // cascades.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // identifier is a BLOB key. Only DatabaseConversationEntry declares a foreign key to it,
        // although the pre-chat, choice list and session status tables also hold a BLOB
        // conversationId. An omitted endedAt is NULL and an omitted lastActivityTimestamp is 0.
        // The unread messages view reads inboundHighWatermarkEntryId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `endedAt` INTEGER DEFAULT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child side of the foreign key to DatabaseDeployment. A cascade from a
        // deleted deployment can then find its conversations without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        // This table has no foreign keys, so rows here stay when a conversation or participant is
        // deleted. The composite key stops the same pair being stored twice, and the two
        // single-column indexes serve lookups from either side.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")
        // Links entries to participants by text keys. Like the table above, it has no foreign
        // keys, so deleting an entry does not remove its rows here. The unread messages view joins
        // through this table to find each message's sender.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")
        // unitId holds values of DatabaseEntries.unitId, and the active participant view joins on
        // them, but no foreign key enforces the link. Lookups by unitId use the leading primary
        // key column, while lookups by subject use the index below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")
        // A single INTEGER primary key column aliases SQLite's rowid, so id is also the row's
        // storage key. There is no AUTOINCREMENT, so the id of a deleted row may be handed out
        // again. capabilitiesVersion gets an empty string when omitted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The central table. entryId is the key that most payload tables cascade from. identifier
        // is a second key, unique through the index below, used by DatabaseStreamingToken and the
        // views. An omitted isDirty defaults to true. Deleting a DatabaseConversation row removes
        // its entries and everything that cascades from them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // SQLite counts NULLs as distinct in a unique index. Many entries of one conversation may
        // therefore have a NULL transcriptedTimestamp, but two entries with the same non-null
        // timestamp in one conversation conflict. Example: two rows for conversation A at 1000
        // collide, while two rows for A with NULL do not.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
        // Supports looking up an entry by conversation and identifier together. It is kept as a
        // separate unique index that validation also expects.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
        // Makes identifier unique across all conversations. SQLite requires the parent columns of
        // a foreign key to be a primary key or to have a unique index. Without this index, every
        // write to DatabaseStreamingToken, which references identifier, would fail with a foreign
        // key mismatch.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_identifier` ON `DatabaseConversationEntry` (`identifier`)")
        // entryId is both the key and the foreign key, so each entry has at most one message. The
        // choices response view matches inReplyToMessageId against
        // DatabaseConversationEntry.identifier, not entryId. An omitted identifier gets the text
        // '-1' and an omitted wasRevised gets NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, `identifier` TEXT NOT NULL DEFAULT '-1', `wasRevised` INTEGER DEFAULT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
        // AUTOINCREMENT keeps unitId values increasing and never reused, and SQLite records the
        // last value in sqlite_sequence. A stale unitId left in DatabaseEntriesParticipantCrossRef
        // therefore cannot later match a new row. Several rows may share one entryId, which is
        // indexed below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // SQLite does not index the child side of a foreign key by itself. Without this index,
        // every delete or key change on DatabaseConversationEntry would scan this table to run the
        // cascade. The other parentEntryId and parentSectionId indexes below do the same job for
        // their tables.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
        // Several routing results may point at one entry. failureReason is NOT NULL but gets an
        // empty string when omitted. isEWTRequested and estimatedWaitTimeInSeconds may stay NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")
        // Same parent pattern as DatabaseRoutingResult: any number of rows per entry, keyed by
        // their own text id and removed together with the entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
        // conversationId is stored here without a foreign key. Only parentEntryId ties the row to
        // other data, and deleting that entry removes it. sessionStatusPrev, sessionEndTime and
        // sessionEndedByRole may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSessionStatusChanged` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `channelAddressIdentifier` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `sessionStatus` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `sessionStatusPrev` TEXT, `sessionEndTime` INTEGER, `sessionEndedByRole` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSessionStatusChanged_parentEntryId` ON `DatabaseSessionStatusChanged` (`parentEntryId`)")
        // Option items are keyed by (optionId, parentId) and have no foreign key. The same
        // optionId may appear under several parents, and no cascade reaches this table. An omitted
        // optionValue is NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `experienceTypeValue` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))")
        // Joins entries to option ids without foreign keys. The key leads with entryId, so the
        // index below serves lookups from the optionId side. The choices response view reads this
        // table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)")
        // Attachments belong to DatabaseMessage rather than to the entry, so a message row with
        // that entryId must exist before an attachment row is inserted. The key (id,
        // parentEntryId) lets one attachment id appear under different messages.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, `resultType` TEXT, `referenceId` TEXT, `errorMessage` TEXT, `errorType` TEXT, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
        // imageId alone is the primary key, so an image id can be stored only once across all
        // messages. Deleting or renaming the owning message still removes or updates the row
        // through the foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
        // Besides the single-column index above, this unique index on the parent and image id pair
        // is part of the shape that validation expects for the live table.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
        // Keyed by id alone, so a web view id is unique across messages. queryParams and
        // pathParams are required text, and url and formattedUrl may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
        // Pre-chat fields are keyed by (name, conversationId) and have no foreign key to
        // DatabaseConversation. isHidden is false when omitted. The three-column unique index
        // below lets DatabaseChoiceListCrossRef reference name, conversationId and choiceListId,
        // because SQLite needs a unique index over referenced columns that are not the primary
        // key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)")
        // choiceListId may be NULL, and NULLs count as distinct in a unique index. Rows are still
        // unique on (name, conversationId) through the primary key.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabasePreChatField_name_conversationId_choiceListId` ON `DatabasePreChatField` (`name`, `conversationId`, `choiceListId`)")
        // Each value belongs to a choice list within one conversation. The key (conversationId,
        // choiceListValueId) lets a value id appear only once per conversation, whichever list
        // holds it. Deleting the list's cross reference row removes its values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")
        // Links a pre-chat field to its choice list. The three foreign key columns must match a
        // stored DatabasePreChatField row, so that field, with the same choiceListId, has to be
        // inserted first. Deleting or re-keying the field cascades here and then on to
        // DatabaseChoiceListValue, whose foreign key targets this table's (choiceListId,
        // conversationId) key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabasePreChatField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
        // Repeats the column triple of the foreign key as a unique index, so one field maps to at
        // most one cross reference row for a given list.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")
        // One experience type row per message, since parentEntryId is its key. values is required
        // text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseExperienceType` (`parentEntryId` TEXT NOT NULL, `message` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceType_parentEntryId` ON `DatabaseExperienceType` (`parentEntryId`)")
        // Choices belong to a message through parentEntryId and are keyed by their own text id, so
        // one message may have several. message, targetProperty and sourceType may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeChoices` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `message` TEXT, `targetType` TEXT NOT NULL, `targetProperty` TEXT, `sourceType` TEXT, `optionType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeChoices_parentEntryId` ON `DatabaseExperienceTypeChoices` (`parentEntryId`)")
        // ON UPDATE NO ACTION differs from the CASCADE used elsewhere. If a DatabaseMessage
        // entryId that rows here point to is changed, the statement fails rather than rewriting
        // parentEntryId. Deletes still cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeResponse` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `responseType` TEXT NOT NULL, `selectedValues` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeResponse_parentEntryId` ON `DatabaseExperienceTypeResponse` (`parentEntryId`)")
        // Tied directly to DatabaseConversationEntry rather than to DatabaseMessage, so an entry
        // that has no message row can still own rows here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
        // One form per message. inputs, confirmMessage and type are optional text columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, `inputs` TEXT, `confirmMessage` TEXT, `type` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Each section gets an AUTOINCREMENT id, which the select, date picker and text input
        // tables use as parentSectionId. A section must therefore be inserted, and its id read
        // back, before its inputs can be written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
        // The unique index on parentSectionId allows at most one select input per section. It also
        // lets DatabaseFormOptionItemCrossRef reference parentSectionId, which is not a key on its
        // own. A second select input for the same section conflicts on that index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
        // The index here is not unique, so several date picker inputs may share one section. The
        // dates and their format are stored as text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
        // Several text inputs may share one section. maximumCharacterCount is an optional integer,
        // and the other display settings are optional text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
        // Links a select input, through its section id, to option item parent ids. No foreign key
        // points at DatabaseOptionItem, so option rows are not removed by these cascades.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)")
        // Records the option ids selected for one input value. id is DatabaseInputValue's
        // AUTOINCREMENT key, so the value row must exist first, and deleting it removes its
        // selections.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
        // One response per message. DatabaseFormError, DatabaseRecordResult and DatabaseInputValue
        // all cascade from parentEntryId here, so deleting the message clears the whole response
        // tree.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT, `formTitle` TEXT, `inputValues` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // parentEntryId is the key, so each response has at most one error. errorCode is optional
        // text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // At most one record result per response. isCreated is a required integer flag, and
        // resultMessage is optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Holds many input values per response. Each has an AUTOINCREMENT id that
        // DatabaseFormOptionItemSelectionCrossRef references.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")
        // Holds only the message key. It exists as the parent that DatabaseItemWithInteractions
        // cascades from.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Each item gets an AUTOINCREMENT itemId that DatabaseItemWithInteractionsCrossRef
        // references. Items are removed together with their carousel.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")
        // Links an item to parent ids. Rows are removed with the item, and the index below serves
        // lookups by parentId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")
        // Tokens point at a message through DatabaseConversationEntry.identifier, not entryId,
        // which is why identifier needs its unique index. The key (targetMessageIdentifier,
        // sequenceNumber) allows one token per sequence number per message, and its leading column
        // serves lookups by target. batchNumber defaults to the integer -1 and turnId to the text
        // '-1'.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseStreamingToken` (`tokenType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `targetMessageIdentifier` TEXT NOT NULL, `batchNumber` INTEGER NOT NULL DEFAULT -1, `turnId` TEXT NOT NULL DEFAULT '-1', `text` TEXT, `valid` INTEGER, `reason` TEXT, PRIMARY KEY(`targetMessageIdentifier`, `sequenceNumber`), FOREIGN KEY(`targetMessageIdentifier`) REFERENCES `DatabaseConversationEntry`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Each citation gets an AUTOINCREMENT id, which DatabaseCitedReference and
        // DatabaseCitedDetails use as their own key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitation` (`parentEntryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitation_parentEntryId` ON `DatabaseCitation` (`parentEntryId`)")
        // parentId is the primary key, so each citation has at most one cited reference. recordId
        // and label may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedReference` (`parentId` INTEGER NOT NULL, `citedReferenceType` TEXT NOT NULL, `url` TEXT NOT NULL, `recordId` TEXT, `label` TEXT, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // At most one details row per citation. Its parentId is in turn the parent key for
        // DatabaseCitedInlineMetadata.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedDetails` (`parentId` INTEGER NOT NULL, `citedDetailsType` TEXT NOT NULL, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Several inline metadata rows may hang off one details row. citedLocationOffset is
        // required, while claimStartOffset and claimEndOffset may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedInlineMetadata` (`parentId` INTEGER NOT NULL, `citedLocationOffset` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claimStartOffset` INTEGER, `claimEndOffset` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitedDetails`(`parentId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitedInlineMetadata_parentId` ON `DatabaseCitedInlineMetadata` (`parentId`)")
        // One error message per message. errorCode here is text, unlike the integer errorCode on
        // DatabaseConversationEntry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseErrorMessage` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `errorCode` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseErrorMessage_parentEntryId` ON `DatabaseErrorMessage` (`parentEntryId`)")
        // Details reference DatabaseErrorMessage.parentEntryId with ON UPDATE NO ACTION, so
        // changing that key while details exist makes the statement fail. Deleting the error
        // message removes its details.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseErrorDetail` (`parentErrorMessageId` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentErrorMessageId`) REFERENCES `DatabaseErrorMessage`(`parentEntryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseErrorDetail_parentErrorMessageId` ON `DatabaseErrorDetail` (`parentErrorMessageId`)")
        // messageId is both the key and the foreign key, so each message has at most one cancel
        // action. Like the two tables above, it uses ON UPDATE NO ACTION.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCancelAction` (`messageId` TEXT NOT NULL, `inReplyToMessageId` TEXT NOT NULL, `sequenceId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCancelAction_messageId` ON `DatabaseCancelAction` (`messageId`)")
        // For each conversation and subject, this view finds the latest ParticipantChanged
        // operation and keeps the pair only when that operation is Add. SQLite fills the bare
        // columns operation and entryId from the row that supplies MAX(transcriptedTimestamp).
        // Example: subject S in conversation C has Add at 100 and Remove at 200, so the row at 200
        // wins and S is left out. A later Add at 300 brings S back with timestamp 300.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // For each option linked to an entry, finds the entry that the entry's message replies to.
        // DatabaseMessage.inReplyToMessageId is matched against
        // DatabaseConversationEntry.identifier, and that entry's entryId comes back as
        // originalEntryId. Options of entries with no message, no reply id, or a reply id with no
        // stored entry produce no row.
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Selects message entries from non-local participants whose role is not System and whose
        // transcriptedTimestamp is later than that of the conversation's inbound watermark entry,
        // or later than -1 when there is none. Example: with the watermark at 500, a message at
        // 400 is excluded and one at 600 is included. A NULL timestamp or a NULL role compares as
        // NULL and drops the row.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        // Bookkeeping table that Room reads on every open. The hash inserted next must equal the
        // first hash passed to RoomOpenDelegate, or the next open treats the file as having
        // another schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single hash row under the same id, even if this statement runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb7a4a86fc1110063385760e3106a095')")
      }

      // Room calls this when it rebuilds the file rather than migrating it. Every table and all
      // three views are dropped with IF EXISTS, so the method also works on a file that holds only
      // part of the schema. The views go last, and SQLite allows a table to be dropped while a
      // view still reads it.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSessionStatusChanged`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListValue`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseExperienceType`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseExperienceTypeChoices`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseExperienceTypeResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseStreamingToken`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedReference`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedDetails`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedInlineMetadata`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseErrorMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseErrorDetail`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCancelAction`")
        // The views are dropped after their tables. Their names match the ones used in
        // createAllTables and in the invalidation tracker.
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`")
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`")
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseUnreadMessageConversationEntries`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes the triggers Room keeps for full-text search tables before any migration step
      // runs. The schema here declares no such tables, as the empty shadow table map in
      // createInvalidationTracker shows.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // For each table in turn, builds the expected TableInfo, reads the live one from SQLite, and
      // returns a failure at the first difference. The failure names the entity class and prints
      // the Expected and Found descriptions. The order of the checks only decides which mismatch
      // gets reported. The three views are checked last by their SQL text, and success is returned
      // only after everything has matched.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Every block below follows this pattern: a map of expected columns keyed by name, a set
        // of foreign keys and a set of indices. An empty set, as for this table, means the live
        // table must have none either.
        val _columnsDatabaseDeployment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition is the column's 1-based place in the primary key, and 0 for columns
        // outside it. This matches what SQLite reports for the table.
        _columnsDatabaseDeployment.put("developerName", TableInfo.Column(
            name = "developerName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDeployment.put("organizationId", TableInfo.Column(
            name = "organizationId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // DatabaseDeployment is only ever a parent, so it declares no foreign keys. Its key needs
        // no extra index.
        val _foreignKeysDatabaseDeployment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseDeployment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseDeployment: TableInfo = TableInfo("DatabaseDeployment",
            _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment)
        // read inspects the live table through SQLite's table, foreign key and index metadata, so
        // it describes whatever migrations actually produced.
        val _existingDatabaseDeployment: TableInfo = read(connection, "DatabaseDeployment")
        // The comparison covers the table name, columns, foreign keys and indices. Any difference
        // ends validation with a failure result, and Room raises that as an error instead of
        // opening the database.
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          // The text gives the entity class name followed by both descriptions. This is what a
          // developer sees when a migration leaves this table in the wrong shape.
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseDeployment(com.salesforce.android.smi.database.room.model.DatabaseDeployment).\n Expected:\n${_infoDatabaseDeployment}\n Found:\n${_existingDatabaseDeployment}")
        }
        val _columnsDatabaseParticipant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseParticipant.put("subject", TableInfo.Column(
            name = "subject",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseParticipant.put("isLocal", TableInfo.Column(
            name = "isLocal",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseParticipant.put("app", TableInfo.Column(
            name = "app",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseParticipant.put("role", TableInfo.Column(
            name = "role",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseParticipant.put("context", TableInfo.Column(
            name = "context",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The default is kept as SQL text with its quotes, exactly as in the CREATE statement.
        // Writing User without the quotes here would describe a different default.
        _columnsDatabaseParticipant.put("displayName", TableInfo.Column(
            name = "displayName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "'User'",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseParticipant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseParticipant: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseParticipant: TableInfo = TableInfo("DatabaseParticipant",
            _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant,
            _indicesDatabaseParticipant)
        val _existingDatabaseParticipant: TableInfo = read(connection, "DatabaseParticipant")
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseParticipant(com.salesforce.android.smi.database.room.model.DatabaseParticipant).\n Expected:\n${_infoDatabaseParticipant}\n Found:\n${_existingDatabaseParticipant}")
        }
        val _columnsDatabaseParticipantMenu: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseParticipantMenu.put("entryId", TableInfo.Column(
            name = "entryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseParticipantMenu: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The expected foreign key records the referenced table, both actions and the two column
        // lists in order. Changing CASCADE in createAllTables without changing it here makes
        // validation fail on the next open.
        _foreignKeysDatabaseParticipantMenu.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("entryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseParticipantMenu: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseParticipantMenu: TableInfo = TableInfo("DatabaseParticipantMenu",
            _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu,
            _indicesDatabaseParticipantMenu)
        val _existingDatabaseParticipantMenu: TableInfo = read(connection,
            "DatabaseParticipantMenu")
        if (!_infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseParticipantMenu(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu).\n Expected:\n${_infoDatabaseParticipantMenu}\n Found:\n${_existingDatabaseParticipantMenu}")
        }
        // DatabaseConversation has the most columns of the early tables. Each nullable flag
        // column, such as isTermsAndConditionsEnabled, is an INTEGER with notNull false.
        val _columnsDatabaseConversation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversation.put("identifier", TableInfo.Column(
            name = "identifier",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("developerName", TableInfo.Column(
            name = "developerName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("createdAt", TableInfo.Column(
            name = "createdAt",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The string "NULL" means an explicit DEFAULT NULL clause, while a Kotlin null means the
        // column has no default clause at all. endedAt and createdAt differ only in this respect.
        _columnsDatabaseConversation.put("endedAt", TableInfo.Column(
            name = "endedAt",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = "NULL",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", TableInfo.Column(
            name = "inboundHighWatermarkEntryId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", TableInfo.Column(
            name = "outboundHighWatermarkEntryId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // lastActivityTimestamp is NOT NULL with default 0. An insert that omits it, or an ALTER
        // TABLE ADD COLUMN step, gets 0, since SQLite only accepts adding a NOT NULL column when
        // it has a default.
        _columnsDatabaseConversation.put("lastActivityTimestamp", TableInfo.Column(
            name = "lastActivityTimestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "0",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", TableInfo.Column(
            name = "preChatSubmissionTimestamp",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", TableInfo.Column(
            name = "isTermsAndConditionsEnabled",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", TableInfo.Column(
            name = "isTermsAndConditionsRequired",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("label", TableInfo.Column(
            name = "label",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("isChecked", TableInfo.Column(
            name = "isChecked",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversation.put("errorType", TableInfo.Column(
            name = "errorType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // Conversations cascade from DatabaseDeployment on both update and delete, as in the
        // CREATE statement.
        val _foreignKeysDatabaseConversation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseConversation.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseDeployment",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("developerName"),
            referenceColumnNames = listOf("developerName")
        ))
        val _indicesDatabaseConversation: MutableSet<TableInfo.Index> = mutableSetOf()
        // CREATE INDEX without a sort order is ascending, which is why each index column here is
        // listed with ASC.
        _indicesDatabaseConversation.add(TableInfo.Index(
            name = "index_DatabaseConversation_developerName",
            unique = false,
            columns = listOf("developerName"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseConversation: TableInfo = TableInfo("DatabaseConversation",
            _columnsDatabaseConversation, _foreignKeysDatabaseConversation,
            _indicesDatabaseConversation)
        val _existingDatabaseConversation: TableInfo = read(connection, "DatabaseConversation")
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseConversation(com.salesforce.android.smi.database.room.model.DatabaseConversation).\n Expected:\n${_infoDatabaseConversation}\n Found:\n${_existingDatabaseConversation}")
        }
        val _columnsDatabaseConversationParticipantCrossRef: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", TableInfo.Column(
            name = "identifier",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // subject is second in the composite key (identifier, subject), so positions 1 and 2
        // follow the order of the PRIMARY KEY clause.
        _columnsDatabaseConversationParticipantCrossRef.put("subject", TableInfo.Column(
            name = "subject",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The participant cross reference tables declare no foreign keys, so their foreign key
        // sets stay empty.
        val _foreignKeysDatabaseConversationParticipantCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDatabaseConversationParticipantCrossRef: MutableSet<TableInfo.Index> =
            mutableSetOf()
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index(
            name = "index_DatabaseConversationParticipantCrossRef_subject",
            unique = false,
            columns = listOf("subject"),
            orders = listOf("ASC")
        ))
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index(
            name = "index_DatabaseConversationParticipantCrossRef_identifier",
            unique = false,
            columns = listOf("identifier"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseConversationParticipantCrossRef: TableInfo =
            TableInfo("DatabaseConversationParticipantCrossRef",
            _columnsDatabaseConversationParticipantCrossRef,
            _foreignKeysDatabaseConversationParticipantCrossRef,
            _indicesDatabaseConversationParticipantCrossRef)
        val _existingDatabaseConversationParticipantCrossRef: TableInfo =
            read(connection, "DatabaseConversationParticipantCrossRef")
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef).\n Expected:\n${_infoDatabaseConversationParticipantCrossRef}\n Found:\n${_existingDatabaseConversationParticipantCrossRef}")
        }
        val _columnsDatabaseConversationEntryParticipantCrossRef: MutableMap<String,
            TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", TableInfo.Column(
            name = "entryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", TableInfo.Column(
            name = "subject",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseConversationEntryParticipantCrossRef: MutableSet<TableInfo.ForeignKey>
            = mutableSetOf()
        val _indicesDatabaseConversationEntryParticipantCrossRef: MutableSet<TableInfo.Index> =
            mutableSetOf()
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index(
            name = "index_DatabaseConversationEntryParticipantCrossRef_subject",
            unique = false,
            columns = listOf("subject"),
            orders = listOf("ASC")
        ))
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index(
            name = "index_DatabaseConversationEntryParticipantCrossRef_entryId",
            unique = false,
            columns = listOf("entryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseConversationEntryParticipantCrossRef: TableInfo =
            TableInfo("DatabaseConversationEntryParticipantCrossRef",
            _columnsDatabaseConversationEntryParticipantCrossRef,
            _foreignKeysDatabaseConversationEntryParticipantCrossRef,
            _indicesDatabaseConversationEntryParticipantCrossRef)
        val _existingDatabaseConversationEntryParticipantCrossRef: TableInfo =
            read(connection, "DatabaseConversationEntryParticipantCrossRef")
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef).\n Expected:\n${_infoDatabaseConversationEntryParticipantCrossRef}\n Found:\n${_existingDatabaseConversationEntryParticipantCrossRef}")
        }
        val _columnsDatabaseEntriesParticipantCrossRef: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", TableInfo.Column(
            name = "unitId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", TableInfo.Column(
            name = "subject",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseEntriesParticipantCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDatabaseEntriesParticipantCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseEntriesParticipantCrossRef.add(TableInfo.Index(
            name = "index_DatabaseEntriesParticipantCrossRef_subject",
            unique = false,
            columns = listOf("subject"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseEntriesParticipantCrossRef: TableInfo =
            TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef,
            _foreignKeysDatabaseEntriesParticipantCrossRef,
            _indicesDatabaseEntriesParticipantCrossRef)
        val _existingDatabaseEntriesParticipantCrossRef: TableInfo =
            read(connection, "DatabaseEntriesParticipantCrossRef")
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef).\n Expected:\n${_infoDatabaseEntriesParticipantCrossRef}\n Found:\n${_existingDatabaseEntriesParticipantCrossRef}")
        }
        val _columnsDatabaseNotificationToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseNotificationToken.put("deviceId", TableInfo.Column(
            name = "deviceId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseNotificationToken.put("deviceToken", TableInfo.Column(
            name = "deviceToken",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseNotificationToken.put("appVersion", TableInfo.Column(
            name = "appVersion",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseNotificationToken.put("status", TableInfo.Column(
            name = "status",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // "''" is an empty text default written with its quotes. A Kotlin null here would instead
        // mean there is no default.
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", TableInfo.Column(
            name = "capabilitiesVersion",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "''",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // id is the last column but the only key column, so its position is 1. Positions follow
        // the key, not the order of the columns.
        _columnsDatabaseNotificationToken.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseNotificationToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseNotificationToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseNotificationToken: TableInfo = TableInfo("DatabaseNotificationToken",
            _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken,
            _indicesDatabaseNotificationToken)
        val _existingDatabaseNotificationToken: TableInfo = read(connection,
            "DatabaseNotificationToken")
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseNotificationToken(com.salesforce.android.smi.database.room.model.DatabaseNotificationToken).\n Expected:\n${_infoDatabaseNotificationToken}\n Found:\n${_existingDatabaseNotificationToken}")
        }
        // The block for DatabaseConversationEntry also expects three unique indices. All three
        // must exist on the live table for validation to pass.
        val _columnsDatabaseConversationEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationEntry.put("senderDisplayName", TableInfo.Column(
            name = "senderDisplayName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("conversationId", TableInfo.Column(
            name = "conversationId",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("identifier", TableInfo.Column(
            name = "identifier",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("entryType", TableInfo.Column(
            name = "entryType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", TableInfo.Column(
            name = "transcriptedTimestamp",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("timestamp", TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("status", TableInfo.Column(
            name = "status",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("entryId", TableInfo.Column(
            name = "entryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The default is kept as the word true, the same text as in the CREATE statement.
        _columnsDatabaseConversationEntry.put("isDirty", TableInfo.Column(
            name = "isDirty",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "true",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("errorMessage", TableInfo.Column(
            name = "errorMessage",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseConversationEntry.put("errorCode", TableInfo.Column(
            name = "errorCode",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // Entries cascade from DatabaseConversation.identifier, so deleting a conversation removes
        // its entries and the tables below them.
        val _foreignKeysDatabaseConversationEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseConversationEntry.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversation",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("conversationId"),
            referenceColumnNames = listOf("identifier")
        ))
        val _indicesDatabaseConversationEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique true here must match the UNIQUE keyword in the CREATE INDEX statement, and the
        // two columns are listed in index order.
        _indicesDatabaseConversationEntry.add(TableInfo.Index(
            name =
                "index_DatabaseConversationEntry_conversationId_transcriptedTimestamp",
            unique = true,
            columns = listOf("conversationId", "transcriptedTimestamp"),
            orders = listOf("ASC", "ASC")
        ))
        _indicesDatabaseConversationEntry.add(TableInfo.Index(
            name =
                "index_DatabaseConversationEntry_conversationId_identifier",
            unique = true,
            columns = listOf("conversationId", "identifier"),
            orders = listOf("ASC", "ASC")
        ))
        // This is the index that lets DatabaseStreamingToken reference identifier as a parent key.
        _indicesDatabaseConversationEntry.add(TableInfo.Index(
            name = "index_DatabaseConversationEntry_identifier",
            unique = true,
            columns = listOf("identifier"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseConversationEntry: TableInfo = TableInfo("DatabaseConversationEntry",
            _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry,
            _indicesDatabaseConversationEntry)
        val _existingDatabaseConversationEntry: TableInfo = read(connection,
            "DatabaseConversationEntry")
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseConversationEntry(com.salesforce.android.smi.database.room.model.DatabaseConversationEntry).\n Expected:\n${_infoDatabaseConversationEntry}\n Found:\n${_existingDatabaseConversationEntry}")
        }
        // DatabaseMessage is the parent for most message component tables below. Its expected
        // shape includes one foreign key and one unique index.
        val _columnsDatabaseMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseMessage.put("entryId", TableInfo.Column(
            name = "entryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseMessage.put("messageType", TableInfo.Column(
            name = "messageType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseMessage.put("formatType", TableInfo.Column(
            name = "formatType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseMessage.put("text", TableInfo.Column(
            name = "text",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseMessage.put("inReplyToMessageId", TableInfo.Column(
            name = "inReplyToMessageId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseMessage.put("messageReason", TableInfo.Column(
            name = "messageReason",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The text default '-1' keeps its quotes, unlike DatabaseStreamingToken.batchNumber, which
        // uses the bare integer -1.
        _columnsDatabaseMessage.put("identifier", TableInfo.Column(
            name = "identifier",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "'-1'",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseMessage.put("wasRevised", TableInfo.Column(
            name = "wasRevised",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = "NULL",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Messages cascade from the conversation entry through entryId, which is also their key.
        _foreignKeysDatabaseMessage.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("entryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseMessage.add(TableInfo.Index(
            name =
                "index_DatabaseMessage_entryId_inReplyToMessageId",
            unique = true,
            columns = listOf("entryId", "inReplyToMessageId"),
            orders = listOf("ASC", "ASC")
        ))
        val _infoDatabaseMessage: TableInfo = TableInfo("DatabaseMessage", _columnsDatabaseMessage,
            _foreignKeysDatabaseMessage, _indicesDatabaseMessage)
        val _existingDatabaseMessage: TableInfo = read(connection, "DatabaseMessage")
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage).\n Expected:\n${_infoDatabaseMessage}\n Found:\n${_existingDatabaseMessage}")
        }
        val _columnsDatabaseEntries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseEntries.put("entryId", TableInfo.Column(
            name = "entryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseEntries.put("operation", TableInfo.Column(
            name = "operation",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseEntries.put("displayName", TableInfo.Column(
            name = "displayName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // unitId is declared with AUTOINCREMENT, but a column description holds only type,
        // nullability, key position and default. AUTOINCREMENT is therefore kept by the CREATE
        // statement and not compared here.
        _columnsDatabaseEntries.put("unitId", TableInfo.Column(
            name = "unitId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseEntries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // DatabaseEntries cascades from the conversation entry, and its entryId index is listed
        // below.
        _foreignKeysDatabaseEntries.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("entryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseEntries: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseEntries.add(TableInfo.Index(
            name = "index_DatabaseEntries_entryId",
            unique = false,
            columns = listOf("entryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseEntries: TableInfo = TableInfo("DatabaseEntries", _columnsDatabaseEntries,
            _foreignKeysDatabaseEntries, _indicesDatabaseEntries)
        val _existingDatabaseEntries: TableInfo = read(connection, "DatabaseEntries")
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseEntries(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries).\n Expected:\n${_infoDatabaseEntries}\n Found:\n${_existingDatabaseEntries}")
        }
        val _columnsDatabaseRoutingResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRoutingResult.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingResult.put("recordId", TableInfo.Column(
            name = "recordId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingResult.put("failureType", TableInfo.Column(
            name = "failureType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingResult.put("routingType", TableInfo.Column(
            name = "routingType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // Like capabilitiesVersion, failureReason is NOT NULL with an empty text default.
        _columnsDatabaseRoutingResult.put("failureReason", TableInfo.Column(
            name = "failureReason",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "''",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingResult.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingResult.put("isEWTRequested", TableInfo.Column(
            name = "isEWTRequested",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", TableInfo.Column(
            name = "estimatedWaitTimeInSeconds",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseRoutingResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Routing results cascade from the conversation entry, not from the message. The routing
        // work result and session status blocks below do the same.
        _foreignKeysDatabaseRoutingResult.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseRoutingResult: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseRoutingResult.add(TableInfo.Index(
            name = "index_DatabaseRoutingResult_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseRoutingResult: TableInfo = TableInfo("DatabaseRoutingResult",
            _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult,
            _indicesDatabaseRoutingResult)
        val _existingDatabaseRoutingResult: TableInfo = read(connection, "DatabaseRoutingResult")
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseRoutingResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult).\n Expected:\n${_infoDatabaseRoutingResult}\n Found:\n${_existingDatabaseRoutingResult}")
        }
        val _columnsDatabaseRoutingWorkResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRoutingWorkResult.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingWorkResult.put("workType", TableInfo.Column(
            name = "workType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseRoutingWorkResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRoutingWorkResult.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseRoutingWorkResult: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseRoutingWorkResult.add(TableInfo.Index(
            name = "index_DatabaseRoutingWorkResult_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseRoutingWorkResult: TableInfo =
            TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult,
            _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult)
        val _existingDatabaseRoutingWorkResult: TableInfo =
            read(connection, "DatabaseRoutingWorkResult")
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseRoutingWorkResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult).\n Expected:\n${_infoDatabaseRoutingWorkResult}\n Found:\n${_existingDatabaseRoutingWorkResult}")
        }
        // DatabaseSessionStatusChanged keeps conversationId as a plain BLOB column, so only the
        // parentEntryId foreign key appears in its set.
        val _columnsDatabaseSessionStatusChanged: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseSessionStatusChanged.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("sessionId", TableInfo.Column(
            name = "sessionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("channelAddressIdentifier", TableInfo.Column(
            name = "channelAddressIdentifier",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("conversationId", TableInfo.Column(
            name = "conversationId",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("sessionStatus", TableInfo.Column(
            name = "sessionStatus",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("sessionStartTime", TableInfo.Column(
            name = "sessionStartTime",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("sessionStatusPrev", TableInfo.Column(
            name = "sessionStatusPrev",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("sessionEndTime", TableInfo.Column(
            name = "sessionEndTime",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("sessionEndedByRole", TableInfo.Column(
            name = "sessionEndedByRole",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSessionStatusChanged.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseSessionStatusChanged: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysDatabaseSessionStatusChanged.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseSessionStatusChanged: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseSessionStatusChanged.add(TableInfo.Index(
            name = "index_DatabaseSessionStatusChanged_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseSessionStatusChanged: TableInfo =
            TableInfo("DatabaseSessionStatusChanged", _columnsDatabaseSessionStatusChanged,
            _foreignKeysDatabaseSessionStatusChanged, _indicesDatabaseSessionStatusChanged)
        val _existingDatabaseSessionStatusChanged: TableInfo =
            read(connection, "DatabaseSessionStatusChanged")
        if (!_infoDatabaseSessionStatusChanged.equals(_existingDatabaseSessionStatusChanged)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseSessionStatusChanged(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged).\n Expected:\n${_infoDatabaseSessionStatusChanged}\n Found:\n${_existingDatabaseSessionStatusChanged}")
        }
        // DatabaseOptionItem has no foreign keys and no indices, so both sets for it stay empty.
        val _columnsDatabaseOptionItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseOptionItem.put("optionId", TableInfo.Column(
            name = "optionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseOptionItem.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseOptionItem.put("type", TableInfo.Column(
            name = "type",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseOptionItem.put("sortId", TableInfo.Column(
            name = "sortId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // optionValue has an explicit DEFAULT NULL, written as the string "NULL", while title has
        // no default at all.
        _columnsDatabaseOptionItem.put("optionValue", TableInfo.Column(
            name = "optionValue",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = "NULL",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseOptionItem.put("experienceTypeValue", TableInfo.Column(
            name = "experienceTypeValue",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // parentId is the second key column, after optionId.
        _columnsDatabaseOptionItem.put("parentId", TableInfo.Column(
            name = "parentId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseOptionItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseOptionItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseOptionItem: TableInfo = TableInfo("DatabaseOptionItem",
            _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem)
        val _existingDatabaseOptionItem: TableInfo = read(connection, "DatabaseOptionItem")
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseOptionItem(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem).\n Expected:\n${_infoDatabaseOptionItem}\n Found:\n${_existingDatabaseOptionItem}")
        }
        val _columnsDatabaseOptionItemCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseOptionItemCrossRef.put("entryId", TableInfo.Column(
            name = "entryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseOptionItemCrossRef.put("optionId", TableInfo.Column(
            name = "optionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseOptionItemCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseOptionItemCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseOptionItemCrossRef.add(TableInfo.Index(
            name = "index_DatabaseOptionItemCrossRef_optionId",
            unique = false,
            columns = listOf("optionId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseOptionItemCrossRef: TableInfo =
            TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef,
            _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef)
        val _existingDatabaseOptionItemCrossRef: TableInfo =
            read(connection, "DatabaseOptionItemCrossRef")
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef).\n Expected:\n${_infoDatabaseOptionItemCrossRef}\n Found:\n${_existingDatabaseOptionItemCrossRef}")
        }
        val _columnsDatabaseAttachment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseAttachment.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("mimeType", TableInfo.Column(
            name = "mimeType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // parentEntryId is both the second key column and the foreign key to
        // DatabaseMessage.entryId.
        _columnsDatabaseAttachment.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("resultType", TableInfo.Column(
            name = "resultType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("referenceId", TableInfo.Column(
            name = "referenceId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("errorMessage", TableInfo.Column(
            name = "errorMessage",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseAttachment.put("errorType", TableInfo.Column(
            name = "errorType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseAttachment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseAttachment.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseAttachment: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseAttachment.add(TableInfo.Index(
            name = "index_DatabaseAttachment_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseAttachment: TableInfo = TableInfo("DatabaseAttachment",
            _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment,
            _indicesDatabaseAttachment)
        val _existingDatabaseAttachment: TableInfo = read(connection, "DatabaseAttachment")
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseAttachment(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment).\n Expected:\n${_infoDatabaseAttachment}\n Found:\n${_existingDatabaseAttachment}")
        }
        val _columnsDatabaseRichLink: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRichLink.put("imageId", TableInfo.Column(
            name = "imageId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("assetUrl", TableInfo.Column(
            name = "assetUrl",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("mimeType", TableInfo.Column(
            name = "mimeType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("description", TableInfo.Column(
            name = "description",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRichLink.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseRichLink: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRichLink.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseRichLink: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseRichLink.add(TableInfo.Index(
            name = "index_DatabaseRichLink_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        // The second index on this table covers the column pair and is unique, while the first
        // one, on a single column, is not. Both must exist on the live table.
        _indicesDatabaseRichLink.add(TableInfo.Index(
            name = "index_DatabaseRichLink_parentEntryId_imageId",
            unique = true,
            columns = listOf("parentEntryId", "imageId"),
            orders = listOf("ASC", "ASC")
        ))
        val _infoDatabaseRichLink: TableInfo = TableInfo("DatabaseRichLink", _columnsDatabaseRichLink,
            _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink)
        val _existingDatabaseRichLink: TableInfo = read(connection, "DatabaseRichLink")
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseRichLink(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink).\n Expected:\n${_infoDatabaseRichLink}\n Found:\n${_existingDatabaseRichLink}")
        }
        val _columnsDatabaseWebView: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseWebView.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseWebView.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseWebView.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseWebView.put("queryParams", TableInfo.Column(
            name = "queryParams",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseWebView.put("pathParams", TableInfo.Column(
            name = "pathParams",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseWebView.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseWebView.put("formattedUrl", TableInfo.Column(
            name = "formattedUrl",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseWebView: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseWebView.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseWebView: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseWebView.add(TableInfo.Index(
            name = "index_DatabaseWebView_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        _indicesDatabaseWebView.add(TableInfo.Index(
            name = "index_DatabaseWebView_parentEntryId_id",
            unique = true,
            columns = listOf("parentEntryId", "id"),
            orders = listOf("ASC", "ASC")
        ))
        val _infoDatabaseWebView: TableInfo = TableInfo("DatabaseWebView", _columnsDatabaseWebView,
            _foreignKeysDatabaseWebView, _indicesDatabaseWebView)
        val _existingDatabaseWebView: TableInfo = read(connection, "DatabaseWebView")
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseWebView(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView).\n Expected:\n${_infoDatabaseWebView}\n Found:\n${_existingDatabaseWebView}")
        }
        // DatabasePreChatField is checked before the two choice list tables that depend on its
        // unique index.
        val _columnsDatabasePreChatField: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabasePreChatField.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("order", TableInfo.Column(
            name = "order",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("type", TableInfo.Column(
            name = "type",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("required", TableInfo.Column(
            name = "required",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("maxLength", TableInfo.Column(
            name = "maxLength",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("userInput", TableInfo.Column(
            name = "userInput",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("errorType", TableInfo.Column(
            name = "errorType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The default false is kept as written in the CREATE statement.
        _columnsDatabasePreChatField.put("isHidden", TableInfo.Column(
            name = "isHidden",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "false",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("conversationId", TableInfo.Column(
            name = "conversationId",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("choiceListId", TableInfo.Column(
            name = "choiceListId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabasePreChatField.put("display", TableInfo.Column(
            name = "display",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // DatabasePreChatField has no foreign keys. It is linked to a conversation only by the
        // value in conversationId.
        val _foreignKeysDatabasePreChatField: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabasePreChatField: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabasePreChatField.add(TableInfo.Index(
            name = "index_DatabasePreChatField_conversationId",
            unique = false,
            columns = listOf("conversationId"),
            orders = listOf("ASC")
        ))
        // This unique index is the parent key for DatabaseChoiceListCrossRef's three-column
        // foreign key.
        _indicesDatabasePreChatField.add(TableInfo.Index(
            name =
                "index_DatabasePreChatField_name_conversationId_choiceListId",
            unique = true,
            columns = listOf("name", "conversationId", "choiceListId"),
            orders = listOf("ASC", "ASC", "ASC")
        ))
        val _infoDatabasePreChatField: TableInfo = TableInfo("DatabasePreChatField",
            _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField,
            _indicesDatabasePreChatField)
        val _existingDatabasePreChatField: TableInfo = read(connection, "DatabasePreChatField")
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabasePreChatField(com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField).\n Expected:\n${_infoDatabasePreChatField}\n Found:\n${_existingDatabasePreChatField}")
        }
        val _columnsDatabaseChoiceListValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseChoiceListValue.put("order", TableInfo.Column(
            name = "order",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListValue.put("choiceListValueName", TableInfo.Column(
            name = "choiceListValueName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // The key is (conversationId, choiceListValueId), so choiceListValueId has position 2
        // although it is declared before conversationId.
        _columnsDatabaseChoiceListValue.put("choiceListValueId", TableInfo.Column(
            name = "choiceListValueId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListValue.put("isDefaultValue", TableInfo.Column(
            name = "isDefaultValue",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListValue.put("label", TableInfo.Column(
            name = "label",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListValue.put("choiceListId", TableInfo.Column(
            name = "choiceListId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListValue.put("conversationId", TableInfo.Column(
            name = "conversationId",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseChoiceListValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // A composite foreign key pairs its columns in order: choiceListId maps to choiceListId,
        // and conversationId maps to conversationId.
        _foreignKeysDatabaseChoiceListValue.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseChoiceListCrossRef",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("choiceListId", "conversationId"),
            referenceColumnNames = listOf("choiceListId", "conversationId")
        ))
        val _indicesDatabaseChoiceListValue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseChoiceListValue.add(TableInfo.Index(
            name = "index_DatabaseChoiceListValue_choiceListId_conversationId",
            unique = false,
            columns = listOf("choiceListId", "conversationId"),
            orders = listOf("ASC", "ASC")
        ))
        val _infoDatabaseChoiceListValue: TableInfo = TableInfo("DatabaseChoiceListValue",
            _columnsDatabaseChoiceListValue, _foreignKeysDatabaseChoiceListValue,
            _indicesDatabaseChoiceListValue)
        val _existingDatabaseChoiceListValue: TableInfo = read(connection,
            "DatabaseChoiceListValue")
        if (!_infoDatabaseChoiceListValue.equals(_existingDatabaseChoiceListValue)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseChoiceListValue(com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue).\n Expected:\n${_infoDatabaseChoiceListValue}\n Found:\n${_existingDatabaseChoiceListValue}")
        }
        val _columnsDatabaseChoiceListCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseChoiceListCrossRef.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListCrossRef.put("choiceListId", TableInfo.Column(
            name = "choiceListId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseChoiceListCrossRef.put("conversationId", TableInfo.Column(
            name = "conversationId",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseChoiceListCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The column order (name, conversationId, choiceListId) matches the unique index on
        // DatabasePreChatField.
        _foreignKeysDatabaseChoiceListCrossRef.add(TableInfo.ForeignKey(
            referenceTable = "DatabasePreChatField",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("name", "conversationId", "choiceListId"),
            referenceColumnNames = listOf("name", "conversationId", "choiceListId")
        ))
        val _indicesDatabaseChoiceListCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index(
            name = "index_DatabaseChoiceListCrossRef_conversationId",
            unique = false,
            columns = listOf("conversationId"),
            orders = listOf("ASC")
        ))
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index(
            name =
                "index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId",
            unique = true,
            columns = listOf("name", "conversationId", "choiceListId"),
            orders = listOf("ASC", "ASC", "ASC")
        ))
        val _infoDatabaseChoiceListCrossRef: TableInfo =
            TableInfo("DatabaseChoiceListCrossRef", _columnsDatabaseChoiceListCrossRef,
            _foreignKeysDatabaseChoiceListCrossRef, _indicesDatabaseChoiceListCrossRef)
        val _existingDatabaseChoiceListCrossRef: TableInfo =
            read(connection, "DatabaseChoiceListCrossRef")
        if (!_infoDatabaseChoiceListCrossRef.equals(_existingDatabaseChoiceListCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseChoiceListCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef).\n Expected:\n${_infoDatabaseChoiceListCrossRef}\n Found:\n${_existingDatabaseChoiceListCrossRef}")
        }
        val _columnsDatabaseExperienceType: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseExperienceType.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceType.put("message", TableInfo.Column(
            name = "message",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceType.put("values", TableInfo.Column(
            name = "values",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseExperienceType: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseExperienceType.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseExperienceType: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseExperienceType.add(TableInfo.Index(
            name = "index_DatabaseExperienceType_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseExperienceType: TableInfo = TableInfo("DatabaseExperienceType",
            _columnsDatabaseExperienceType, _foreignKeysDatabaseExperienceType,
            _indicesDatabaseExperienceType)
        val _existingDatabaseExperienceType: TableInfo = read(connection, "DatabaseExperienceType")
        if (!_infoDatabaseExperienceType.equals(_existingDatabaseExperienceType)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseExperienceType(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType).\n Expected:\n${_infoDatabaseExperienceType}\n Found:\n${_existingDatabaseExperienceType}")
        }
        val _columnsDatabaseExperienceTypeChoices: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseExperienceTypeChoices.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeChoices.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeChoices.put("message", TableInfo.Column(
            name = "message",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeChoices.put("targetType", TableInfo.Column(
            name = "targetType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeChoices.put("targetProperty", TableInfo.Column(
            name = "targetProperty",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeChoices.put("sourceType", TableInfo.Column(
            name = "sourceType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeChoices.put("optionType", TableInfo.Column(
            name = "optionType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseExperienceTypeChoices: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysDatabaseExperienceTypeChoices.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseExperienceTypeChoices: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseExperienceTypeChoices.add(TableInfo.Index(
            name = "index_DatabaseExperienceTypeChoices_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseExperienceTypeChoices: TableInfo =
            TableInfo("DatabaseExperienceTypeChoices", _columnsDatabaseExperienceTypeChoices,
            _foreignKeysDatabaseExperienceTypeChoices, _indicesDatabaseExperienceTypeChoices)
        val _existingDatabaseExperienceTypeChoices: TableInfo =
            read(connection, "DatabaseExperienceTypeChoices")
        if (!_infoDatabaseExperienceTypeChoices.equals(_existingDatabaseExperienceTypeChoices)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseExperienceTypeChoices(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices).\n Expected:\n${_infoDatabaseExperienceTypeChoices}\n Found:\n${_existingDatabaseExperienceTypeChoices}")
        }
        val _columnsDatabaseExperienceTypeResponse: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseExperienceTypeResponse.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeResponse.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeResponse.put("responseType", TableInfo.Column(
            name = "responseType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseExperienceTypeResponse.put("selectedValues", TableInfo.Column(
            name = "selectedValues",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseExperienceTypeResponse: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // onUpdate is "NO ACTION" here, matching the CREATE statement. A CASCADE value would not
        // compare equal.
        _foreignKeysDatabaseExperienceTypeResponse.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseExperienceTypeResponse: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseExperienceTypeResponse.add(TableInfo.Index(
            name = "index_DatabaseExperienceTypeResponse_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseExperienceTypeResponse: TableInfo =
            TableInfo("DatabaseExperienceTypeResponse", _columnsDatabaseExperienceTypeResponse,
            _foreignKeysDatabaseExperienceTypeResponse, _indicesDatabaseExperienceTypeResponse)
        val _existingDatabaseExperienceTypeResponse: TableInfo =
            read(connection, "DatabaseExperienceTypeResponse")
        if (!_infoDatabaseExperienceTypeResponse.equals(_existingDatabaseExperienceTypeResponse)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseExperienceTypeResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse).\n Expected:\n${_infoDatabaseExperienceTypeResponse}\n Found:\n${_existingDatabaseExperienceTypeResponse}")
        }
        val _columnsDatabaseUnknownEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseUnknownEntry.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseUnknownEntry.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseUnknownEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseUnknownEntry.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseUnknownEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseUnknownEntry.add(TableInfo.Index(
            name = "index_DatabaseUnknownEntry_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseUnknownEntry: TableInfo = TableInfo("DatabaseUnknownEntry",
            _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry,
            _indicesDatabaseUnknownEntry)
        val _existingDatabaseUnknownEntry: TableInfo = read(connection, "DatabaseUnknownEntry")
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseUnknownEntry(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry).\n Expected:\n${_infoDatabaseUnknownEntry}\n Found:\n${_existingDatabaseUnknownEntry}")
        }
        val _columnsDatabaseFormInputs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormInputs.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormInputs.put("formTitle", TableInfo.Column(
            name = "formTitle",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormInputs.put("message", TableInfo.Column(
            name = "message",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormInputs.put("inputs", TableInfo.Column(
            name = "inputs",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormInputs.put("confirmMessage", TableInfo.Column(
            name = "confirmMessage",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormInputs.put("type", TableInfo.Column(
            name = "type",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseFormInputs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseFormInputs.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseFormInputs: MutableSet<TableInfo.Index> = mutableSetOf()
        // No index is expected for DatabaseFormInputs. Its foreign key column is the primary key,
        // so lookups by it need no extra index.
        val _infoDatabaseFormInputs: TableInfo = TableInfo("DatabaseFormInputs",
            _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs,
            _indicesDatabaseFormInputs)
        val _existingDatabaseFormInputs: TableInfo = read(connection, "DatabaseFormInputs")
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseFormInputs(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs).\n Expected:\n${_infoDatabaseFormInputs}\n Found:\n${_existingDatabaseFormInputs}")
        }
        val _columnsDatabaseSingleInputSection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseSingleInputSection.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", TableInfo.Column(
            name = "nextSectionInputId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSingleInputSection.put("submitForm", TableInfo.Column(
            name = "submitForm",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSingleInputSection.put("sectionType", TableInfo.Column(
            name = "sectionType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // id is the AUTOINCREMENT key that the three input tables reference as parentSectionId.
        _columnsDatabaseSingleInputSection.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseSingleInputSection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSingleInputSection.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseSingleInputSection: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseSingleInputSection.add(TableInfo.Index(
            name = "index_DatabaseSingleInputSection_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseSingleInputSection: TableInfo = TableInfo("DatabaseSingleInputSection",
            _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection,
            _indicesDatabaseSingleInputSection)
        val _existingDatabaseSingleInputSection: TableInfo = read(connection,
            "DatabaseSingleInputSection")
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseSingleInputSection(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n Expected:\n${_infoDatabaseSingleInputSection}\n Found:\n${_existingDatabaseSingleInputSection}")
        }
        val _columnsDatabaseSelectInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key is (id, parentSectionId), so parentSectionId is at position 2 even though it is
        // the first column.
        _columnsDatabaseSelectInput.put("parentSectionId", TableInfo.Column(
            name = "parentSectionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("label", TableInfo.Column(
            name = "label",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("hintText", TableInfo.Column(
            name = "hintText",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("required", TableInfo.Column(
            name = "required",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("multipleSelection", TableInfo.Column(
            name = "multipleSelection",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("selectedOptionIndex", TableInfo.Column(
            name = "selectedOptionIndex",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseSelectInput.put("inputType", TableInfo.Column(
            name = "inputType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseSelectInput: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSelectInput.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseSingleInputSection",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentSectionId"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesDatabaseSelectInput: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique true here is what limits each section to one select input.
        _indicesDatabaseSelectInput.add(TableInfo.Index(
            name = "index_DatabaseSelectInput_parentSectionId",
            unique = true,
            columns = listOf("parentSectionId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseSelectInput: TableInfo = TableInfo("DatabaseSelectInput",
            _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput,
            _indicesDatabaseSelectInput)
        val _existingDatabaseSelectInput: TableInfo = read(connection, "DatabaseSelectInput")
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseSelectInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n Expected:\n${_infoDatabaseSelectInput}\n Found:\n${_existingDatabaseSelectInput}")
        }
        val _columnsDatabaseDatePickerInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseDatePickerInput.put("parentSectionId", TableInfo.Column(
            name = "parentSectionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("label", TableInfo.Column(
            name = "label",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("hintText", TableInfo.Column(
            name = "hintText",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("required", TableInfo.Column(
            name = "required",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("dateFormat", TableInfo.Column(
            name = "dateFormat",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("startDate", TableInfo.Column(
            name = "startDate",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("minimumDate", TableInfo.Column(
            name = "minimumDate",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("maximumDate", TableInfo.Column(
            name = "maximumDate",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseDatePickerInput.put("inputType", TableInfo.Column(
            name = "inputType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseDatePickerInput: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseDatePickerInput.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseSingleInputSection",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentSectionId"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesDatabaseDatePickerInput: MutableSet<TableInfo.Index> = mutableSetOf()
        // This index is not unique, so several date pickers may share a section.
        _indicesDatabaseDatePickerInput.add(TableInfo.Index(
            name = "index_DatabaseDatePickerInput_parentSectionId",
            unique = false,
            columns = listOf("parentSectionId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseDatePickerInput: TableInfo = TableInfo("DatabaseDatePickerInput",
            _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput,
            _indicesDatabaseDatePickerInput)
        val _existingDatabaseDatePickerInput: TableInfo = read(connection,
            "DatabaseDatePickerInput")
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseDatePickerInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n Expected:\n${_infoDatabaseDatePickerInput}\n Found:\n${_existingDatabaseDatePickerInput}")
        }
        val _columnsDatabaseTextInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseTextInput.put("parentSectionId", TableInfo.Column(
            name = "parentSectionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("label", TableInfo.Column(
            name = "label",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("hintText", TableInfo.Column(
            name = "hintText",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("required", TableInfo.Column(
            name = "required",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("textInputType", TableInfo.Column(
            name = "textInputType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("placeholder", TableInfo.Column(
            name = "placeholder",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("prefixText", TableInfo.Column(
            name = "prefixText",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("maximumCharacterCount", TableInfo.Column(
            name = "maximumCharacterCount",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("textContentType", TableInfo.Column(
            name = "textContentType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("keyboardType", TableInfo.Column(
            name = "keyboardType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseTextInput.put("inputType", TableInfo.Column(
            name = "inputType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseTextInput: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseTextInput.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseSingleInputSection",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentSectionId"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesDatabaseTextInput: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseTextInput.add(TableInfo.Index(
            name = "index_DatabaseTextInput_parentSectionId",
            unique = false,
            columns = listOf("parentSectionId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseTextInput: TableInfo = TableInfo("DatabaseTextInput",
            _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput)
        val _existingDatabaseTextInput: TableInfo = read(connection, "DatabaseTextInput")
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseTextInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n Expected:\n${_infoDatabaseTextInput}\n Found:\n${_existingDatabaseTextInput}")
        }
        val _columnsDatabaseFormOptionItemCrossRef: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", TableInfo.Column(
            name = "parentSectionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", TableInfo.Column(
            name = "parentId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseFormOptionItemCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // The referenced column is DatabaseSelectInput.parentSectionId, which that table's unique
        // index covers.
        _foreignKeysDatabaseFormOptionItemCrossRef.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseSelectInput",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentSectionId"),
            referenceColumnNames = listOf("parentSectionId")
        ))
        val _indicesDatabaseFormOptionItemCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseFormOptionItemCrossRef.add(TableInfo.Index(
            name = "index_DatabaseFormOptionItemCrossRef_parentId",
            unique = false,
            columns = listOf("parentId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseFormOptionItemCrossRef: TableInfo =
            TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef,
            _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef)
        val _existingDatabaseFormOptionItemCrossRef: TableInfo =
            read(connection, "DatabaseFormOptionItemCrossRef")
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef).\n Expected:\n${_infoDatabaseFormOptionItemCrossRef}\n Found:\n${_existingDatabaseFormOptionItemCrossRef}")
        }
        val _columnsDatabaseFormOptionItemSelectionCrossRef: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", TableInfo.Column(
            name = "optionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseFormOptionItemSelectionCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // References DatabaseInputValue.id, that table's AUTOINCREMENT key.
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseInputValue",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("id"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesDatabaseFormOptionItemSelectionCrossRef: MutableSet<TableInfo.Index> =
            mutableSetOf()
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.Index(
            name = "index_DatabaseFormOptionItemSelectionCrossRef_optionId",
            unique = false,
            columns = listOf("optionId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseFormOptionItemSelectionCrossRef: TableInfo =
            TableInfo("DatabaseFormOptionItemSelectionCrossRef",
            _columnsDatabaseFormOptionItemSelectionCrossRef,
            _foreignKeysDatabaseFormOptionItemSelectionCrossRef,
            _indicesDatabaseFormOptionItemSelectionCrossRef)
        val _existingDatabaseFormOptionItemSelectionCrossRef: TableInfo =
            read(connection, "DatabaseFormOptionItemSelectionCrossRef")
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n Expected:\n${_infoDatabaseFormOptionItemSelectionCrossRef}\n Found:\n${_existingDatabaseFormOptionItemSelectionCrossRef}")
        }
        val _columnsDatabaseFormResponse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormResponse.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormResponse.put("resultType", TableInfo.Column(
            name = "resultType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormResponse.put("formTitle", TableInfo.Column(
            name = "formTitle",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormResponse.put("inputValues", TableInfo.Column(
            name = "inputValues",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseFormResponse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseFormResponse.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseFormResponse: MutableSet<TableInfo.Index> = mutableSetOf()
        // As with DatabaseFormInputs, no index is expected, since parentEntryId is the primary
        // key.
        val _infoDatabaseFormResponse: TableInfo = TableInfo("DatabaseFormResponse",
            _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse,
            _indicesDatabaseFormResponse)
        val _existingDatabaseFormResponse: TableInfo = read(connection, "DatabaseFormResponse")
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseFormResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse).\n Expected:\n${_infoDatabaseFormResponse}\n Found:\n${_existingDatabaseFormResponse}")
        }
        val _columnsDatabaseFormError: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormError.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormError.put("errorType", TableInfo.Column(
            name = "errorType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormError.put("errorMessage", TableInfo.Column(
            name = "errorMessage",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseFormError.put("errorCode", TableInfo.Column(
            name = "errorCode",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseFormError: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseFormError.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseFormResponse",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("parentEntryId")
        ))
        val _indicesDatabaseFormError: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseFormError: TableInfo = TableInfo("DatabaseFormError",
            _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError)
        val _existingDatabaseFormError: TableInfo = read(connection, "DatabaseFormError")
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseFormError(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError).\n Expected:\n${_infoDatabaseFormError}\n Found:\n${_existingDatabaseFormError}")
        }
        val _columnsDatabaseRecordResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRecordResult.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRecordResult.put("recordReferenceId", TableInfo.Column(
            name = "recordReferenceId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRecordResult.put("isCreated", TableInfo.Column(
            name = "isCreated",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseRecordResult.put("resultMessage", TableInfo.Column(
            name = "resultMessage",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseRecordResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRecordResult.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseFormResponse",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("parentEntryId")
        ))
        val _indicesDatabaseRecordResult: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseRecordResult: TableInfo = TableInfo("DatabaseRecordResult",
            _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult,
            _indicesDatabaseRecordResult)
        val _existingDatabaseRecordResult: TableInfo = read(connection, "DatabaseRecordResult")
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseRecordResult(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult).\n Expected:\n${_infoDatabaseRecordResult}\n Found:\n${_existingDatabaseRecordResult}")
        }
        val _columnsDatabaseInputValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseInputValue.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseInputValue.put("inputValueType", TableInfo.Column(
            name = "inputValueType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseInputValue.put("inputValueId", TableInfo.Column(
            name = "inputValueId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseInputValue.put("inputValueLabel", TableInfo.Column(
            name = "inputValueLabel",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseInputValue.put("valueType", TableInfo.Column(
            name = "valueType",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseInputValue.put("value", TableInfo.Column(
            name = "value",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseInputValue.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseInputValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Input values cascade from DatabaseFormResponse, not from the message directly.
        _foreignKeysDatabaseInputValue.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseFormResponse",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("parentEntryId")
        ))
        val _indicesDatabaseInputValue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseInputValue.add(TableInfo.Index(
            name = "index_DatabaseInputValue_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseInputValue: TableInfo = TableInfo("DatabaseInputValue",
            _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue)
        val _existingDatabaseInputValue: TableInfo = read(connection, "DatabaseInputValue")
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseInputValue(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue).\n Expected:\n${_infoDatabaseInputValue}\n Found:\n${_existingDatabaseInputValue}")
        }
        val _columnsDatabaseCarousel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCarousel.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseCarousel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCarousel.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseCarousel: MutableSet<TableInfo.Index> = mutableSetOf()
        // DatabaseCarousel expects no index, since its single column is already the key.
        val _infoDatabaseCarousel: TableInfo = TableInfo("DatabaseCarousel", _columnsDatabaseCarousel,
            _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel)
        val _existingDatabaseCarousel: TableInfo = read(connection, "DatabaseCarousel")
        if (!_infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseCarousel(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel).\n Expected:\n${_infoDatabaseCarousel}\n Found:\n${_existingDatabaseCarousel}")
        }
        val _columnsDatabaseItemWithInteractions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseItemWithInteractions.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseItemWithInteractions.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseItemWithInteractions.put("subTitle", TableInfo.Column(
            name = "subTitle",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseItemWithInteractions.put("imageId", TableInfo.Column(
            name = "imageId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // itemId is the AUTOINCREMENT key, even though it is declared last.
        _columnsDatabaseItemWithInteractions.put("itemId", TableInfo.Column(
            name = "itemId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseItemWithInteractions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseItemWithInteractions.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseCarousel",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("parentEntryId")
        ))
        val _indicesDatabaseItemWithInteractions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseItemWithInteractions.add(TableInfo.Index(
            name = "index_DatabaseItemWithInteractions_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseItemWithInteractions: TableInfo =
            TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions,
            _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions)
        val _existingDatabaseItemWithInteractions: TableInfo =
            read(connection, "DatabaseItemWithInteractions")
        if (!_infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseItemWithInteractions(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions).\n Expected:\n${_infoDatabaseItemWithInteractions}\n Found:\n${_existingDatabaseItemWithInteractions}")
        }
        val _columnsDatabaseItemWithInteractionsCrossRef: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", TableInfo.Column(
            name = "itemId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", TableInfo.Column(
            name = "parentId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseItemWithInteractionsCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseItemWithInteractions",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("itemId"),
            referenceColumnNames = listOf("itemId")
        ))
        val _indicesDatabaseItemWithInteractionsCrossRef: MutableSet<TableInfo.Index> =
            mutableSetOf()
        _indicesDatabaseItemWithInteractionsCrossRef.add(TableInfo.Index(
            name = "index_DatabaseItemWithInteractionsCrossRef_parentId",
            unique = false,
            columns = listOf("parentId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseItemWithInteractionsCrossRef: TableInfo =
            TableInfo("DatabaseItemWithInteractionsCrossRef",
            _columnsDatabaseItemWithInteractionsCrossRef,
            _foreignKeysDatabaseItemWithInteractionsCrossRef,
            _indicesDatabaseItemWithInteractionsCrossRef)
        val _existingDatabaseItemWithInteractionsCrossRef: TableInfo =
            read(connection, "DatabaseItemWithInteractionsCrossRef")
        if (!_infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef).\n Expected:\n${_infoDatabaseItemWithInteractionsCrossRef}\n Found:\n${_existingDatabaseItemWithInteractionsCrossRef}")
        }
        val _columnsDatabaseStreamingToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseStreamingToken.put("tokenType", TableInfo.Column(
            name = "tokenType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("sequenceNumber", TableInfo.Column(
            name = "sequenceNumber",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("timestamp", TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("targetMessageIdentifier", TableInfo.Column(
            name = "targetMessageIdentifier",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        // batchNumber defaults to the integer -1 without quotes, and turnId below to the text '-1'
        // with quotes. The two forms are not interchangeable when compared.
        _columnsDatabaseStreamingToken.put("batchNumber", TableInfo.Column(
            name = "batchNumber",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "-1",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("turnId", TableInfo.Column(
            name = "turnId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = "'-1'",
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("text", TableInfo.Column(
            name = "text",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("valid", TableInfo.Column(
            name = "valid",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseStreamingToken.put("reason", TableInfo.Column(
            name = "reason",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseStreamingToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The target column is identifier, not entryId.
        _foreignKeysDatabaseStreamingToken.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseConversationEntry",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("targetMessageIdentifier"),
            referenceColumnNames = listOf("identifier")
        ))
        // No index is expected for DatabaseStreamingToken. The composite primary key is not listed
        // as an index.
        val _indicesDatabaseStreamingToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseStreamingToken: TableInfo = TableInfo("DatabaseStreamingToken",
            _columnsDatabaseStreamingToken, _foreignKeysDatabaseStreamingToken,
            _indicesDatabaseStreamingToken)
        val _existingDatabaseStreamingToken: TableInfo = read(connection,
            "DatabaseStreamingToken")
        if (!_infoDatabaseStreamingToken.equals(_existingDatabaseStreamingToken)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseStreamingToken(com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken).\n Expected:\n${_infoDatabaseStreamingToken}\n Found:\n${_existingDatabaseStreamingToken}")
        }
        val _columnsDatabaseCitation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitation.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitation.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseCitation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitation.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseCitation: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseCitation.add(TableInfo.Index(
            name = "index_DatabaseCitation_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseCitation: TableInfo = TableInfo("DatabaseCitation", _columnsDatabaseCitation,
            _foreignKeysDatabaseCitation, _indicesDatabaseCitation)
        val _existingDatabaseCitation: TableInfo = read(connection, "DatabaseCitation")
        if (!_infoDatabaseCitation.equals(_existingDatabaseCitation)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseCitation(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation).\n Expected:\n${_infoDatabaseCitation}\n Found:\n${_existingDatabaseCitation}")
        }
        val _columnsDatabaseCitedReference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitedReference.put("parentId", TableInfo.Column(
            name = "parentId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedReference.put("citedReferenceType", TableInfo.Column(
            name = "citedReferenceType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedReference.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedReference.put("recordId", TableInfo.Column(
            name = "recordId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedReference.put("label", TableInfo.Column(
            name = "label",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseCitedReference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitedReference.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseCitation",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentId"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesDatabaseCitedReference: MutableSet<TableInfo.Index> = mutableSetOf()
        // DatabaseCitedReference expects no index, because parentId is its whole key.
        val _infoDatabaseCitedReference: TableInfo = TableInfo("DatabaseCitedReference",
            _columnsDatabaseCitedReference, _foreignKeysDatabaseCitedReference,
            _indicesDatabaseCitedReference)
        val _existingDatabaseCitedReference: TableInfo = read(connection, "DatabaseCitedReference")
        if (!_infoDatabaseCitedReference.equals(_existingDatabaseCitedReference)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseCitedReference(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference).\n Expected:\n${_infoDatabaseCitedReference}\n Found:\n${_existingDatabaseCitedReference}")
        }
        val _columnsDatabaseCitedDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitedDetails.put("parentId", TableInfo.Column(
            name = "parentId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedDetails.put("citedDetailsType", TableInfo.Column(
            name = "citedDetailsType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseCitedDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitedDetails.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseCitation",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentId"),
            referenceColumnNames = listOf("id")
        ))
        val _indicesDatabaseCitedDetails: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseCitedDetails: TableInfo = TableInfo("DatabaseCitedDetails",
            _columnsDatabaseCitedDetails, _foreignKeysDatabaseCitedDetails,
            _indicesDatabaseCitedDetails)
        val _existingDatabaseCitedDetails: TableInfo = read(connection, "DatabaseCitedDetails")
        if (!_infoDatabaseCitedDetails.equals(_existingDatabaseCitedDetails)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseCitedDetails(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails).\n Expected:\n${_infoDatabaseCitedDetails}\n Found:\n${_existingDatabaseCitedDetails}")
        }
        val _columnsDatabaseCitedInlineMetadata: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        // parentId is not a key column here. id, the AUTOINCREMENT column, is the whole key.
        _columnsDatabaseCitedInlineMetadata.put("parentId", TableInfo.Column(
            name = "parentId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedInlineMetadata.put("citedLocationOffset", TableInfo.Column(
            name = "citedLocationOffset",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedInlineMetadata.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedInlineMetadata.put("claimStartOffset", TableInfo.Column(
            name = "claimStartOffset",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCitedInlineMetadata.put("claimEndOffset", TableInfo.Column(
            name = "claimEndOffset",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseCitedInlineMetadata: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // Inline metadata references DatabaseCitedDetails.parentId, which is that table's primary
        // key.
        _foreignKeysDatabaseCitedInlineMetadata.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseCitedDetails",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentId"),
            referenceColumnNames = listOf("parentId")
        ))
        val _indicesDatabaseCitedInlineMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseCitedInlineMetadata.add(TableInfo.Index(
            name = "index_DatabaseCitedInlineMetadata_parentId",
            unique = false,
            columns = listOf("parentId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseCitedInlineMetadata: TableInfo =
            TableInfo("DatabaseCitedInlineMetadata", _columnsDatabaseCitedInlineMetadata,
            _foreignKeysDatabaseCitedInlineMetadata, _indicesDatabaseCitedInlineMetadata)
        val _existingDatabaseCitedInlineMetadata: TableInfo =
            read(connection, "DatabaseCitedInlineMetadata")
        if (!_infoDatabaseCitedInlineMetadata.equals(_existingDatabaseCitedInlineMetadata)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseCitedInlineMetadata(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata).\n Expected:\n${_infoDatabaseCitedInlineMetadata}\n Found:\n${_existingDatabaseCitedInlineMetadata}")
        }
        val _columnsDatabaseErrorMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseErrorMessage.put("parentEntryId", TableInfo.Column(
            name = "parentEntryId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseErrorMessage.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseErrorMessage.put("errorCode", TableInfo.Column(
            name = "errorCode",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseErrorMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseErrorMessage.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "CASCADE",
            columnNames = listOf("parentEntryId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseErrorMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseErrorMessage.add(TableInfo.Index(
            name = "index_DatabaseErrorMessage_parentEntryId",
            unique = false,
            columns = listOf("parentEntryId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseErrorMessage: TableInfo = TableInfo("DatabaseErrorMessage",
            _columnsDatabaseErrorMessage, _foreignKeysDatabaseErrorMessage,
            _indicesDatabaseErrorMessage)
        val _existingDatabaseErrorMessage: TableInfo = read(connection, "DatabaseErrorMessage")
        if (!_infoDatabaseErrorMessage.equals(_existingDatabaseErrorMessage)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseErrorMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage).\n Expected:\n${_infoDatabaseErrorMessage}\n Found:\n${_existingDatabaseErrorMessage}")
        }
        val _columnsDatabaseErrorDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseErrorDetail.put("parentErrorMessageId", TableInfo.Column(
            name = "parentErrorMessageId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseErrorDetail.put("errorMessage", TableInfo.Column(
            name = "errorMessage",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseErrorDetail.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseErrorDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Uses ON UPDATE NO ACTION again, while deletes still cascade.
        _foreignKeysDatabaseErrorDetail.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseErrorMessage",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("parentErrorMessageId"),
            referenceColumnNames = listOf("parentEntryId")
        ))
        val _indicesDatabaseErrorDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseErrorDetail.add(TableInfo.Index(
            name = "index_DatabaseErrorDetail_parentErrorMessageId",
            unique = false,
            columns = listOf("parentErrorMessageId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseErrorDetail: TableInfo = TableInfo("DatabaseErrorDetail",
            _columnsDatabaseErrorDetail, _foreignKeysDatabaseErrorDetail,
            _indicesDatabaseErrorDetail)
        val _existingDatabaseErrorDetail: TableInfo = read(connection, "DatabaseErrorDetail")
        if (!_infoDatabaseErrorDetail.equals(_existingDatabaseErrorDetail)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseErrorDetail(com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail).\n Expected:\n${_infoDatabaseErrorDetail}\n Found:\n${_existingDatabaseErrorDetail}")
        }
        val _columnsDatabaseCancelAction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCancelAction.put("messageId", TableInfo.Column(
            name = "messageId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCancelAction.put("inReplyToMessageId", TableInfo.Column(
            name = "inReplyToMessageId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCancelAction.put("sequenceId", TableInfo.Column(
            name = "sequenceId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDatabaseCancelAction.put("timestamp", TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDatabaseCancelAction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCancelAction.add(TableInfo.ForeignKey(
            referenceTable = "DatabaseMessage",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("messageId"),
            referenceColumnNames = listOf("entryId")
        ))
        val _indicesDatabaseCancelAction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseCancelAction.add(TableInfo.Index(
            name = "index_DatabaseCancelAction_messageId",
            unique = false,
            columns = listOf("messageId"),
            orders = listOf("ASC")
        ))
        val _infoDatabaseCancelAction: TableInfo = TableInfo("DatabaseCancelAction",
            _columnsDatabaseCancelAction, _foreignKeysDatabaseCancelAction,
            _indicesDatabaseCancelAction)
        val _existingDatabaseCancelAction: TableInfo = read(connection, "DatabaseCancelAction")
        if (!_infoDatabaseCancelAction.equals(_existingDatabaseCancelAction)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseCancelAction(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction).\n Expected:\n${_infoDatabaseCancelAction}\n Found:\n${_existingDatabaseCancelAction}")
        }
        // ViewInfo holds the view's full CREATE VIEW text, and the text SQLite stored must match
        // it character for character, including newlines and spacing. Any change to a view's SQL
        // in createAllTables must be copied here exactly.
        val _viewActiveParticipant: ViewInfo = ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // ViewInfo.read looks the view up by name in SQLite's schema table. A view that is absent
        // yields no SQL and fails the comparison.
        val _existingDatabaseActiveParticipant: ViewInfo =
            ViewInfo.read(connection, "DatabaseActiveParticipant")
        if (!_viewActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseActiveParticipant(com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant).\n Expected:\n${_viewActiveParticipant}\n Found:\n${_existingDatabaseActiveParticipant}")
        }
        val _viewChoicesResponse: ViewInfo = ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        val _existingDatabaseChoicesResponse: ViewInfo =
            ViewInfo.read(connection, "DatabaseChoicesResponse")
        if (!_viewChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseChoicesResponse(com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse).\n Expected:\n${_viewChoicesResponse}\n Found:\n${_existingDatabaseChoicesResponse}")
        }
        // The inner double quotes around System and Message are escaped in the Kotlin string, so
        // the expected SQL has the same double quotes as the statement in createAllTables.
        val _viewUnreadMessage: ViewInfo = ViewInfo("DatabaseUnreadMessageConversationEntries",
            "CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        val _existingDatabaseUnreadMessage: ViewInfo =
            ViewInfo.read(connection, "DatabaseUnreadMessageConversationEntries")
        if (!_viewUnreadMessage.equals(_existingDatabaseUnreadMessage)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DatabaseUnreadMessageConversationEntries(com.salesforce.android.smi.database.room.model.views.DatabaseUnreadMessageConversationEntries).\n Expected:\n${_viewUnreadMessage}\n Found:\n${_existingDatabaseUnreadMessage}")
        }
        // Reached only when all tables and all three views matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // Nothing more is done after createAllTables on a new file.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Nothing more is done after the migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }
    }
    return _openDelegate
  }


  /**
   * Builds the tracker that tells observers which tables changed. Each view name, in lower case,
   * maps to the tables its SELECT reads, so watching a view means watching those tables. If a
   * view's SQL starts reading another table, that table has to be added to its set here.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val viewTables = mutableMapOf<String, Set<String>>()
    // Stays empty because the schema has no full-text search tables whose shadow tables would need
    // mapping.
    val _shadowTablesMap = mutableMapOf<String, String>()
    // The active participant view reads only these three tables. DatabaseParticipant is not among
    // them, so participant changes alone do not refresh observers of this view.
    viewTables.put("databaseactiveparticipant", setOf("DatabaseEntriesParticipantCrossRef",
        "DatabaseEntries", "DatabaseConversationEntry"))
    viewTables.put("databasechoicesresponse", setOf("DatabaseOptionItemCrossRef",
        "DatabaseConversationEntry", "DatabaseMessage"))
    // The unread view joins four tables, and a change to any of them, including a new watermark on
    // DatabaseConversation, notifies observers of the view.
    viewTables.put("databaseunreadmessageconversationentries", setOf("DatabaseConversationEntry",
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant",
        "DatabaseConversation"))
    // Lists the tables in the same order as createAllTables. A table left out of this list would
    // never trigger notifications.
    return InvalidationTracker(this, _shadowTablesMap, viewTables, "DatabaseDeployment",
        "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation",
        "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken",
        "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem",
        "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView",
        "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef",
        "DatabaseExperienceType", "DatabaseExperienceTypeChoices",
        "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs",
        "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput",
        "DatabaseTextInput", "DatabaseFormOptionItemCrossRef",
        "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError",
        "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel",
        "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef",
        "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference",
        "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage",
        "DatabaseErrorDetail", "DatabaseCancelAction")
  }

  /**
   * Deletes all rows from the listed tables and keeps the schema. The first argument tells Room
   * the schema uses foreign keys, so it relaxes foreign key checks during the clear, and parent
   * tables can be emptied before their children. The views are not listed because they store no
   * rows.
   */
  override fun clearAllTables() {
    super.performClear(true, "DatabaseDeployment", "DatabaseParticipant",
        "DatabaseParticipantMenu", "DatabaseConversation",
        "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken",
        "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem",
        "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView",
        "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef",
        "DatabaseExperienceType", "DatabaseExperienceTypeChoices",
        "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs",
        "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput",
        "DatabaseTextInput", "DatabaseFormOptionItemCrossRef",
        "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError",
        "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel",
        "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef",
        "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference",
        "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage",
        "DatabaseErrorDetail", "DatabaseCancelAction")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation asks for. Room checks this
   * map against the converter instances given to its builder when the database is built.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
    _typeConvertersMap.put(DeploymentDao::class, DeploymentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationTokenDao::class,
        NotificationTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParticipantDao::class, ParticipantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ClientMenuDao::class, ClientMenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PreChatFieldDao::class, PreChatFieldDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChoiceListValueDao::class,
        ChoiceListValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationDao::class, ConversationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActiveParticipantDao::class,
        ActiveParticipantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationEntryDao::class,
        ConversationEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntriesDao::class, EntriesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoutingResultDao::class, RoutingResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoutingWorkResultDao::class,
        RoutingWorkResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SessionStatusChangedDao::class,
        SessionStatusChangedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StreamingTokenDao::class, StreamingTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachmentDao::class, AttachmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RichLinkDao::class, RichLinkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionItemDao::class, OptionItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CarouselDao::class, CarouselDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DatabaseItemWithInteractionsDao::class,
        DatabaseItemWithInteractionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WebViewDao::class, WebViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnknownEntryDao::class, UnknownEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormInputsDao::class, FormInputsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SingleInputSectionDao::class,
        SingleInputSectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SelectInputDao::class, SelectInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DatePickerInputDao::class,
        DatePickerInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TextInputDao::class, TextInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormResponseDao::class, FormResponseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormErrorDao::class, FormErrorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormRecordResultDao::class,
        FormRecordResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormInputValueDao::class, FormInputValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitationDao::class, CitationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitedReferenceDao::class, CitedReferenceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitedDetailsDao::class, CitedDetailsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitedInlineMetadataDao::class,
        CitedInlineMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperienceTypeDao::class, ExperienceTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperienceTypeChoicesDao::class,
        ExperienceTypeChoicesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperienceTypeResponseDao::class,
        ExperienceTypeResponseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ErrorMessageDao::class, ErrorMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ErrorDetailDao::class, ErrorDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CancelActionDao::class, CancelActionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationParticipantCrossRefDao::class,
        ConversationParticipantCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationEntryParticipantCrossRefDao::class,
        ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntriesCrossRefDao::class,
        EntriesCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionItemCrossRefDao::class,
        OptionItemCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormOptionItemCrossRefDao::class,
        FormOptionItemCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormOptionItemSelectionCrossRefDao::class,
        FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChoiceListCrossRefDao::class,
        ChoiceListCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InteractionOptionItemCrossRefDao::class,
        InteractionOptionItemCrossRefDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * None of the auto-migrations needs a spec object, so the set is empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns one migration per version step, and Room chains them from the file's version up to 19.
   * This list has no step from 2 to 3, 7 to 8, 12 to 13 or 13 to 14, so these entries alone cannot
   * carry a file across those steps. The last step, 18 to 19, ends at the version given to
   * RoomOpenDelegate.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(CoreDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_18_19_Impl())
    return _autoMigrations
  }

  /**
   * Reading value creates the DAO on the first call and returns that same object on every later
   * call.
   */
  public override fun deploymentDao(): DeploymentDao = _deploymentDao.value

  public override fun notificationTokenDao(): NotificationTokenDao = _notificationTokenDao.value

  public override fun participantDao(): ParticipantDao = _participantDao.value

  public override fun clientMenuDao(): ClientMenuDao = _clientMenuDao.value

  public override fun preChatFieldDao(): PreChatFieldDao = _preChatFieldDao.value

  /**
   * The accessor is named choiceListDao, but it returns the choice list value DAO held in
   * _choiceListValueDao.
   */
  public override fun choiceListDao(): ChoiceListValueDao = _choiceListValueDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun activeParticipantDao(): ActiveParticipantDao = _activeParticipantDao.value

  public override fun conversationEntryDao(): ConversationEntryDao = _conversationEntryDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun entriesDao(): EntriesDao = _entriesDao.value

  /**
   * routingDao returns the routing result DAO, while routingWorkDao below returns the work result
   * DAO.
   */
  public override fun routingDao(): RoutingResultDao = _routingResultDao.value

  public override fun routingWorkDao(): RoutingWorkResultDao = _routingWorkResultDao.value

  public override fun sessionStatusChangedDao(): SessionStatusChangedDao =
      _sessionStatusChangedDao.value

  public override fun streamingTokenDao(): StreamingTokenDao = _streamingTokenDao.value

  public override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  public override fun richLinkDao(): RichLinkDao = _richLinkDao.value

  public override fun optionItemDao(): OptionItemDao = _optionItemDao.value

  public override fun carouselDao(): CarouselDao = _carouselDao.value

  public override fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao =
      _databaseItemWithInteractionsDao.value

  public override fun webViewDao(): WebViewDao = _webViewDao.value

  public override fun unknownEntryDao(): UnknownEntryDao = _unknownEntryDao.value

  public override fun formInputsDao(): FormInputsDao = _formInputsDao.value

  public override fun singleInputSectionDao(): SingleInputSectionDao = _singleInputSectionDao.value

  public override fun selectInputDao(): SelectInputDao = _selectInputDao.value

  public override fun datePickerInputDao(): DatePickerInputDao = _datePickerInputDao.value

  public override fun textInputDao(): TextInputDao = _textInputDao.value

  public override fun formResponseDao(): FormResponseDao = _formResponseDao.value

  public override fun formErrorDao(): FormErrorDao = _formErrorDao.value

  public override fun formRecordResultDao(): FormRecordResultDao = _formRecordResultDao.value

  public override fun formInputValueDao(): FormInputValueDao = _formInputValueDao.value

  public override fun citationDao(): CitationDao = _citationDao.value

  public override fun citedReferenceDao(): CitedReferenceDao = _citedReferenceDao.value

  public override fun citedDetailsDao(): CitedDetailsDao = _citedDetailsDao.value

  public override fun citedInlineMetadataDao(): CitedInlineMetadataDao = _citedInlineMetadataDao.value

  public override fun experienceTypeDao(): ExperienceTypeDao = _experienceTypeDao.value

  public override fun experienceTypeChoicesDao(): ExperienceTypeChoicesDao =
      _experienceTypeChoicesDao.value

  public override fun experienceTypeResponseDao(): ExperienceTypeResponseDao =
      _experienceTypeResponseDao.value

  public override fun errorMessageDao(): ErrorMessageDao = _errorMessageDao.value

  public override fun errorDetailDao(): ErrorDetailDao = _errorDetailDao.value

  public override fun cancelActionDao(): CancelActionDao = _cancelActionDao.value

  public override fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao =
      _conversationParticipantCrossRefDao.value

  public override fun conversationEntryParticipantCrossRefDao():
      ConversationEntryParticipantCrossRefDao = _conversationEntryParticipantCrossRefDao.value

  public override fun entriesCrossRefDao(): EntriesCrossRefDao = _entriesCrossRefDao.value

  public override fun optionItemCrossRefDao(): OptionItemCrossRefDao = _optionItemCrossRefDao.value

  public override fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao =
      _formOptionItemCrossRefDao.value

  /**
   * formOptionItemCrossSelectionRefDao returns the DAO held in
   * _formOptionItemSelectionCrossRefDao.
   */
  public override fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao =
      _formOptionItemSelectionCrossRefDao.value

  public override fun choiceListCrossRefDao(): ChoiceListCrossRefDao = _choiceListCrossRefDao.value

  /**
   * itemWithInteractionsCrossRefDao returns the InteractionOptionItemCrossRefDao held in
   * _interactionOptionItemCrossRefDao.
   */
  public override fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao =
      _interactionOptionItemCrossRefDao.value
}

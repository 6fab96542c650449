/*
 * Declares the Room database behind conversations. It has one abstract accessor per DAO, which
 * Room implements, covering deployments, tokens, participants, pre-chat fields, conversations,
 * entries and their message components, and the cross-reference tables that join them. The
 * companion object is a DatabaseSingleton whose creator builds the database with the
 * SupportOpenHelperFactory it receives, so the file is opened through SQLCipher. The repositories
 * call these accessors in dependency order: a deployment before its conversation, and a
 * participant before any cross reference naming its subject.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.CancelActionDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/** The encrypted database that holds deployments, conversations and their entries. */
abstract class CoreDatabase : RoomDatabase() {
    /**
     * ConversationStore.save writes the developer name and organization id here before inserting
     * the conversation row that refers to them.
     */
    abstract fun deploymentDao(): DeploymentDao

    abstract fun notificationTokenDao(): NotificationTokenDao

    /**
     * Written by ConversationStore.save for a whole list of participants, and by
     * ConversationEntryRepository.save for each entry's single sender, before any cross reference
     * names that subject.
     */
    abstract fun participantDao(): ParticipantDao

    abstract fun clientMenuDao(): ClientMenuDao

    /**
     * Holds visible and hidden pre-chat fields alike, keyed by conversation id.
     */
    abstract fun preChatFieldDao(): PreChatFieldDao

    /**
     * Receives the values of each choice-list field, keyed by choice list id and conversation id.
     */
    abstract fun choiceListDao(): ChoiceListValueDao

    /**
     * ConversationRepository uses it to read, observe and insert; the read after insert supplies
     * the result of save.
     */
    abstract fun conversationDao(): ConversationDao

    abstract fun activeParticipantDao(): ActiveParticipantDao

    /**
     * Entry rows are inserted on save and rewritten by update. updateStatus takes the status
     * ordinal, the same encoding the mapper decodes.
     */
    abstract fun conversationEntryDao(): ConversationEntryDao

    /**
     * Only entries with a text or attachment payload ever produce a row here.
     */
    abstract fun messageDao(): MessageDao

    abstract fun entriesDao(): EntriesDao

    abstract fun routingDao(): RoutingResultDao

    abstract fun routingWorkDao(): RoutingWorkResultDao

    abstract fun sessionStatusChangedDao(): SessionStatusChangedDao

    abstract fun streamingTokenDao(): StreamingTokenDao

    /**
     * Attachment rows are stored apart from the message row and keyed by the entry id.
     */
    abstract fun attachmentDao(): AttachmentDao

    /**
     * Holds rich link content; ConversationEntryRepository.loadAttachments downloads a rich link's
     * image into the cache under the image id.
     */
    abstract fun richLinkDao(): RichLinkDao

    abstract fun optionItemDao(): OptionItemDao

    abstract fun carouselDao(): CarouselDao

    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao

    abstract fun webViewDao(): WebViewDao

    abstract fun unknownEntryDao(): UnknownEntryDao

    abstract fun formInputsDao(): FormInputsDao

    abstract fun singleInputSectionDao(): SingleInputSectionDao

    abstract fun selectInputDao(): SelectInputDao

    abstract fun datePickerInputDao(): DatePickerInputDao

    abstract fun textInputDao(): TextInputDao

    abstract fun formResponseDao(): FormResponseDao

    abstract fun formErrorDao(): FormErrorDao

    abstract fun formRecordResultDao(): FormRecordResultDao

    abstract fun formInputValueDao(): FormInputValueDao

    abstract fun citationDao(): CitationDao

    abstract fun citedReferenceDao(): CitedReferenceDao

    abstract fun citedDetailsDao(): CitedDetailsDao

    abstract fun citedInlineMetadataDao(): CitedInlineMetadataDao

    abstract fun experienceTypeDao(): ExperienceTypeDao

    abstract fun experienceTypeChoicesDao(): ExperienceTypeChoicesDao

    abstract fun experienceTypeResponseDao(): ExperienceTypeResponseDao

    abstract fun errorMessageDao(): ErrorMessageDao

    abstract fun errorDetailDao(): ErrorDetailDao

    abstract fun cancelActionDao(): CancelActionDao

    /**
     * Links a conversation to each participant subject; written after the participant rows.
     */
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao

    /**
     * Links each entry to its sender's subject; written after the sender's participant row.
     */
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao

    abstract fun entriesCrossRefDao(): EntriesCrossRefDao

    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao

    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao

    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao

    abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao

    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao

    /**
     * This creator has the same shape as the one in AuthorizationDatabase but passes no
     * namePrefix, so the two databases are told apart by the DatabaseSingleton parameters alone.
     */
    companion object : DatabaseSingleton<CoreDatabase>(
        creator = { context: Context, name: String?, factory: SupportOpenHelperFactory ->
            Room.databaseBuilder(context, CoreDatabase::class.java, name)
                .openHelperFactory(factory)
                .build()
        },
    )
}

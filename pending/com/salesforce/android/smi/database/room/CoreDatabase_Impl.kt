package com.salesforce.android.smi.database.room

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

// Each DAO implementation is created on first use and bound to this database.
public class CoreDatabase_Impl : CoreDatabase() {
    /**
     * Kotlin's default lazy mode is synchronized. If two threads read the same DAO for the first
     * time at once, only one runs the constructor and both get that one instance, so each database
     * holds exactly one DAO of each kind. Switching to LazyThreadSafetyMode.NONE would remove that
     * guarantee.
     */
    private val _deploymentDao: Lazy<DeploymentDao> = lazy {
        DeploymentDao_Impl(this)
    }

    /**
     * Nothing inside these blocks runs while this object is being constructed. Each constructor
     * call waits for the first read, and a DAO that is never read is never built.
     */
    private val _notificationTokenDao: Lazy<NotificationTokenDao> = lazy {
        NotificationTokenDao_Impl(this)
    }

    /**
     * If a DAO constructor throws, lazy keeps no value. The exception reaches that caller, and the
     * next read runs the constructor again instead of returning a stored failure.
     */
    private val _participantDao: Lazy<ParticipantDao> = lazy {
        ParticipantDao_Impl(this)
    }

    private val _clientMenuDao: Lazy<ClientMenuDao> = lazy {
        ClientMenuDao_Impl(this)
    }

    private val _preChatFieldDao: Lazy<PreChatFieldDao> = lazy {
        PreChatFieldDao_Impl(this)
    }

    private val _choiceListValueDao: Lazy<ChoiceListValueDao> = lazy {
        ChoiceListValueDao_Impl(this)
    }

    /**
     * Every DAO is given this same database object, so all of them read and write the one database
     * behind it. A DAO built here is never shared with another CoreDatabase_Impl instance, because
     * each instance has its own lazy fields.
     */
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

    /**
     * The order of these declarations has no effect, since none of them is built at construction.
     * Reordering them or adding one does not change what happens at startup.
     */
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

    private val _databaseItemWithInteractionsDao: Lazy<DatabaseItemWithInteractionsDao> = lazy {
        DatabaseItemWithInteractionsDao_Impl(this)
    }

    private val _webViewDao: Lazy<WebViewDao> = lazy {
        WebViewDao_Impl(this)
    }

    private val _unknownEntryDao: Lazy<UnknownEntryDao> = lazy {
        UnknownEntryDao_Impl(this)
    }

    /**
     * Each form DAO has its own lazy field. Using one of them, such as TextInputDao, builds only
     * that DAO and not FormInputsDao or the other form DAOs.
     */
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

    /**
     * Cross-reference DAOs follow the same rule. Reading ConversationParticipantCrossRefDao does
     * not build ConversationDao or ParticipantDao; each of those is created only when it is read
     * itself.
     */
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

    private val _formOptionItemSelectionCrossRefDao: Lazy<FormOptionItemSelectionCrossRefDao> = lazy {
        FormOptionItemSelectionCrossRefDao_Impl(this)
    }

    private val _choiceListCrossRefDao: Lazy<ChoiceListCrossRefDao> = lazy {
        ChoiceListCrossRefDao_Impl(this)
    }

    /**
     * To add a DAO, declare another lazy field in this same form. It stays unbuilt until read, and
     * the first read is guarded in the same way as the fields above.
     */
    private val _interactionOptionItemCrossRefDao: Lazy<InteractionOptionItemCrossRefDao> = lazy {
        InteractionOptionItemCrossRefDao_Impl(this)
    }
}

package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker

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

/**
 * Room database implementation for CoreDatabase. It owns one instance of each DAO, declares which
 * tables and views change notifications cover, clears every table on request, and lists the type
 * converters each DAO needs. When an entity, view or DAO is added, update the lazy fields, the
 * table lists in createInvalidationTracker and clearAllTables, and the converter map together.
 * Otherwise that part is left out of notification, clearing or converter checks.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Each DAO is built on first access and then reused. Kotlin's lazy is synchronized by default,
   * so concurrent first calls still share a single instance. Every DAO is handed this database, so
   * its queries use the same connections and report writes to the same invalidation tracker.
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

  private val _conversationParticipantCrossRefDao: Lazy<ConversationParticipantCrossRefDao> =
      lazy {
    ConversationParticipantCrossRefDao_Impl(this)
  }

  private val _conversationEntryParticipantCrossRefDao:
      Lazy<ConversationEntryParticipantCrossRefDao> = lazy {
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

  private val _formOptionItemSelectionCrossRefDao: Lazy<FormOptionItemSelectionCrossRefDao> =
      lazy {
    FormOptionItemSelectionCrossRefDao_Impl(this)
  }

  /**
   * This DAO's class sits in the model.crossReference package rather than dao.crossReference,
   * which is why its imports differ from the other cross-reference DAOs.
   */
  private val _choiceListCrossRefDao: Lazy<ChoiceListCrossRefDao> = lazy {
    ChoiceListCrossRefDao_Impl(this)
  }

  private val _interactionOptionItemCrossRefDao: Lazy<InteractionOptionItemCrossRefDao> = lazy {
    InteractionOptionItemCrossRefDao_Impl(this)
  }

  /**
   * Builds the tracker that tells observed queries when a table they read has been written. An
   * observer naming a table that is neither in the list below nor a key of viewTables is rejected
   * by the tracker.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Maps each view to the tables its query reads. An observer of a view is notified when any of
    // those tables is written, because the view itself is never written. If a view's query starts
    // reading another table, add that table to its set, or the observer will miss updates.
    val viewTables = mutableMapOf<String, Set<String>>()
    // Left empty because no table here has full-text-search shadow tables to map back to a content
    // table.
    val _shadowTablesMap = mutableMapOf<String, String>()
    // View keys are written in lowercase while table names keep their declared case; keep that
    // form when adding a view. For example, a query observing databaseactiveparticipant is re-run
    // after an insert into DatabaseEntries, since that table is in this view's set.
    viewTables.put("databaseactiveparticipant", setOf("DatabaseEntriesParticipantCrossRef",
        "DatabaseEntries", "DatabaseConversationEntry"))
    viewTables.put("databasechoicesresponse", setOf("DatabaseOptionItemCrossRef",
        "DatabaseConversationEntry", "DatabaseMessage"))
    viewTables.put("databaseunreadmessageconversationentries", setOf("DatabaseConversationEntry",
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant",
        "DatabaseConversation"))
    // Every table that may be observed must appear here, and each view's source tables must be
    // among them. The list matches the one in clearAllTables, so a table added to one belongs in
    // the other.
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
   * Deletes every row from each listed table but keeps the schema. Views hold no rows of their
   * own, so they read as empty once their tables are cleared and are not listed.
   */
  override fun clearAllTables() {
    // Passing true tells Room the schema uses foreign keys, so constraint checks are deferred
    // until the clearing transaction commits. That is why tables can be listed in any order here
    // instead of children before parents.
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
   * Maps each DAO interface to the converter classes its generated implementation uses. Room reads
   * this while setting up the database to check that every converter marked as provided was passed
   * to the builder. A missing one fails at setup rather than at the first query that needs it.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
    // Keys are the DAO interfaces, not the _Impl classes, so a new DAO needs an entry keyed by its
    // interface alongside its lazy field above.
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
    // A DAO absent from this map is not checked for converters at all, so omitting one hides a
    // missing provided converter until a query uses it.
    return _typeConvertersMap
  }
}

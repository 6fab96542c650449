package com.salesforce.android.smi.database.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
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
import kotlin.reflect.KClass

// Generated Room database implementation: DAO instances are created lazily and
// returned from the overrides, and the automatic migrations are listed here.
internal class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Each DAO is built on its first request, not when the database object is created. Kotlin's
   * default lazy is synchronized, so concurrent first calls still produce one instance, shared for
   * the life of this database. Passing this binds the DAO to this database instance.
   */
  private val _deploymentDao = lazy {
    DeploymentDao_Impl(this)
  }

  private val _notificationTokenDao = lazy {
    NotificationTokenDao_Impl(this)
  }

  private val _participantDao = lazy {
    ParticipantDao_Impl(this)
  }

  private val _clientMenuDao = lazy {
    ClientMenuDao_Impl(this)
  }

  private val _preChatFieldDao = lazy {
    PreChatFieldDao_Impl(this)
  }

  private val _choiceListValueDao = lazy {
    ChoiceListValueDao_Impl(this)
  }

  private val _conversationDao = lazy {
    ConversationDao_Impl(this)
  }

  private val _activeParticipantDao = lazy {
    ActiveParticipantDao_Impl(this)
  }

  private val _conversationEntryDao = lazy {
    ConversationEntryDao_Impl(this)
  }

  private val _messageDao = lazy {
    MessageDao_Impl(this)
  }

  private val _entriesDao = lazy {
    EntriesDao_Impl(this)
  }

  private val _routingResultDao = lazy {
    RoutingResultDao_Impl(this)
  }

  private val _routingWorkResultDao = lazy {
    RoutingWorkResultDao_Impl(this)
  }

  private val _sessionStatusChangedDao = lazy {
    SessionStatusChangedDao_Impl(this)
  }

  private val _streamingTokenDao = lazy {
    StreamingTokenDao_Impl(this)
  }

  private val _attachmentDao = lazy {
    AttachmentDao_Impl(this)
  }

  private val _richLinkDao = lazy {
    RichLinkDao_Impl(this)
  }

  private val _optionItemDao = lazy {
    OptionItemDao_Impl(this)
  }

  private val _carouselDao = lazy {
    CarouselDao_Impl(this)
  }

  private val _databaseItemWithInteractionsDao = lazy {
    DatabaseItemWithInteractionsDao_Impl(this)
  }

  private val _webViewDao = lazy {
    WebViewDao_Impl(this)
  }

  private val _unknownEntryDao = lazy {
    UnknownEntryDao_Impl(this)
  }

  private val _formInputsDao = lazy {
    FormInputsDao_Impl(this)
  }

  private val _singleInputSectionDao = lazy {
    SingleInputSectionDao_Impl(this)
  }

  private val _selectInputDao = lazy {
    SelectInputDao_Impl(this)
  }

  private val _datePickerInputDao = lazy {
    DatePickerInputDao_Impl(this)
  }

  private val _textInputDao = lazy {
    TextInputDao_Impl(this)
  }

  private val _formResponseDao = lazy {
    FormResponseDao_Impl(this)
  }

  private val _formErrorDao = lazy {
    FormErrorDao_Impl(this)
  }

  private val _formRecordResultDao = lazy {
    FormRecordResultDao_Impl(this)
  }

  private val _formInputValueDao = lazy {
    FormInputValueDao_Impl(this)
  }

  private val _citationDao = lazy {
    CitationDao_Impl(this)
  }

  private val _citedReferenceDao = lazy {
    CitedReferenceDao_Impl(this)
  }

  private val _citedDetailsDao = lazy {
    CitedDetailsDao_Impl(this)
  }

  /**
   * No automatic migration in this database declares a spec class, so the required set is empty
   * and Room has no spec instances to supply. A fresh set is built on every call, so a caller that
   * changes it cannot affect later calls.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The spec map is never read here, which matches the empty set returned by
   * getRequiredAutoMigrationSpecClasses.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Each entry covers one version step, from the first to the second number in its class name.
    // Room chains these steps to reach the current version, so opening a database at version 14
    // runs 14→15, 15→16, 16→17, 17→18 and 18→19, five migrations in that order.
    _autoMigrations.add(CoreDatabase_AutoMigration_1_2_Impl())
    // This list has no step for 2→3, 7→8, 12→13 or 13→14. Room needs a migration for every step on
    // the path, so an upgrade that crosses one of those versions needs that step from a migration
    // outside this list.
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
   * Every accessor returns the cached value of its lazy field, so repeated calls return the same
   * object.
   */
  public override fun deploymentDao(): DeploymentDao = _deploymentDao.value

  public override fun notificationTokenDao(): NotificationTokenDao = _notificationTokenDao.value

  public override fun participantDao(): ParticipantDao = _participantDao.value

  public override fun clientMenuDao(): ClientMenuDao = _clientMenuDao.value

  public override fun preChatFieldDao(): PreChatFieldDao = _preChatFieldDao.value

  /**
   * The accessor name and the DAO type differ here. choiceListDao returns the ChoiceListValueDao
   * held in _choiceListValueDao.
   */
  public override fun choiceListDao(): ChoiceListValueDao = _choiceListValueDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun activeParticipantDao(): ActiveParticipantDao = _activeParticipantDao.value

  public override fun conversationEntryDao(): ConversationEntryDao = _conversationEntryDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun entriesDao(): EntriesDao = _entriesDao.value

  /**
   * routingDao and routingWorkDao return two separate DAOs, RoutingResultDao and
   * RoutingWorkResultDao, each from its own field.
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

  /**
   * itemWithInteractionsDao returns DatabaseItemWithInteractionsDao.
   * itemWithInteractionsCrossRefDao at the end of the class returns a different type,
   * InteractionOptionItemCrossRefDao.
   */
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
   * The word order in this accessor name differs from its return type,
   * FormOptionItemSelectionCrossRefDao. It is a separate DAO from the one returned by
   * formOptionItemCrossRefDao.
   */
  public override fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao =
      _formOptionItemSelectionCrossRefDao.value

  public override fun choiceListCrossRefDao(): ChoiceListCrossRefDao = _choiceListCrossRefDao.value

  public override fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao =
      _interactionOptionItemCrossRefDao.value
}

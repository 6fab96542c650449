/*
 * Creates GusViewModel objects from ten providers, which cover saved state, the repository,
 * feedback sending, state mapping, file attachments, the catalog, role checks, voice
 * transcription, escalation preparation and failure tracking. get draws one value from each
 * provider in field order and hands them to newInstance, which passes them by position to the
 * GusViewModel constructor. Because the constructor is private, create is the only way to build
 * the factory. The factory stores the providers themselves, so each get asks them again instead of
 * reusing earlier values.
 */
package com.telmedor.guschat.vm;

import androidx.lifecycle.SavedStateHandle;

import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.guschat.catalog.GusCatalog;
import com.telmedor.guschat.domain.SendFeedbackUseCase;
import com.telmedor.guschat.model.GusFailureTracker;
import com.telmedor.guschat.model.GusRepository;
import com.telmedor.guschat.view.CxEscalationPreparer;
import com.telmedor.guschat.view.util.VoiceTranscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GusViewModel_Factory implements Factory<GusViewModel> {
  /**
   * Queried once per get, like every other provider here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GusRepository> repositoryProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<ConversationStateMapper> conversationStateMapperProvider;

  private final Provider<FileAttachmentHandler> fileAttachmentHandlerProvider;

  private final Provider<GusCatalog> gusCatalogProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  /**
   * Supplies VoiceTranscriptionManager.Factory rather than a manager. That factory's create needs
   * three callbacks, which this class does not provide.
   */
  private final Provider<VoiceTranscriptionManager.Factory> voiceTranscriptionManagerFactoryProvider;

  private final Provider<CxEscalationPreparer> cxEscalationPreparerProvider;

  private final Provider<GusFailureTracker> failureTrackerProvider;

  private GusViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GusRepository> repositoryProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ConversationStateMapper> conversationStateMapperProvider,
      Provider<FileAttachmentHandler> fileAttachmentHandlerProvider,
      Provider<GusCatalog> gusCatalogProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<VoiceTranscriptionManager.Factory> voiceTranscriptionManagerFactoryProvider,
      Provider<CxEscalationPreparer> cxEscalationPreparerProvider,
      Provider<GusFailureTracker> failureTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.conversationStateMapperProvider = conversationStateMapperProvider;
    this.fileAttachmentHandlerProvider = fileAttachmentHandlerProvider;
    this.gusCatalogProvider = gusCatalogProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
    this.voiceTranscriptionManagerFactoryProvider = voiceTranscriptionManagerFactoryProvider;
    this.cxEscalationPreparerProvider = cxEscalationPreparerProvider;
    this.failureTrackerProvider = failureTrackerProvider;
  }

  @Override
  public GusViewModel get() {
    // Providers are called left to right in this list, so if one throws, no view model is built
    // and the later providers are not asked.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), sendFeedbackUseCaseProvider.get(), conversationStateMapperProvider.get(), fileAttachmentHandlerProvider.get(), gusCatalogProvider.get(), checkCurrentRoleUseCaseProvider.get(), voiceTranscriptionManagerFactoryProvider.get(), cxEscalationPreparerProvider.get(), failureTrackerProvider.get());
  }

  /**
   * Keeps the provider objects themselves, and nothing is resolved until get runs.
   */
  public static GusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GusRepository> repositoryProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ConversationStateMapper> conversationStateMapperProvider,
      Provider<FileAttachmentHandler> fileAttachmentHandlerProvider,
      Provider<GusCatalog> gusCatalogProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<VoiceTranscriptionManager.Factory> voiceTranscriptionManagerFactoryProvider,
      Provider<CxEscalationPreparer> cxEscalationPreparerProvider,
      Provider<GusFailureTracker> failureTrackerProvider) {
    return new GusViewModel_Factory(savedStateHandleProvider, repositoryProvider, sendFeedbackUseCaseProvider, conversationStateMapperProvider, fileAttachmentHandlerProvider, gusCatalogProvider, checkCurrentRoleUseCaseProvider, voiceTranscriptionManagerFactoryProvider, cxEscalationPreparerProvider, failureTrackerProvider);
  }

  /**
   * Arguments go to the GusViewModel constructor by position, so this order must match its
   * parameter list. Adding a dependency means a new field, new constructor and create parameters,
   * a get call and an argument here.
   */
  public static GusViewModel newInstance(SavedStateHandle savedStateHandle,
      GusRepository repository, SendFeedbackUseCase sendFeedbackUseCase,
      ConversationStateMapper conversationStateMapper,
      FileAttachmentHandler fileAttachmentHandler, GusCatalog gusCatalog,
      CheckCurrentRoleUseCase checkCurrentRoleUseCase,
      VoiceTranscriptionManager.Factory voiceTranscriptionManagerFactory,
      CxEscalationPreparer cxEscalationPreparer, GusFailureTracker failureTracker) {
    return new GusViewModel(savedStateHandle, repository, sendFeedbackUseCase, conversationStateMapper, fileAttachmentHandler, gusCatalog, checkCurrentRoleUseCase, voiceTranscriptionManagerFactory, cxEscalationPreparer, failureTracker);
  }
}

/*
 * Builds VoiceTranscriptionManager objects from two sources: the speech recognizer comes from a
 * stored provider, and the three callbacks come from the caller at creation time. get combines the
 * two and passes them to newInstance, which calls the manager's constructor in the order
 * recognizer, text callback, state callback, permission callback.
 */
package com.telmedor.guschat.view.util;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceTranscriptionManager_Factory {
  private final Provider<SpeechRecognizerInterface> speechRecognizerProvider;

  private VoiceTranscriptionManager_Factory(
      Provider<SpeechRecognizerInterface> speechRecognizerProvider) {
    this.speechRecognizerProvider = speechRecognizerProvider;
  }

  /**
   * A recognizer is fetched on each call, so each manager gets whatever the provider returns at
   * that moment.
   */
  public VoiceTranscriptionManager get(Function1<? super String, Unit> onTextCaptured,
      Function1<? super VoiceTranscriptionState, Unit> onStateChanged,
      Function1<? super VoicePermissionEvent, Unit> onPermissionEvent) {
    return newInstance(speechRecognizerProvider.get(), onTextCaptured, onStateChanged, onPermissionEvent);
  }

  public static VoiceTranscriptionManager_Factory create(
      Provider<SpeechRecognizerInterface> speechRecognizerProvider) {
    return new VoiceTranscriptionManager_Factory(speechRecognizerProvider);
  }

  public static VoiceTranscriptionManager newInstance(
      SpeechRecognizerInterface speechRecognizer,
      Function1<? super String, Unit> onTextCaptured,
      Function1<? super VoiceTranscriptionState, Unit> onStateChanged,
      Function1<? super VoicePermissionEvent, Unit> onPermissionEvent) {
    return new VoiceTranscriptionManager(speechRecognizer, onTextCaptured, onStateChanged, onPermissionEvent);
  }
}

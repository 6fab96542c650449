/*
 * Adapts VoiceTranscriptionManager_Factory to the VoiceTranscriptionManager.Factory interface, and
 * create forwards the three callbacks unchanged to the delegate's get. Both static methods wrap
 * one new adapter in an InstanceFactory, so every get on the returned provider yields that same
 * adapter. They differ only in which Provider type they return.
 */
package com.telmedor.guschat.view.util;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceTranscriptionManager_Factory_Impl implements VoiceTranscriptionManager.Factory {
  private final VoiceTranscriptionManager_Factory delegateFactory;

  VoiceTranscriptionManager_Factory_Impl(VoiceTranscriptionManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VoiceTranscriptionManager create(Function1<? super String, Unit> onTextCaptured,
      Function1<? super VoiceTranscriptionState, Unit> onStateChanged,
      Function1<? super VoicePermissionEvent, Unit> onPermissionEvent) {
    return delegateFactory.get(onTextCaptured, onStateChanged, onPermissionEvent);
  }

  public static Provider<VoiceTranscriptionManager.Factory> create(
      VoiceTranscriptionManager_Factory delegateFactory) {
    return InstanceFactory.create(new VoiceTranscriptionManager_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the static create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<VoiceTranscriptionManager.Factory> createFactoryProvider(
      VoiceTranscriptionManager_Factory delegateFactory) {
    return InstanceFactory.create(new VoiceTranscriptionManager_Factory_Impl(delegateFactory));
  }
}

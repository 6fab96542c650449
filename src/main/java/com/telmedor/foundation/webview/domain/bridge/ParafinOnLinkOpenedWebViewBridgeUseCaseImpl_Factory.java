/*
 * Builds ParafinOnLinkOpenedWebViewBridgeUseCaseImpl for Dagger from its single
 * SessionPulseUseCase dependency, resolved through a Provider each time an instance is requested.
 * create wires the provider in once; get then passes the resolved value to newInstance, which can
 * also build the object directly from an already resolved dependency.
 */
package com.telmedor.foundation.webview.domain.bridge;

import com.telmedor.foundation.pulse.domain.SessionPulseUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ParafinOnLinkOpenedWebViewBridgeUseCaseImpl_Factory implements Factory<ParafinOnLinkOpenedWebViewBridgeUseCaseImpl> {
  private final Provider<SessionPulseUseCase> sessionPulseUseCaseProvider;

  private ParafinOnLinkOpenedWebViewBridgeUseCaseImpl_Factory(
      Provider<SessionPulseUseCase> sessionPulseUseCaseProvider) {
    this.sessionPulseUseCaseProvider = sessionPulseUseCaseProvider;
  }

  // Asks the provider on each call, so whether the SessionPulseUseCase is shared depends on that
  // provider's scoping, not on this factory.
  @Override
  public ParafinOnLinkOpenedWebViewBridgeUseCaseImpl get() {
    return newInstance(sessionPulseUseCaseProvider.get());
  }

  public static ParafinOnLinkOpenedWebViewBridgeUseCaseImpl_Factory create(
      Provider<SessionPulseUseCase> sessionPulseUseCaseProvider) {
    return new ParafinOnLinkOpenedWebViewBridgeUseCaseImpl_Factory(sessionPulseUseCaseProvider);
  }

  public static ParafinOnLinkOpenedWebViewBridgeUseCaseImpl newInstance(
      SessionPulseUseCase sessionPulseUseCase) {
    return new ParafinOnLinkOpenedWebViewBridgeUseCaseImpl(sessionPulseUseCase);
  }
}

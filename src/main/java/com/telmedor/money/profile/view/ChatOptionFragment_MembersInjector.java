/*
 * Sets the inAppMessenger field on a ChatOptionFragment from an InAppMessenger provider.
 * injectMembers fetches a value on each call and delegates to the static injectInAppMessenger,
 * which writes the field directly. That write requires the field to be non-private and reachable
 * from this package.
 */
package com.telmedor.money.profile.view;

import com.telmedor.foundation.inappmessenger.InAppMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatOptionFragment_MembersInjector implements MembersInjector<ChatOptionFragment> {
  private final Provider<InAppMessenger> inAppMessengerProvider;

  private ChatOptionFragment_MembersInjector(Provider<InAppMessenger> inAppMessengerProvider) {
    this.inAppMessengerProvider = inAppMessengerProvider;
  }

  @Override
  public void injectMembers(ChatOptionFragment instance) {
    injectInAppMessenger(instance, inAppMessengerProvider.get());
  }

  public static MembersInjector<ChatOptionFragment> create(
      Provider<InAppMessenger> inAppMessengerProvider) {
    return new ChatOptionFragment_MembersInjector(inAppMessengerProvider);
  }

  /**
   * Overwrites any earlier inAppMessenger value; callers holding a messenger already can use this
   * without a provider.
   */
  public static void injectInAppMessenger(ChatOptionFragment instance,
      InAppMessenger inAppMessenger) {
    instance.inAppMessenger = inAppMessenger;
  }
}

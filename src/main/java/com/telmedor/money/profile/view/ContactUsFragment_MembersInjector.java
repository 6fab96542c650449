/*
 * Fills the inAppMessenger field of a ContactUsFragment. injectMembers asks the stored provider
 * for an InAppMessenger each time it runs and passes it to the static injectInAppMessenger. That
 * method assigns the field directly, so the field has to stay non-private and visible in this
 * package.
 */
package com.telmedor.money.profile.view;

import com.telmedor.foundation.inappmessenger.InAppMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<InAppMessenger> inAppMessengerProvider;

  private ContactUsFragment_MembersInjector(Provider<InAppMessenger> inAppMessengerProvider) {
    this.inAppMessengerProvider = inAppMessengerProvider;
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    injectInAppMessenger(instance, inAppMessengerProvider.get());
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<InAppMessenger> inAppMessengerProvider) {
    return new ContactUsFragment_MembersInjector(inAppMessengerProvider);
  }

  /**
   * Replaces whatever inAppMessenger the fragment held; it can be used on its own when the
   * messenger is already at hand.
   */
  public static void injectInAppMessenger(ContactUsFragment instance,
      InAppMessenger inAppMessenger) {
    instance.inAppMessenger = inAppMessenger;
  }
}

/*
 * Declares the single method that injects dependencies into a ProfilePushNotificationsFragment.
 */
package com.telmedor.money.profile.view;

public interface ProfilePushNotificationsFragment_GeneratedInjector {
    void injectProfilePushNotificationsFragment(
            ProfilePushNotificationsFragment profilePushNotificationsFragment);
}

/*
 * Declares the single method that injects dependencies into an EditProfilePropertyFragment.
 */
package com.telmedor.money.profile.edit;

public interface EditProfilePropertyFragment_GeneratedInjector {
    void injectEditProfilePropertyFragment(EditProfilePropertyFragment editProfilePropertyFragment);
}

/*
 * Declares the single method that injects dependencies into a ProfileEditSuccessFragment.
 */
package com.telmedor.money.profile.edit;

public interface ProfileEditSuccessFragment_GeneratedInjector {
    void injectProfileEditSuccessFragment(ProfileEditSuccessFragment profileEditSuccessFragment);
}

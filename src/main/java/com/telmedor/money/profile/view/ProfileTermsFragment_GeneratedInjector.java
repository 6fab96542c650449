/*
 * Declares the single method that injects dependencies into a ProfileTermsFragment.
 */
package com.telmedor.money.profile.view;

public interface ProfileTermsFragment_GeneratedInjector {
    void injectProfileTermsFragment(ProfileTermsFragment profileTermsFragment);
}

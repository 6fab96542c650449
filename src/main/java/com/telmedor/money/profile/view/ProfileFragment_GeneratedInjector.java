/*
 * Declares the single method that injects dependencies into a ProfileFragment.
 */
package com.telmedor.money.profile.view;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}

/*
 * Declares the single method that injects dependencies into a PersonalInfoFragment.
 */
package com.telmedor.money.profile.view;

public interface PersonalInfoFragment_GeneratedInjector {
    void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}

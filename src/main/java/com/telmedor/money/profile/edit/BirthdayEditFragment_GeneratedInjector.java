/*
 * Declares the single method that injects dependencies into a BirthdayEditFragment.
 */
package com.telmedor.money.profile.edit;

public interface BirthdayEditFragment_GeneratedInjector {
    void injectBirthdayEditFragment(BirthdayEditFragment birthdayEditFragment);
}

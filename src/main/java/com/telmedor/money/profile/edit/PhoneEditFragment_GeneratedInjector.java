/*
 * Declares the single method that injects dependencies into a PhoneEditFragment.
 */
package com.telmedor.money.profile.edit;

public interface PhoneEditFragment_GeneratedInjector {
    void injectPhoneEditFragment(PhoneEditFragment phoneEditFragment);
}

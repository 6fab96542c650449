/*
 * Declares the single method that injects dependencies into an EmergencyContactEditFragment.
 */
package com.telmedor.money.profile.edit;

public interface EmergencyContactEditFragment_GeneratedInjector {
    void injectEmergencyContactEditFragment(EmergencyContactEditFragment emergencyContactEditFragment);
}

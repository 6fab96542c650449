/*
 * Declares one void method that takes an EmergencyContactFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface EmergencyContactFragment_GeneratedInjector {
  void injectEmergencyContactFragment(EmergencyContactFragment emergencyContactFragment);
}

/*
 * Declares one void method that takes a PersonalInfoLandingFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface PersonalInfoLandingFragment_GeneratedInjector {
  void injectPersonalInfoLandingFragment(PersonalInfoLandingFragment personalInfoLandingFragment);
}

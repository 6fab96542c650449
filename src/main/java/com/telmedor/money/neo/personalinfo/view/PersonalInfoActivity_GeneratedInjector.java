/*
 * Declares one void method that takes a PersonalInfoActivity and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}

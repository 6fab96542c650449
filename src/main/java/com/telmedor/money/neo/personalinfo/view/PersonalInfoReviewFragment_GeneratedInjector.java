/*
 * Declares one void method that takes a PersonalInfoReviewFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface PersonalInfoReviewFragment_GeneratedInjector {
  void injectPersonalInfoReviewFragment(PersonalInfoReviewFragment personalInfoReviewFragment);
}

/*
 * Declares one void method that takes an AuthorizedAlienDateFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface AuthorizedAlienDateFragment_GeneratedInjector {
  void injectAuthorizedAlienDateFragment(AuthorizedAlienDateFragment authorizedAlienDateFragment);
}

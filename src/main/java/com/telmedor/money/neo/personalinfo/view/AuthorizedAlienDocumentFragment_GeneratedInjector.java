/*
 * Declares one void method that takes an AuthorizedAlienDocumentFragment and injects its
 * dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface AuthorizedAlienDocumentFragment_GeneratedInjector {
  void injectAuthorizedAlienDocumentFragment(
      AuthorizedAlienDocumentFragment authorizedAlienDocumentFragment);
}

/*
 * Single-method contract for injecting members into a given AuthenticatedWebviewFragment.
 */
package com.telmedor.android.authwebview;

public interface AuthenticatedWebviewFragment_GeneratedInjector {
  void injectAuthenticatedWebviewFragment(
      AuthenticatedWebviewFragment authenticatedWebviewFragment);
}

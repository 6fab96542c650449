/*
 * Declares the one method through which a DeveloperFragment receives its injected members.
 */
package com.telmedor.developer.view;

public interface DeveloperFragment_GeneratedInjector {
  void injectDeveloperFragment(DeveloperFragment developerFragment);
}

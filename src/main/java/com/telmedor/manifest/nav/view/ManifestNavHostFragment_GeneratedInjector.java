/*
 * Declares a method that injects dependencies into a ManifestNavHostFragment instance.
 */
package com.telmedor.manifest.nav.view;

public interface ManifestNavHostFragment_GeneratedInjector {
  void injectManifestNavHostFragment(ManifestNavHostFragment manifestNavHostFragment);
}

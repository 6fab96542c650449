/*
 * Single-method contract for injecting members into a given AtmLocatorActivity.
 */
package com.telmedor.android.atmlocator;

public interface AtmLocatorActivity_GeneratedInjector {
  void injectAtmLocatorActivity(AtmLocatorActivity atmLocatorActivity);
}

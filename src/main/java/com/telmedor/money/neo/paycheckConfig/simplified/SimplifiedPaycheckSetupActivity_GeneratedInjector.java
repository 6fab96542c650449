/*
 * Declares the method through which the Dagger component fills the injectable fields of a
 * SimplifiedPaycheckSetupActivity.
 */
package com.telmedor.money.neo.paycheckConfig.simplified;

public interface SimplifiedPaycheckSetupActivity_GeneratedInjector {
  void injectSimplifiedPaycheckSetupActivity(
      SimplifiedPaycheckSetupActivity simplifiedPaycheckSetupActivity);
}

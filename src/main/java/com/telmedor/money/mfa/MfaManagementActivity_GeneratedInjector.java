/*
 * Declares the one method through which an MfaManagementActivity receives its injected members.
 */
package com.telmedor.money.mfa;

public interface MfaManagementActivity_GeneratedInjector {
  void injectMfaManagementActivity(MfaManagementActivity mfaManagementActivity);
}

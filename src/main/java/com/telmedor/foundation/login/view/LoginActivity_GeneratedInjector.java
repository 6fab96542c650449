/*
 * Declares the entry point that injects dependencies into a LoginActivity.
 */
package com.telmedor.foundation.login.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}

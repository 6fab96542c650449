/*
 * Declares the hook through which Dagger injects an AuthChallengeActivity's members.
 */
package com.telmedor.risk.view;

public interface AuthChallengeActivity_GeneratedInjector {
  void injectAuthChallengeActivity(AuthChallengeActivity authChallengeActivity);
}

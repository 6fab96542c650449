/*
 * Injects a RiskAuthManager into AuthChallengeActivity. injectMembers resolves the stored provider
 * and writes the result straight into the activity's riskAuthManager field.
 */
package com.telmedor.risk.view;

import com.telmedor.risk.RiskAuthManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthChallengeActivity_MembersInjector implements MembersInjector<AuthChallengeActivity> {
  private final Provider<RiskAuthManager> riskAuthManagerProvider;

  private AuthChallengeActivity_MembersInjector(
      Provider<RiskAuthManager> riskAuthManagerProvider) {
    this.riskAuthManagerProvider = riskAuthManagerProvider;
  }

  public static MembersInjector<AuthChallengeActivity> create(
      Provider<RiskAuthManager> riskAuthManagerProvider) {
    return new AuthChallengeActivity_MembersInjector(riskAuthManagerProvider);
  }

  @Override
  public void injectMembers(AuthChallengeActivity instance) {
    injectRiskAuthManager(instance, riskAuthManagerProvider.get());
  }

  /**
   * The field is assigned directly rather than through a setter, so riskAuthManager must not be
   * private for this to compile. This method can also be called with a manager obtained elsewhere.
   */
  public static void injectRiskAuthManager(AuthChallengeActivity instance,
      RiskAuthManager riskAuthManager) {
    instance.riskAuthManager = riskAuthManager;
  }
}

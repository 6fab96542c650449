/*
 * Declares the single method that injects dependencies into a ReferralFragment.
 */
package com.telmedor.money.profile.view;

public interface ReferralFragment_GeneratedInjector {
    void injectReferralFragment(ReferralFragment referralFragment);
}

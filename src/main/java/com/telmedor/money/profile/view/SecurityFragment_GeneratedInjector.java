/*
 * Declares the single method that injects dependencies into a SecurityFragment.
 */
package com.telmedor.money.profile.view;

public interface SecurityFragment_GeneratedInjector {
    void injectSecurityFragment(SecurityFragment securityFragment);
}

/*
 * Declares the single method that injects dependencies into an EmailEditFragment.
 */
package com.telmedor.money.profile.edit;

public interface EmailEditFragment_GeneratedInjector {
    void injectEmailEditFragment(EmailEditFragment emailEditFragment);
}

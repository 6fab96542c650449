/*
 * Declares the single method that injects dependencies into a ContactUsFragment.
 */
package com.telmedor.money.profile.view;

public interface ContactUsFragment_GeneratedInjector {
    void injectContactUsFragment(ContactUsFragment contactUsFragment);
}

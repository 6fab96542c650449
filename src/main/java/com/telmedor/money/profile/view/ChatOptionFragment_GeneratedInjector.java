/*
 * Declares the single method that injects dependencies into a ChatOptionFragment.
 */
package com.telmedor.money.profile.view;

public interface ChatOptionFragment_GeneratedInjector {
    void injectChatOptionFragment(ChatOptionFragment chatOptionFragment);
}

/*
 * Declares one method that takes a GusNativeChatFragment so that its members can be injected.
 */
package com.telmedor.guschat.view;

public interface GusNativeChatFragment_GeneratedInjector {
  void injectGusNativeChatFragment(GusNativeChatFragment gusNativeChatFragment);
}

/*
 * Declares the one method through which a dependency component injects the members of a
 * GusMobileWebViewFragment.
 */
package com.telmedor.guswebchat.view;

public interface GusMobileWebViewFragment_GeneratedInjector {
  void injectGusMobileWebViewFragment(GusMobileWebViewFragment gusMobileWebViewFragment);
}

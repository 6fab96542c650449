/*
 * Declares the one method through which a SendDeveloperPushActivity receives its injected members.
 */
package com.telmedor.developer.view.push;

public interface SendDeveloperPushActivity_GeneratedInjector {
  void injectSendDeveloperPushActivity(SendDeveloperPushActivity sendDeveloperPushActivity);
}

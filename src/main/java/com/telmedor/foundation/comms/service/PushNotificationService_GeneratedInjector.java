/*
 * Declares the single method that fills in the dependencies of an existing
 * PushNotificationService.
 */
package com.telmedor.foundation.comms.service;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}

/*
 * Connects the push-notification service to Hilt. onCreate injects the service's members before
 * the parent service starts. The members come from a component manager that is created lazily once
 * and then reused by generatedComponent.
 */
package com.telmedor.foundation.comms.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PushNotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    // The parent onCreate runs only after injection, so the messaging service's own startup
    // already sees the injected fields.
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field: the lock is taken only while no manager
    // exists, and the inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes later calls do nothing, so members are injected at most once.
    if (!injected) {
      injected = true;
      ((PushNotificationService_GeneratedInjector) this.generatedComponent()).injectPushNotificationService(UnsafeCasts.<PushNotificationService>unsafeCast(this));
    }
  }
}

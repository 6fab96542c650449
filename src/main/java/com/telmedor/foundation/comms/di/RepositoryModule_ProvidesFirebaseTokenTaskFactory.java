/*
 * Provides the Task<String> that the given RepositoryModule returns. The module is supplied at
 * create() and asked again on each get().
 */
package com.telmedor.foundation.comms.di;

import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesFirebaseTokenTaskFactory implements Factory<Task<String>> {
  private final RepositoryModule module;

  private RepositoryModule_ProvidesFirebaseTokenTaskFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Task<String> get() {
    // This factory does not store the task, so any reuse of one task depends on the module.
    return providesFirebaseTokenTask(module);
  }

  public static RepositoryModule_ProvidesFirebaseTokenTaskFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesFirebaseTokenTaskFactory(module);
  }

  public static Task<String> providesFirebaseTokenTask(RepositoryModule instance) {
    // A null task throws NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseTokenTask());
  }
}

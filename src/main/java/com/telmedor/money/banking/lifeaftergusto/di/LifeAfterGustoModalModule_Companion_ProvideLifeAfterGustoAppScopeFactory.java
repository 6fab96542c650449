/*
 * Exposes the CoroutineScope from LifeAfterGustoModalModule's companion as a Dagger binding,
 * through one shared, stateless factory.
 */
package com.telmedor.money.banking.lifeaftergusto.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class LifeAfterGustoModalModule_Companion_ProvideLifeAfterGustoAppScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Nothing is cached: every call goes back to the module method.
    return provideLifeAfterGustoAppScope();
  }

  public static LifeAfterGustoModalModule_Companion_ProvideLifeAfterGustoAppScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideLifeAfterGustoAppScope() {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on to the classes that receive the scope.
    return Preconditions.checkNotNullFromProvides(LifeAfterGustoModalModule.Companion.provideLifeAfterGustoAppScope());
  }

  private static final class InstanceHolder {
    static final LifeAfterGustoModalModule_Companion_ProvideLifeAfterGustoAppScopeFactory INSTANCE = new LifeAfterGustoModalModule_Companion_ProvideLifeAfterGustoAppScopeFactory();
  }
}

/*
 * Registers TermsAndAgreementsScreenViewModelImpl with Hilt through two modules that share one
 * lazy class key. Because the view model needs source and product type when it is made,
 * BindsModule puts its assisted Factory, typed as Object, into the assisted map rather than
 * binding an instance. KeyModule adds the true key-set marker.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TermsAndAgreementsScreenViewModelImpl_HiltModules {
  private TermsAndAgreementsScreenViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelAssistedMap
    @Binds
    @IntoMap
    @LazyClassKey(TermsAndAgreementsScreenViewModelImpl.class)
    public abstract Object bind(TermsAndAgreementsScreenViewModelImpl.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(TermsAndAgreementsScreenViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}

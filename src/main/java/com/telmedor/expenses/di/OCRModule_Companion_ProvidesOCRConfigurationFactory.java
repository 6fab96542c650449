/*
 * Supplies the OCRConfiguration from OCRModule.Companion.providesOCRConfiguration, which takes no
 * inputs. The factory holds no state, so one lazily created instance in InstanceHolder serves
 * every create() call, and each get() asks the module again.
 */
package com.telmedor.expenses.di;

import com.telmedor.expenses.domain.model.OCRConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OCRModule_Companion_ProvidesOCRConfigurationFactory implements Factory<OCRConfiguration> {
  @Override
  public OCRConfiguration get() {
    return providesOCRConfiguration();
  }

  public static OCRModule_Companion_ProvidesOCRConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OCRConfiguration providesOCRConfiguration() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(OCRModule.Companion.providesOCRConfiguration());
  }

  private static final class InstanceHolder {
    static final OCRModule_Companion_ProvidesOCRConfigurationFactory INSTANCE = new OCRModule_Companion_ProvidesOCRConfigurationFactory();
  }
}

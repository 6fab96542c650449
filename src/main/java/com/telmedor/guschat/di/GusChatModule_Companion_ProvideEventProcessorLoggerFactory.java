/*
 * Supplies an EventProcessorLogger, which needs no inputs: create always returns the one factory
 * in InstanceHolder, and each get calls the module's companion method and rejects a null result.
 */
package com.telmedor.guschat.di;

import com.telmedor.guschat.model.EventProcessorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GusChatModule_Companion_ProvideEventProcessorLoggerFactory implements Factory<EventProcessorLogger> {
  @Override
  public EventProcessorLogger get() {
    return provideEventProcessorLogger();
  }

  public static GusChatModule_Companion_ProvideEventProcessorLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventProcessorLogger provideEventProcessorLogger() {
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideEventProcessorLogger());
  }

  /**
   * This holder is loaded only when create first runs, so the shared factory is built once and on
   * demand.
   */
  private static final class InstanceHolder {
    static final GusChatModule_Companion_ProvideEventProcessorLoggerFactory INSTANCE = new GusChatModule_Companion_ProvideEventProcessorLoggerFactory();
  }
}

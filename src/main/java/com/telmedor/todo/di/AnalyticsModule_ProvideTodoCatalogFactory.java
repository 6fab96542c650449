package com.telmedor.todo.di;

import com.telmedor.todo.analytics.TodoCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideTodoCatalogFactory implements Factory<TodoCatalog> {
  @Override
  public TodoCatalog get() {
    return provideTodoCatalog();
  }

  public static AnalyticsModule_ProvideTodoCatalogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodoCatalog provideTodoCatalog() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands out a null catalog.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideTodoCatalog());
  }

  /**
   * The holder class is initialised on the first create() call, so one shared stateless factory
   * exists without any locking.
   */
  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideTodoCatalogFactory INSTANCE = new AnalyticsModule_ProvideTodoCatalogFactory();
  }
}

package com.telmedor.todo.vm;

import com.telmedor.foundation.time.TodayProvider;
import com.telmedor.todo.analytics.TodoCatalog;
import com.telmedor.todo.usecase.DismissTodosUseCase;
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileTodoViewModel_Factory implements Factory<MobileTodoViewModel> {

  private final Provider<GetMobileCompatibleTodosUseCase> getTodosProvider;

  private final Provider<DismissTodosUseCase> dismissTodosProvider;

  private final Provider<TodayProvider> todayProvider;

  private final Provider<TodoCatalog> todoCatalogProvider;

  private MobileTodoViewModel_Factory(Provider<GetMobileCompatibleTodosUseCase> getTodosProvider,
      Provider<DismissTodosUseCase> dismissTodosProvider, Provider<TodayProvider> todayProvider,
      Provider<TodoCatalog> todoCatalogProvider) {
    this.getTodosProvider = getTodosProvider;
    this.dismissTodosProvider = dismissTodosProvider;
    this.todayProvider = todayProvider;
    this.todoCatalogProvider = todoCatalogProvider;
  }

  @Override
  public MobileTodoViewModel get() {
    // Providers are resolved left to right on every call, so each get() yields a new view model
    // built from freshly requested dependencies.
    return newInstance(getTodosProvider.get(), dismissTodosProvider.get(), todayProvider.get(), todoCatalogProvider.get());
  }

  public static MobileTodoViewModel_Factory create(
      Provider<GetMobileCompatibleTodosUseCase> getTodosProvider,
      Provider<DismissTodosUseCase> dismissTodosProvider,
      Provider<TodayProvider> todayProvider, Provider<TodoCatalog> todoCatalogProvider) {
    return new MobileTodoViewModel_Factory(getTodosProvider, dismissTodosProvider, todayProvider, todoCatalogProvider);
  }

  /**
   * Calls the constructor directly without providers, for callers that already hold the four
   * dependencies; the argument order must match the view model constructor.
   */
  public static MobileTodoViewModel newInstance(GetMobileCompatibleTodosUseCase getTodos,
      DismissTodosUseCase dismissTodos, TodayProvider todayProvider,
      TodoCatalog todoCatalog) {
    return new MobileTodoViewModel(getTodos, dismissTodos, todayProvider, todoCatalog);
  }
}

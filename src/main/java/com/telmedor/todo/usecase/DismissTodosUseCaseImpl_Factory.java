package com.telmedor.todo.usecase;

import com.telmedor.todo.data.TodosRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissTodosUseCaseImpl_Factory implements Factory<DismissTodosUseCaseImpl> {

  private final Provider<TodosRepository> repositoryProvider;

  private DismissTodosUseCaseImpl_Factory(Provider<TodosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissTodosUseCaseImpl get() {
    // Asks the provider for a repository on every call and returns a new use case each time; any
    // reuse of the repository is up to that provider.
    return newInstance(repositoryProvider.get());
  }

  public static DismissTodosUseCaseImpl_Factory create(
      Provider<TodosRepository> repositoryProvider) {
    return new DismissTodosUseCaseImpl_Factory(repositoryProvider);
  }

  public static DismissTodosUseCaseImpl newInstance(TodosRepository repository) {
    return new DismissTodosUseCaseImpl(repository);
  }
}

package com.telmedor.todo.usecase;

import com.telmedor.todo.data.TodosRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMobileCompatibleTodosUseCaseImpl_Factory implements Factory<GetMobileCompatibleTodosUseCaseImpl> {

  private final Provider<TodosRepository> repositoryProvider;

  private GetMobileCompatibleTodosUseCaseImpl_Factory(Provider<TodosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMobileCompatibleTodosUseCaseImpl get() {
    // No caching here: each call resolves the provider again and constructs a new use case around
    // whatever repository it returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetMobileCompatibleTodosUseCaseImpl_Factory create(
      Provider<TodosRepository> repositoryProvider) {
    return new GetMobileCompatibleTodosUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMobileCompatibleTodosUseCaseImpl newInstance(TodosRepository repository) {
    return new GetMobileCompatibleTodosUseCaseImpl(repository);
  }
}

/*
 * Builds FileUploadUseCaseImpl objects from a GusRepository provider and a FileResolver provider,
 * implementing Dagger's Factory contract. The constructor is private, so instances come only from
 * create, which stores both providers. get resolves the two providers and hands the results to
 * newInstance, the one place that calls the FileUploadUseCaseImpl constructor.
 */
package com.telmedor.guschat.domain;

import com.telmedor.guschat.model.FileResolver;
import com.telmedor.guschat.model.GusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileUploadUseCaseImpl_Factory implements Factory<FileUploadUseCaseImpl> {
  private final Provider<GusRepository> repositoryProvider;

  private final Provider<FileResolver> fileResolverProvider;

  private FileUploadUseCaseImpl_Factory(Provider<GusRepository> repositoryProvider,
      Provider<FileResolver> fileResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileResolverProvider = fileResolverProvider;
  }

  @Override
  public FileUploadUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the file
    // resolver provider. Each call constructs a new FileUploadUseCaseImpl.
    return newInstance(repositoryProvider.get(), fileResolverProvider.get());
  }

  public static FileUploadUseCaseImpl_Factory create(Provider<GusRepository> repositoryProvider,
      Provider<FileResolver> fileResolverProvider) {
    return new FileUploadUseCaseImpl_Factory(repositoryProvider, fileResolverProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without going through
   * providers.
   */
  public static FileUploadUseCaseImpl newInstance(GusRepository repository,
      FileResolver fileResolver) {
    return new FileUploadUseCaseImpl(repository, fileResolver);
  }
}

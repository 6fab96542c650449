/*
 * Qualifier under which RepositoryModule binds WalletFeatureFlagsRepository as
 * FeatureFlagsRepository.
 */
package com.telmedor.foundation.features.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GustoRepository

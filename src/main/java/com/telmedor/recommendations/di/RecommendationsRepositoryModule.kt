/*
 * Tells Dagger to supply RecommendationsRepositoryImpl wherever a RecommendationsRepository is
 * injected, with no hand-written provider.
 */
package com.telmedor.recommendations.di

import com.telmedor.recommendations.model.RecommendationsRepository
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RecommendationsRepositoryModule {
    @Binds
    abstract fun bindRecommendationsRepository(impl: RecommendationsRepositoryImpl): RecommendationsRepository
}

/*
 * Qualifier that FeatureFlagsModule uses to tag its provided feature flag list.
 */
package com.telmedor.foundation.features.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AllFeatureFlags

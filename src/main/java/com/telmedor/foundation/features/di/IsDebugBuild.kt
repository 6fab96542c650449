/*
 * Qualifier tagging the Boolean that FeatureFlagsModule provides, which is false there.
 */
package com.telmedor.foundation.features.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsDebugBuild

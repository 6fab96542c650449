package com.telmedor.manifest.nav.di

import javax.inject.Qualifier

/**
 * Qualifier for the process [androidx.lifecycle.Lifecycle].
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProcessLifecycle

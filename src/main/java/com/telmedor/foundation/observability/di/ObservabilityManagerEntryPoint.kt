/*
 * Exposes the singleton ObservabilityManager through a Hilt entry point, for code that cannot
 * receive it by constructor injection.
 */
package com.telmedor.foundation.observability.di

import com.telmedor.foundation.observability.session.ObservabilityManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ObservabilityManagerEntryPoint {
    val observabilityManager: ObservabilityManager
}

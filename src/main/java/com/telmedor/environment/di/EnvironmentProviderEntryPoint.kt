/*
 * Lets code that Hilt cannot inject directly fetch the app's single ApplicationEnvironmentProvider
 * from any Context, through an entry point on the application-level component.
 */
package com.telmedor.environment.di

import android.content.Context

import com.telmedor.environment.ApplicationEnvironmentProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EnvironmentProviderEntryPoint {
    fun getEnvConfigProvider(): ApplicationEnvironmentProvider
}

fun Context.injectApplicationEnvironmentProvider(): ApplicationEnvironmentProvider {
    // Takes the application context because fromApplication reads the app-level component,
    // whatever kind of Context this extension is called on.
    val appContext = this.applicationContext
    return EntryPointAccessors.fromApplication(
        appContext,
        EnvironmentProviderEntryPoint::class.java,
    ).getEnvConfigProvider()
}

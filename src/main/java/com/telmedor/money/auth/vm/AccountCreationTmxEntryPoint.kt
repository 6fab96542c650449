/*
 * Hilt entry point on the singleton component, exposing the three bindings that
 * AccountCreationFlowViewModelFactory needs for its ThreatMetrix session and smart-id use cases.
 */
package com.telmedor.money.auth.vm

import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.tmx.ThreatMetrixSessionController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AccountCreationTmxEntryPoint {
    fun threatMetrixSessionController(): ThreatMetrixSessionController
    fun applicationEnvironmentProvider(): ApplicationEnvironmentProvider
    fun loginPreferencesRepository(): LoginPreferencesRepository
}

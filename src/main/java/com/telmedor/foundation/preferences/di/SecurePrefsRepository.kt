/*
 * Dagger qualifier marking the PreferencesRepository backed by encrypted SharedPreferences.
 */
package com.telmedor.foundation.preferences.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecurePrefsRepository

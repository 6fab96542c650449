/*
 * Dagger qualifier marking the plain, unencrypted SharedPreferences singleton.
 */
package com.telmedor.foundation.preferences.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppSharedPrefs

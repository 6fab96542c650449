/*
 * Dagger qualifier marking the encrypted SharedPreferences singleton, keeping it apart from the
 * plain one.
 */
package com.telmedor.foundation.preferences.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecureSharedPrefs

/*
 * Supplies the private SharedPreferences file for resolved suggestion IDs, opened from the
 * application context.
 */
package com.telmedor.money.timetracking.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppSuggestionsStorageModule {

    private const val PREFS_NAME = "app_suggestions_resolved_prefs"

    @Provides
    @Singleton
    fun provideResolvedSuggestionsPrefs(
        @ApplicationContext context: Context,
    ): SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}

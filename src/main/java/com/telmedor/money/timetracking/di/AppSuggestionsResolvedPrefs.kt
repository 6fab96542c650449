package com.telmedor.money.timetracking.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for [android.content.SharedPreferences] that stores the set of resolved suggestion IDs.
 *
 * SP name: `"app_suggestions_resolved_prefs"`.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppSuggestionsResolvedPrefs

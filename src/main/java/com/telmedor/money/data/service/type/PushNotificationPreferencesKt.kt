/*
 * Runs the block on a new preferences builder that uses the scope's adapters, then returns its
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildPushNotificationPreferences(block: PushNotificationPreferencesBuilder.() -> Unit): PushNotificationPreferencesMap =
    PushNotificationPreferencesBuilder(this.customScalarAdapters).apply(block).build()

/*
 * Registers screen content in a Dagger multibound map of ManifestContent keyed by String. The
 * profile notifications key maps to the injected NotificationsManifestContent. The push, email,
 * text message and voice call keys each map to a new ChannelWebManifestContent. Dagger fails the
 * build if two contributions to this map use the same key.
 */
package com.telmedor.foundation.comms.di

import com.telmedor.foundation.comms.view.ChannelWebManifestContent
import com.telmedor.foundation.comms.view.NotificationsManifestContent
import com.telmedor.manifest.api.ManifestContent
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
internal object NotificationsManifestModule {

    /**
     * Changing a key value changes the map entry the content is stored under.
     */
    private const val KEY_PROFILE_NOTIFICATIONS = "profileNotifications"
    private const val KEY_PUSH_PREFERENCES = "notificationPushPreferences"
    private const val KEY_EMAIL_PREFERENCES = "notificationEmailPreferences"
    private const val KEY_TEXT_MESSAGE_PREFERENCES = "notificationTextMessagePreferences"
    private const val KEY_VOICE_CALL_PREFERENCES = "notificationVoiceCallPreferences"

    @Provides
    @IntoMap
    @StringKey(KEY_PROFILE_NOTIFICATIONS)
    fun provideNotificationsRoot(
        root: NotificationsManifestContent,
    ): ManifestContent = root

    /**
     * The provider has no scope, so each time Dagger builds the map it creates a fresh
     * ChannelWebManifestContent for this key.
     */
    @Provides
    @IntoMap
    @StringKey(KEY_PUSH_PREFERENCES)
    fun providePushPreferencesContent(): ManifestContent = ChannelWebManifestContent()

    @Provides
    @IntoMap
    @StringKey(KEY_EMAIL_PREFERENCES)
    fun provideEmailPreferencesContent(): ManifestContent = ChannelWebManifestContent()

    @Provides
    @IntoMap
    @StringKey(KEY_TEXT_MESSAGE_PREFERENCES)
    fun provideTextMessagePreferencesContent(): ManifestContent = ChannelWebManifestContent()

    @Provides
    @IntoMap
    @StringKey(KEY_VOICE_CALL_PREFERENCES)
    fun provideVoiceCallPreferencesContent(): ManifestContent = ChannelWebManifestContent()
}

/*
 * Provides the push notification repository, the Iterable SDK singleton, the qualified app key id
 * and the Firebase messaging token task. The repository gets its HTTP and Apollo services from the
 * graph and a fixed dispatcher provider. Every provider here is unscoped, so each injection calls
 * its method again.
 */
package com.telmedor.foundation.comms.di

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.model.PushNotificationRepository
import com.telmedor.foundation.comms.model.PushNotificationRepositoryImpl
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.iterable.iterableapi.IterableApi
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun providesPushNotificationRepository(
        httpService: HttpService,
        apolloService: ApolloService
    ): PushNotificationRepository {
        // DefaultDispatcherProvider is passed in directly rather than injected, so the
        // repository's dispatchers cannot be swapped through the graph.
        return PushNotificationRepositoryImpl(
            httpService, apolloService, DefaultDispatcherProvider
        )
    }

    @Provides
    fun providesIterableApi(): IterableApi {
        return IterableApi.getInstance()
    }

    /**
     * Qualified by [AppKeyId], so it stands apart from the graph's other String bindings.
     */
    @Provides
    @AppKeyId
    fun providesAppKeyId(): String? {
        return PushNotificationManager.appKeyId()
    }

    @Provides
    fun providesFirebaseTokenTask(): Task<String> {
        // The token is fetched when this provider runs, and consumers such as
        // DeactivateDeviceTokenUseCaseImpl get this Task<String> through the unqualified binding.
        return FirebaseMessaging.getInstance().token
    }
}

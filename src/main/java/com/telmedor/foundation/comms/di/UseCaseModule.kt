/*
 * Binds each push notification use case interface to its implementation, so callers inject the
 * interface and Dagger builds the Impl. @Binds methods stay abstract and create no object of their
 * own. For that reason, each Impl needs an @Inject constructor whose dependencies the graph can
 * satisfy. The module is internal, so it is visible only inside its Kotlin module.
 */
package com.telmedor.foundation.comms.di

import com.telmedor.foundation.comms.domain.DeactivateDeviceTokenUseCase
import com.telmedor.foundation.comms.domain.DeactivateDeviceTokenUseCaseImpl
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCaseImpl
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCase
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCaseImpl
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCase
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCaseImpl
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCase
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCaseImpl
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {

    @Binds
    abstract fun bindsEnablePushNotificationUseCase(
        enablePushNotificationUseCase: EnablePushNotificationUseCaseImpl
    ): EnablePushNotificationUseCase

    /**
     * The Impl needs a Task<String>, which RepositoryModule supplies without a qualifier. It also
     * needs a PushNotificationRepository and a DispatcherProvider.
     */
    @Binds
    abstract fun bindsDeactivateDeviceTokenUseCase(
        impl: DeactivateDeviceTokenUseCaseImpl
    ): DeactivateDeviceTokenUseCase

    @Binds
    abstract fun bindsSetPushNotificationsUserUseCase(
        setPushNotificationsUserUseCase: SetPushNotificationsUserUseCaseImpl
    ): SetPushNotificationsUserUseCase

    @Binds
    abstract fun bindsFetchPushNotificationPreferencesUseCase(
        fetchPushNotificationPreferencesUseCase: FetchPushNotificationPreferencesUseCaseImpl
    ): FetchPushNotificationPreferencesUseCase

    @Binds
    abstract fun bindsHasPushPermissionUseCase(
        hasPushPermissionUseCase: HasPushPermissionUseCaseImpl
    ): HasPushPermissionUseCase

    /**
     * The trailing comma in the parameter list has no effect on the binding.
     */
    @Binds
    abstract fun bindsRegisterDeviceTokenUseCase(
        impl: RegisterDeviceTokenUseCaseImpl,
    ): RegisterDeviceTokenUseCase
}

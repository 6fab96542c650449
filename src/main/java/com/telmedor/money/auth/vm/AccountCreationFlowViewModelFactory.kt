/*
 * Builds AccountCreationFlowViewModel by hand for ViewModelProvider, wiring each repository and
 * use case from service locators, Firebase messaging and a Hilt entry point. Every call to create
 * constructs a fresh dependency graph. The provider caches the resulting view model per owner, so
 * this normally runs once per scope. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.telmedor.money.auth.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.domain.DeactivateDeviceTokenUseCaseImpl
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCaseImpl
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCaseImpl
import com.telmedor.foundation.comms.model.PushNotificationRepositoryImpl
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCaseImpl
import com.telmedor.foundation.login.domain.GetTmxSmartIdUseCaseImpl
import com.telmedor.foundation.login.domain.TMXSessionUseCaseImpl
import com.telmedor.foundation.login.model.NetworkLoginRepository
import com.telmedor.foundation.login.model.SecurityRepositoryImpl
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.analytics.LoginCatalog
import com.telmedor.money.auth.domain.RequestOnboardingStatusUseCaseImpl
import com.telmedor.money.auth.model.NetworkNEORepository
import dagger.hilt.android.EntryPointAccessors

/**
 * The given Context is used directly for the entry point and the credentials use case. Its
 * applicationContext is used for the view model's Application and the TMX session use case, so a
 * context whose applicationContext is not an Application fails the cast.
 */
class AccountCreationFlowViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model class itself or any supertype of it, which keeps
        // the unchecked cast to T below valid.
        if (modelClass.isAssignableFrom(AccountCreationFlowViewModel::class.java)) {
            // One push repository is shared by token registration and deactivation
            val pushNotificationRepository = PushNotificationRepositoryImpl(
                GustoNetwork.require() as HttpService,
                GustoNetwork.require() as ApolloService,
                DefaultDispatcherProvider
            )
            // The factory is not injected, so Hilt's singleton-component bindings for the
            // ThreatMetrix session, the environment and login preferences are fetched through this
            // entry point from the application context.
            val entryPoint = EntryPointAccessors.fromApplication(context, AccountCreationTmxEntryPoint::class.java)
            // Each GustoNetwork.require() result is cast to the service interface its repository
            // needs; a result that does not implement HttpService or ApolloService fails here with
            // ClassCastException. The FirebaseMessaging token arguments are Task objects fetched
            // separately for each use case and handed over unresolved to both device-token use
            // cases.
            return AccountCreationFlowViewModel(
                app = context.applicationContext as Application,
                localRepo = AccountRepository.require(),
                loginRepo = NetworkLoginRepository(
                    GustoNetwork.require() as HttpService,
                    GustoNetwork.require() as ApolloService,
                    DefaultDispatcherProvider
                ),
                requestOnboardingStatusUseCase = RequestOnboardingStatusUseCaseImpl(
                    NetworkNEORepository(
                        GustoNetwork.require() as ApolloService,
                        DefaultDispatcherProvider
                    )
                ),
                setPushNotificationsUserUseCase = SetPushNotificationsUserUseCaseImpl.create(),
                androidCredentialsUseCase = AndroidCredentialsUseCaseImpl.create(context),
                appPrefs = GustoApplicationPreferences.require(),
                analytics = LoginCatalog.require(),
                neoAnalytics = NEOAnalytics(GustoAnalytics.require()),
                securityRepo = SecurityRepositoryImpl(
                    GustoNetwork.require() as HttpService,
                    DefaultDispatcherProvider
                ),
                registerDeviceTokenUseCase = RegisterDeviceTokenUseCaseImpl(
                    FirebaseMessaging.getInstance().token,
                    pushNotificationRepository,
                    DefaultDispatcherProvider
                ),
                deactivateDeviceTokenUseCase = DeactivateDeviceTokenUseCaseImpl(
                    FirebaseMessaging.getInstance().token,
                    pushNotificationRepository,
                    DefaultDispatcherProvider
                ),
                tmxSessionUseCase = TMXSessionUseCaseImpl(
                    entryPoint.threatMetrixSessionController(),
                    entryPoint.applicationEnvironmentProvider(),
                    context.applicationContext,
                ),
                getTmxSmartIdUseCase = GetTmxSmartIdUseCaseImpl(entryPoint.loginPreferencesRepository()),
                gustoAnalytics = GustoAnalytics.require()
            ) as T

        }
        // Reached only when modelClass is unrelated to AccountCreationFlowViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Dagger module that builds the step-up repositories from services bound elsewhere in the graph:
 * the network repository from the HTTP and Apollo services plus dispatchers, and the preferences
 * repository from SharedPreferences plus dispatchers. Both @Provides methods are unscoped, so
 * Dagger calls them again for every injection.
 */
package com.telmedor.money.auth.di

import android.content.SharedPreferences
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.money.auth.model.NetworkStepUpAuthRepository
import com.telmedor.money.auth.model.StepUpAuthRepository
import com.telmedor.money.auth.model.StepUpPreferencesRepository
import com.telmedor.money.auth.model.StepUpPreferencesRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
object StepUpModule {

    @Provides
    fun provideStepUpAuthRepository(
        httpService: HttpService,
        apolloService: ApolloService,
        dispatchers: DispatcherProvider,
    ): StepUpAuthRepository {
        // Arguments are passed by position, so their order must match the
        // NetworkStepUpAuthRepository constructor.
        return NetworkStepUpAuthRepository(
            httpService,
            apolloService,
            dispatchers,
        )
    }

    @Provides
    fun provideStepUpPreferencesRepository(
        securePrefs: SharedPreferences,
        dispatchers: DispatcherProvider,
    ): StepUpPreferencesRepository {
        // The SharedPreferences instance is whichever one the graph binds; this module does not
        // pick the file.
        return StepUpPreferencesRepositoryImpl(
            securePrefs,
            dispatchers,
        )
    }

    // Not a binding: LoginAnalyticsModule binds the one LoginCatalog of the singleton component.
    fun provideLoginCatalog(analytics: IGustoAnalytics): LoginCatalog {
        return LoginCatalog.require()
    }
}

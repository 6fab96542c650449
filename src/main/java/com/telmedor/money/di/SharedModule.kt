/*
 * Supplies app-wide singletons to the Dagger graph: an in-app messenger, the webview fallback it
 * needs, and fixed build metadata. The messenger provider takes the fallback as a parameter, so
 * Dagger builds that singleton first and hands the same instance to every injection site. Endpoint
 * values come from the current environment and are read only when the messenger is first created.
 */
package com.telmedor.money.di

import android.content.Context
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.appinfo.AppBuildInfo
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.inappmessenger.InAppMessengerImpl
import com.telmedor.foundation.inappmessenger.NativeMiawWebviewFallback
import com.telmedor.foundation.inappmessenger.SalesforceIdentityTokenProvider
import com.telmedor.money.profile.cx.NativeMiawWebviewFallbackImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class SharedModule {

    @Provides
    @Singleton
    fun providesInAppMessenger(
        @ApplicationContext context: Context,
        applicationEnvironmentProvider: ApplicationEnvironmentProvider,
        identityTokenProvider: SalesforceIdentityTokenProvider,
        nativeMiawWebviewFallback: NativeMiawWebviewFallback
    ): InAppMessenger {
        // This provider runs once per component because of @Singleton, so the cached messenger
        // keeps whatever URL, organization ID and developer name were current at that moment.
        val appEnvironment = applicationEnvironmentProvider.currentEnvironment()
        return InAppMessengerImpl(
            context = context,
            serviceAPI = appEnvironment.salesforceUrl,
            organizationId = appEnvironment.salesforceOrgId,
            developerName = appEnvironment.salesforceDeveloperName,
            identityTokenProvider = identityTokenProvider,
            nativeMiawWebviewFallback = nativeMiawWebviewFallback,
        )
    }

    @Provides
    @Singleton
    fun providesNativeMiawWebviewFallback(
        applicationEnvironmentProvider: ApplicationEnvironmentProvider
    ): NativeMiawWebviewFallback {
        return NativeMiawWebviewFallbackImpl(applicationEnvironmentProvider)
    }

    @Provides
    @Singleton
    fun providesAppBuildInfo(): AppBuildInfo {
        // The values are literals, so every consumer gets the same build number, bundle id and
        // version no matter which environment is active.
        return AppBuildInfo(
            buildNumber = 38982,
            bundleId = "com.telmedor.money",
            version = "3.72.0"
        )
    }
}

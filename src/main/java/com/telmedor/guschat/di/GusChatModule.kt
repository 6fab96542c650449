/*
 * Wires the Gus chat network stack into Hilt. Companion providers build the shared OkHttp client,
 * the auth provider, the upload executor and the API services, and abstract `@Binds` map
 * interfaces to their implementations. Requests flow from HttpService to the OkHttpClient, then
 * through FileUploadExecutor and FileUploadApiService into GusGatewayApiService. All of these
 * share the qualified gateway base URL and one auth provider. Bindings without `@Singleton` hand
 * out a new instance per injection unless the implementation is scoped elsewhere.
 */
package com.telmedor.guschat.di

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.domain.FileUploadUseCase
import com.telmedor.guschat.domain.FileUploadUseCaseImpl
import com.telmedor.guschat.domain.SendFeedbackUseCase
import com.telmedor.guschat.domain.SendFeedbackUseCaseImpl
import com.telmedor.guschat.model.EventProcessorLogger
import com.telmedor.guschat.model.FileResolver
import com.telmedor.guschat.model.FileResolverImpl
import com.telmedor.guschat.model.GusRepository
import com.telmedor.guschat.model.GusRepositoryImpl
import com.telmedor.guschat.model.NoOpEventProcessorLogger
import com.telmedor.guschat.network.AuthProvider
import com.telmedor.guschat.network.DefaultAuthProvider
import com.telmedor.guschat.network.FileUploadApiService
import com.telmedor.guschat.network.FileUploadExecutor
import com.telmedor.guschat.network.FileUploadExecutorImpl
import com.telmedor.guschat.network.GusApiService
import com.telmedor.guschat.network.GusGatewayApiService
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoder
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoding
import com.telmedor.guschat.view.util.AndroidSpeechRecognizer
import com.telmedor.guschat.view.util.SpeechRecognizerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

/**
 * Hilt module providing core Gus Chat dependencies.
 *
 * This module provides the main repository and related services for the Gus Chat SDK.
 */
@Module
abstract class GusChatModule {
    companion object {
        private const val USE_REAL_GATEWAY = true

        /**
         * Passed on as `inWholeSeconds`, which is 60, to the shared client's timeout.
         */
        private val SSE_TIMEOUT_SECONDS = 60L.toDuration(DurationUnit.SECONDS)

        /**
         * The executor uses the same client, auth provider and base URL as the API service, so
         * uploads and chat calls share cookie and timeout settings.
         */
        @Provides
        @Singleton
        fun provideFileUploadExecutor(
            fileResolver: FileResolver,
            httpClient: OkHttpClient,
            authProvider: AuthProvider,
            @GusGatewayBaseUrl gatewayBaseUrl: String,
            networkEventListener: GustoNetworkEventListener,
        ): FileUploadExecutor =
            FileUploadExecutorImpl(
                fileResolver = fileResolver,
                httpClient = httpClient,
                authProvider = authProvider,
                baseUrl = gatewayBaseUrl,
                networkEventListener = networkEventListener,
            )

        @Provides
        @Singleton
        fun provideFileUploadApiService(
            executor: FileUploadExecutor,
            ioDispatcher: CoroutineDispatcher,
        ): FileUploadApiService {
            // Arguments are positional, so they must keep the order executor, then dispatcher.
            return FileUploadApiService(executor, ioDispatcher)
        }

        /**
         * The gateway URL comes from provideGusGatewayBaseUrl through its [GusGatewayBaseUrl]
         * qualifier.
         */
        @Provides
        @Singleton
        fun provideGusApiService(
            ioDispatcher: CoroutineDispatcher,
            httpClient: OkHttpClient,
            authProvider: AuthProvider,
            @GusGatewayBaseUrl gatewayBaseUrl: String,
            eventDecoder: GusGraphQLEventDecoding,
            fileUploadService: FileUploadApiService,
            networkEventListener: GustoNetworkEventListener,
        ): GusApiService {
            // Any request for GusApiService gets this gateway implementation, which sends file
            // uploads through the injected FileUploadApiService.
            return GusGatewayApiService(
                dispatcher = ioDispatcher,
                httpClient = httpClient,
                authProvider = authProvider,
                baseUrl = gatewayBaseUrl,
                eventDecoder = eventDecoder,
                fileUploadService = fileUploadService,
                networkEventListener = networkEventListener,
            )
        }

        @Provides
        @Singleton
        fun provideGusGraphQLEventDecoding(): GusGraphQLEventDecoding = GusGraphQLEventDecoder()

        /**
         * Every consumer of EventProcessorLogger receives this same NoOpEventProcessorLogger
         * instance.
         */
        @Provides
        @Singleton
        fun provideEventProcessorLogger(): EventProcessorLogger = NoOpEventProcessorLogger()

        /**
         * This shared client sends no session auth, keeps cookies and waits up to the SSE timeout.
         * The auth provider instead takes its cookie jar from a separately built client.
         */
        @Provides
        @Singleton
        fun provideGusOkHttpClient(httpService: HttpService): OkHttpClient =
            httpService.getHttpClient(
                secure = false,
                cookies = true,
                timeout = SSE_TIMEOUT_SECONDS.inWholeSeconds,
            )

        /**
         * Provided as the concrete type so the unscoped AuthProvider binding below resolves to
         * this singleton. Its cookie jar comes from a separate `secure = true` client, not from
         * the shared client provided above.
         */
        @Provides
        @Singleton
        fun provideDefaultAuthProvider(
            accountRepository: AccountRepository,
            httpService: HttpService,
            analytics: IGustoAnalytics,
        ): DefaultAuthProvider {
            return DefaultAuthProvider(
                accountRepository = accountRepository,
                httpService = httpService,
                cookieJar =
                    httpService.getHttpClient(secure = true, cookies = true).cookieJar,
                analytics = analytics,
                cookieDomain = "company.example",
            )
        }

        @Provides
        @Singleton
        fun provideGusCatalog(): GusCatalog = GusCatalog.require()
    }

    /**
     * One repository instance is shared by every consumer.
     */
    @Binds
    @Singleton
    abstract fun bindGusRepository(impl: GusRepositoryImpl): GusRepository

    /**
     * Unscoped, so each injection site gets its own use case instance.
     */
    @Binds
    abstract fun bindFileUploadUseCase(impl: FileUploadUseCaseImpl): FileUploadUseCase

    /**
     * Singleton, so the upload executor and the attachment handler share one resolver.
     */
    @Binds
    @Singleton
    internal abstract fun bindFileResolver(impl: FileResolverImpl): FileResolver

    /**
     * Unscoped, so each injection creates a new speech recognizer.
     */
    @Binds
    abstract fun bindSpeechRecognizer(impl: AndroidSpeechRecognizer): SpeechRecognizerInterface

    /**
     * Unscoped here, but DefaultAuthProvider is provided as a singleton, so every AuthProvider is
     * the same object.
     */
    @Binds
    abstract fun bindAuthProvider(impl: DefaultAuthProvider): AuthProvider

    @Binds
    abstract fun bindSendFeedbackUseCase(impl: SendFeedbackUseCaseImpl): SendFeedbackUseCase
}

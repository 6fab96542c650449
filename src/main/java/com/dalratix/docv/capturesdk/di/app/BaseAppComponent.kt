/*
 * Acts as the app-wide service locator: each dependency sits in its own Kotlin lazy, so it is
 * built on the first getter call and the same instance is returned afterwards. Factory functions
 * in the companion build each object and pull the other lazies they depend on, so a model provider
 * first resolves its confidence provider, and the sensor readings manager first resolves the three
 * sensor managers. Four numbered getters expose TensorFlow Lite model providers, each pairing an
 * asset file with a fixed confidence threshold and variant number. Several factories get the
 * Application by casting the component to BaseApplicationComponent, which supplies it.
 */
package com.dalratix.docv.capturesdk.di.app

import android.app.Application
import com.google.gson.Gson
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsEvents
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.network.repository.JsonApiClient
import com.dalratix.docv.capturesdk.common.utils.AccelerometerManager
import com.dalratix.docv.capturesdk.common.utils.AnnounceAccessibilityMessageUseCase
import com.dalratix.docv.capturesdk.common.utils.GyroscopeManager
import com.dalratix.docv.capturesdk.common.utils.MagnetometerManager
import com.dalratix.docv.capturesdk.common.utils.SensorReadingsManager
import com.dalratix.docv.capturesdk.common.utils.VarianceCalculator
import com.dalratix.docv.capturesdk.common.utils.VarianceManager
import com.dalratix.docv.capturesdk.core.provider.TfliteModelProvider
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider
import com.dalratix.docv.capturesdk.core.storage.SessionStorage
import com.dalratix.docv.capturesdk.core.storage.StorageManager
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses must also extend BaseApplicationComponent, because every factory that needs the
 * Application casts this component to it and would throw ClassCastException otherwise.
 */
abstract class BaseAppComponent(application: Application) : AppComponent {

    private val iddConfidence = lazy {
        createIddConfidence()
    }
    /**
     * Only the provider is cached: each get() on it maps the asset again and builds a new
     * interpreter and Model.
     */
    private val iddModel: Lazy<ValueProvider<Model>> = lazy {
        createIddModel(this)
    }
    private val blurConfidence = lazy {
        createBlurConfidence()
    }
    private val blurModel: Lazy<ValueProvider<Model>> = lazy {
        createBlurModel(this)
    }
    private val glareConfidence = lazy {
        createGlareConfidence()
    }
    private val glareModel: Lazy<ValueProvider<Model>> = lazy {
        createGlareModel(this)
    }
    private val lightIntensityModel: Lazy<ValueProvider<Model>> = lazy {
        createLightIntensityModel(this)
    }
    private val lightConfidence = lazy {
        createLightConfidence()
    }
    private val dependencies = emptyMap<
            Class<*>,
            Lazy<Any>>()
    /**
     * Protected so BaseApplicationComponent can reuse the same client for the repository;
     * createAnalyticsEvents also reads this lazy, so analytics shares this instance instead of
     * making its own.
     */
    protected val jsonParser: Lazy<JsonApiClient> = lazy {
        createJsonParser()
    }

    /**
     * Starts from a fixed value built from 1s, 0s and a true flag; being a var, callers can
     * replace it after construction.
     */
    override var viewDimensions: ViewDimensions =
        ViewDimensions(
            Container(1,1),
            GuidingBox(1,1,0,0, Dimension(1.0,1.0)),
            true
        )

    /**
     * Each lazy uses Kotlin's default synchronized mode, so concurrent first calls still produce a
     * single instance.
     */
    private val storage: Lazy<StorageManager> = lazy { createStorage() }
    private val analyticsLogger = lazy { createAnalyticsLogger(this) }
    private val analyticsTracker = lazy { createAnalyticsEvents(this) }
    private val accelerometerManager = lazy { createAccelerometerManager(this) }
    private val gyroscopeManager = lazy { createGyroscopeManager(this) }
    private val magnetometerManager = lazy { createMagnetometerManager(this) }
    private val varianceManager = lazy { createVarianceManager() }
    /**
     * Resolving this lazy also creates any of the three sensor managers not yet built, so it holds
     * the same instances their getters return.
     */
    private val sensorReadingsManager = lazy { createSensorReadingsManager(this) }
    private val announceAccessibilityMessageUseCase = lazy { createAccessibilityUseCase() }
    private val coroutineScope = lazy { createCoroutineScope(this) }

    override fun getMagnetometerManager(): MagnetometerManager {
        return magnetometerManager.value
    }

    /**
     * Primary is the blur model: variant 1, threshold 0.45.
     */
    override fun getPrimaryProvider(): ValueProvider<Model> {
        return blurModel.value
    }

    override fun getAnalyticsTracker(): AnalyticsEvents {
        return analyticsTracker.value
    }

    /**
     * Secondary is the light intensity model: variant 1, threshold 0.
     */
    override fun getSecondaryProvider(): ValueProvider<Model> {
        return lightIntensityModel.value
    }

    /**
     * Tertiary is the idd model: variant 2, threshold 0.5.
     */
    override fun getTertiaryProvider(): ValueProvider<Model> {
        return iddModel.value
    }

    override fun getSensorReadingsManager(): SensorReadingsManager {
        return sensorReadingsManager.value
    }

    override fun getAccelerometerManager(): AccelerometerManager {
        return accelerometerManager.value
    }

    override fun getNetworkRepository(): JsonApiClient {
        return jsonParser.value
    }

    /**
     * Quaternary is the glare model: variant 2, threshold 0.5.
     */
    override fun getQuaternaryProvider(): ValueProvider<Model> {
        return glareModel.value
    }

    override fun getVarianceManager(): VarianceManager {
        return varianceManager.value
    }

    override fun getStorage(): StorageManager {
        return storage.value
    }

    override fun getGyroscopeManager(): GyroscopeManager {
        return gyroscopeManager.value
    }

    /**
     * Not cached in a lazy: the shared IO dispatcher object is returned directly on every call.
     */
    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun getAnalyticsLogger(): AnalyticsLogger {
        return analyticsLogger.value
    }

    override fun getAnnounceAccessibilityMessageUseCase(): AnnounceAccessibilityMessageUseCase {
        return announceAccessibilityMessageUseCase.value
    }

    companion object {
        private fun createAccelerometerManager(component: BaseAppComponent) : AccelerometerManager {
            val application = (component as BaseApplicationComponent).getApplication()
            return AccelerometerManager(application)
        }

        private fun createCoroutineScope(component: BaseAppComponent) : CoroutineScope {
            return CoroutineScope(Dispatchers.Main)
        }

        /**
         * Reads blurConfidence through the component so that lazy is created on demand; the asset
         * name must match a file bundled in assets, because get() opens it by this name.
         */
        private fun createBlurModel(component: BaseAppComponent) : TfliteModelProvider {
            val application = (component as BaseApplicationComponent).getApplication()
            val confidenceProvider = component.blurConfidence.value
            return TfliteModelProvider(application, "blur_model.tflite", confidenceProvider, 1)
        }

        private fun createAnalyticsEvents(component: BaseAppComponent) : AnalyticsEvents {
            val apiClient = component.jsonParser.value
            return AnalyticsEvents(apiClient)
        }

        private fun createGlareModel(component: BaseAppComponent) : TfliteModelProvider {
            val application = (component as BaseApplicationComponent).getApplication()
            val confidenceProvider = component.glareConfidence.value
            return TfliteModelProvider(application, "glare_model.tflite", confidenceProvider, 2)
        }

        /**
         * Time is passed as a lambda, so the manager reads the current wall-clock time each time
         * it invokes it rather than a value fixed at creation.
         */
        private fun createSensorReadingsManager(component: BaseAppComponent) : SensorReadingsManager {
            return SensorReadingsManager(
                component.accelerometerManager.value,
                component.gyroscopeManager.value,
                component.magnetometerManager.value,
                { System.currentTimeMillis() }
            )
        }

        private fun createGyroscopeManager(component: BaseAppComponent) : GyroscopeManager {
            val application = (component as BaseApplicationComponent).getApplication()
            return GyroscopeManager(application)
        }

        private fun createMagnetometerManager(component: BaseAppComponent) : MagnetometerManager {
            val application = (component as BaseApplicationComponent).getApplication()
            return MagnetometerManager(application)
        }

        private fun createAnalyticsLogger(component: BaseAppComponent) : AnalyticsLogger {
            val application = (component as BaseApplicationComponent).getApplication()
            return AnalyticsLogger(application)
        }

        private fun createAccessibilityUseCase() : AnnounceAccessibilityMessageUseCase {
            return AnnounceAccessibilityMessageUseCase()
        }

        private fun createIddModel(component: BaseAppComponent) : TfliteModelProvider {
            val application = (component as BaseApplicationComponent).getApplication()
            val confidenceProvider = component.iddConfidence.value
            return TfliteModelProvider(application, "idd_model.tflite", confidenceProvider, 2)
        }

        private fun createLightIntensityModel(component: BaseAppComponent) : TfliteModelProvider {
            val application = (component as BaseApplicationComponent).getApplication()
            val confidenceProvider = component.lightConfidence.value
            return TfliteModelProvider(application, "light_intensity_model.tflite", confidenceProvider, 1)
        }

        /**
         * Returns the concrete AppJsonApiClient; BaseApplicationComponent later casts this client
         * to BaseJsonApiClient to reach its endpoints.
         */
        private fun createJsonParser() : AppJsonApiClient {
            val gson = Gson()
            return AppJsonApiClient(gson)
        }

        private fun createStorage() : SessionStorage {
            return SessionStorage()
        }

        /**
         * Like the sensor readings manager, the variance manager gets a wall-clock lambda along
         * with a fresh VarianceCalculator.
         */
        private fun createVarianceManager() : VarianceManager {
            val variance = VarianceCalculator()
            return VarianceManager(variance) { System.currentTimeMillis() }
        }

        /**
         * Each confidence provider returns a constant, so every Model built by one model provider
         * carries the same threshold.
         */
        private fun createBlurConfidence(): ValueProvider<Float> {
            return  ValueProvider{ 0.45f}
        }

        private fun createGlareConfidence(): ValueProvider<Float> {
            return  ValueProvider{ 0.5f }
        }

        private fun createIddConfidence(): ValueProvider<Float> {
            return  ValueProvider{ 0.5f }
        }

        private fun createLightConfidence(): ValueProvider<Float> {
            return  ValueProvider{ 0f }
        }
    }
}

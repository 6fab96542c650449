/*
 * Supplies the Application that BaseAppComponent's factories obtain by casting, and assembles the
 * API repository from the shared JSON client's endpoints and a tree of config mappers. Unlike the
 * lazily cached dependencies, the repository and all its mappers are built anew on every
 * getApiRepository call.
 */
package com.dalratix.docv.capturesdk.di.app

import android.app.Application
import com.dalratix.docv.capturesdk.common.mapper.BackModuleMapper
import com.dalratix.docv.capturesdk.common.mapper.ConsentModuleMapper
import com.dalratix.docv.capturesdk.common.mapper.FrontModuleModelMapper
import com.dalratix.docv.capturesdk.common.mapper.IdSelectionModelMapper
import com.dalratix.docv.capturesdk.common.mapper.PassportModuleMapper
import com.dalratix.docv.capturesdk.common.mapper.SelfieAutoCaptureMapper
import com.dalratix.docv.capturesdk.common.mapper.SelfieModuleMapper
import com.dalratix.docv.capturesdk.common.mapper.StartSessionMapper
import com.dalratix.docv.capturesdk.common.mapper.UnstructuredModuleMapper
import com.dalratix.docv.capturesdk.common.mapper.ModuleConfigMapper
import com.dalratix.docv.capturesdk.common.mapper.ManualCaptureMapper
import com.dalratix.docv.capturesdk.common.mapper.GlobalConfigMapper
import com.dalratix.docv.capturesdk.common.mapper.ConfigSourceMapper
import com.dalratix.docv.capturesdk.common.mapper.ConfigSourceReader
import com.dalratix.docv.capturesdk.common.mapper.ConfigSourceDecoder
import com.dalratix.docv.capturesdk.common.mapper.JsonConfigDecoder
import com.dalratix.docv.capturesdk.common.mapper.ConfigMetadataMapper
import com.dalratix.docv.capturesdk.common.mapper.GlobalSettingsMapper
import com.dalratix.docv.capturesdk.common.network.repository.BaseJsonApiClient
import com.dalratix.docv.capturesdk.common.network.repository.DocvRepository
import com.dalratix.docv.capturesdk.common.network.repository.DocvRepositoryImpl
import kotlinx.coroutines.Dispatchers

abstract class BaseApplicationComponent(private val application: Application) :
    BaseAppComponent(application) {

    override fun getApplication(): Application {
        return application
    }

    /**
     * Each call returns a new DocvRepositoryImpl with new mapper objects, so repeated calls yield
     * distinct instances.
     */
    override fun getApiRepository(): DocvRepository {
        val client = jsonParser.value
        // Forces the shared client lazy; the cast requires that client to be a BaseJsonApiClient,
        // and its endpoints value is then read and passed to the repository.
        val endpoints = (client as BaseJsonApiClient).endpoints.value
        // This instance goes straight to the repository; StartSessionMapper below gets its own
        // separate ModuleConfigMapper built from the same nine module mappers.
        val moduleConfigMapper = ModuleConfigMapper(
            SelfieModuleMapper(),
            BackModuleMapper(),
            FrontModuleModelMapper(),
            PassportModuleMapper(),
            IdSelectionModelMapper(),
            ConsentModuleMapper(),
            UnstructuredModuleMapper(),
            ManualCaptureMapper(),
            SelfieAutoCaptureMapper()
        )
        // Repository work is given the IO dispatcher, the same one getCoroutineDispatcher returns.
        val dispatcher = Dispatchers.IO
        val globalSettingsMapper = GlobalSettingsMapper()
        val jsonConfigDecoder = JsonConfigDecoder()
        // The decoder chain is built inside out: JsonConfigDecoder feeds ConfigSourceDecoder,
        // which feeds ConfigSourceReader, which ConfigSourceMapper pairs with the metadata mapper.
        val configSourceDecoder = ConfigSourceDecoder(jsonConfigDecoder)
        val configSourceReader = ConfigSourceReader(configSourceDecoder)
        val configMetadataMapper = ConfigMetadataMapper()
        // Combines source mapping and global settings mapping into the config mapper that
        // StartSessionMapper receives.
        val globalConfigMapper = GlobalConfigMapper(
            ConfigSourceMapper(configSourceReader, configMetadataMapper),
            globalSettingsMapper
        )
        return DocvRepositoryImpl(
            endpoints,
            dispatcher,
            moduleConfigMapper,
            StartSessionMapper(
                ModuleConfigMapper(
                    SelfieModuleMapper(),
                    BackModuleMapper(),
                    FrontModuleModelMapper(),
                    PassportModuleMapper(),
                    IdSelectionModelMapper(),
                    ConsentModuleMapper(),
                    UnstructuredModuleMapper(),
                    ManualCaptureMapper(),
                    SelfieAutoCaptureMapper()
                ),
                globalConfigMapper
            )
        )
    }
}

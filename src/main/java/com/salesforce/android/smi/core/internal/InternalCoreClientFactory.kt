/*
 * Keeps one process-wide CoreClient through SingletonHolder, which builds it with
 * InternalCoreClient.create from a Context and Configuration pair and tears it down with
 * CoreClient::destroy. create goes through getIdempotentInstance. destroy and
 * setExperimentalConfiguration both end by calling destroyInstance.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.data.model.InstallBuild
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.ExperimentalConfiguration

/**
 * isConfigChange wraps both configurations in CoreConfiguration before comparing them. With no
 * previous args the left side is null, so any new configuration counts as a change. The Context
 * takes no part in the comparison.
 */
public object InternalCoreClientFactory :
    SingletonHolder<CoreClient, Pair<Context, Configuration>>(
        { args -> InternalCoreClient.create(args.first, args.second) },
        CoreClient::destroy,
        isConfigChange = { prevArgs, newArg ->
            prevArgs?.second?.let { CoreConfiguration(it) } != CoreConfiguration(newArg.second)
        }
    ),
    CoreClientFactory {

    override val sdkVersion: String = "1.10.2"

    @VisibleForTesting
    private var experimentalConfiguration: ExperimentalConfiguration =
        ExperimentalConfiguration()

    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient {
        // Synchronized so that concurrent create calls reach getIdempotentInstance one at a time.
        return getIdempotentInstance(context to configuration)
    }

    override fun destroy(context: Context) {
        // The context argument is unused, and the single held instance is destroyed.
        destroyInstance()
    }

    override fun setExperimentalConfiguration(experimentalConfiguration: ExperimentalConfiguration) {
        this.experimentalConfiguration = experimentalConfiguration
        // The capabilities version is updated before the instance is dropped.
        InstallBuild.updateCapabilitiesVersion(experimentalConfiguration.enableLightningTypes)
        destroyInstance()
    }
}

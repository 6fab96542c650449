/*
 * Keeps one UIClient at a time, built from a UIConfiguration by InternalUIClient.create. A new
 * client is built when the configuration passed in is not equal to the held one.
 */
package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

internal object InternalUIClientFactory :
    SingletonHolder<UIClient, UIConfiguration>(
        creator = { InternalUIClient.create(it) },
        // Recreate the client whenever the configuration changes
        isConfigChange = { configuration, newArg -> configuration != newArg }
    ),
    UIClientFactory {

    // Synchronized so that concurrent callers compare configurations and build the client one at a
    // time.
    @Synchronized
    override fun create(configuration: UIConfiguration): UIClient = getIdempotentInstance(configuration)

    // The result is nullable, so callers must handle the case where no client is held.
    override fun instance(): UIClient? = getInstance()

    override fun destroy() {
        destroyInstance()
    }
}

package com.telmedor.guswebchat.manifest

import com.telmedor.manifest.api.ManifestContent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Binds [ContractorContactUsContent] into the `ManifestContent` map under the
 * `profileContactUs` key.
 */
@Module
abstract class ContractorContactUsModule {
    /**
     * The key must be unique in the map; Dagger rejects two bindings under one key.
     */
    @Binds
    @IntoMap
    @StringKey("profileContactUs")
    abstract fun bindContractorContactUs(impl: ContractorContactUsContent): ManifestContent
}

package com.telmedor.money.pay.memberized.di

import com.telmedor.manifest.api.ManifestContent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Registers [PayManifestTab] under the "pay" key of the [ManifestContent] map multibinding.
 */
@Module
internal abstract class PayTabModule {

    /**
     * The "pay" key must be unique in the map, because Dagger rejects duplicate keys.
     */
    @Binds
    @IntoMap
    @StringKey("pay")
    abstract fun bindPayTab(impl: PayManifestTab): ManifestContent
}

/*
 * Registers ContractorTimeManifestTab in Dagger's map of ManifestContent under the key "time".
 */
package com.telmedor.money.timetracking.contractor.di

import com.telmedor.manifest.api.ManifestContent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
abstract class ContractorTimeTabModule {
    @Binds
    @IntoMap
    @StringKey("time")
    abstract fun bindContractorTimeTab(impl: ContractorTimeManifestTab): ManifestContent
}

/*
 * Registers BenefitsManifestTab in a Dagger map of ManifestContent under the key "benefits".
 */
package com.telmedor.benefits.di

import com.telmedor.benefits.view.BenefitsManifestTab
import com.telmedor.manifest.api.ManifestContent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
internal abstract class ManifestModule {
    /**
     * A second binding with the same key in this map would make Dagger fail when it builds the
     * graph.
     */
    @Binds
    @IntoMap
    @StringKey("benefits")
    abstract fun bindBenefitsTab(impl: BenefitsManifestTab): ManifestContent
}

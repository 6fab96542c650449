/*
 * Dagger bindings that expose the referral repository under its interface and add the referral
 * manifest content to a string-keyed map of ManifestContent.
 */
package com.telmedor.referral.di

import com.telmedor.manifest.api.ManifestContent
import com.telmedor.referral.data.ReferralRepository
import com.telmedor.referral.data.ReferralRepositoryImpl
import com.telmedor.referral.view.ReferralManifestContent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Singleton

@Module
internal abstract class ReferralModule {
    /**
     * Singleton scope means the three use cases share one repository instance.
     */
    @Binds
    @Singleton
    abstract fun bindReferralRepository(impl: ReferralRepositoryImpl): ReferralRepository

    @Binds
    @IntoMap
    @StringKey("refer")
    abstract fun bindReferralContent(impl: ReferralManifestContent): ManifestContent
}

/*
 * Registers the profile feature with Dagger: it exposes the profile title-key resolver and adds
 * three ManifestContent implementations to a String-keyed map, so callers can look content up by
 * keys such as "profileTermsAndAgreements".
 */
package com.telmedor.profile.manifest.di

import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.profile.manifest.ProfileManifestRootContent
import com.telmedor.profile.manifest.destinations.deviceSecurity.DeviceSecurityManifestContent
import com.telmedor.profile.manifest.destinations.terms.TermsManifestContent
import com.telmedor.profile.manifest.resolver.ProfileTitleKeyResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
abstract class ProfileManifestModule {
    /**
     * Kotlin needs a companion object to give an abstract module a concrete static provider.
     */
    companion object {
        @Provides
        fun provideTitleKeyResolver(impl: ProfileTitleKeyResolver): TitleKeyResolver = impl
    }

    @Binds
    @IntoMap
    @StringKey("profile")
    abstract fun bindProfileManifestContent(impl: ProfileManifestRootContent): ManifestContent

    @Binds
    @IntoMap
    @StringKey("profileTermsAndAgreements")
    abstract fun bindTermsManifestContent(impl: TermsManifestContent): ManifestContent

    @Binds
    @IntoMap
    @StringKey("profileDeviceSecurity")
    abstract fun bindDeviceSecurityManifestContent(impl: DeviceSecurityManifestContent): ManifestContent
}

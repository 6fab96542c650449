package com.tortavik.lens.helpers

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

/**
 * Developer-authenticated identities for partner uploads: the identity of the storage region the
 * partner validation returned, proved by that validation's token.
 */
internal abstract class LensDeveloperProvider(
    private val lensIdentityId: String?,
    poolId: String?,
    region: Regions,
    private val awsHelper: AWSHelper
) : AWSAbstractCognitoDeveloperIdentityProvider(null, poolId, region) {
    override fun getProviderName(): String = PROVIDER_NAME

    override fun refresh(): String? {
        update(lensIdentityId, awsHelper.tortavikLensRegion.token)
        return token
    }

    companion object {
        const val PROVIDER_NAME = "login.tortavik.lens"
    }
}

/** The identity for uploads through the accelerated endpoint. */
internal class EnableDeveloperProvider(identityId: String?, region: Regions, poolId: String?, awsHelper: AWSHelper) :
    LensDeveloperProvider(identityId, poolId, region, awsHelper)

/** The identity for uploads through the regional endpoint, after accelerated ones failed. */
internal class DisableDeveloperProvider(identityId: String?, region: Regions, poolId: String?, awsHelper: AWSHelper) :
    LensDeveloperProvider(identityId, poolId, region, awsHelper)

/** The identity for uploads of logs, in the pool of the storage region. */
internal class LogsDeveloperProvider(identityId: String?, region: Regions, awsHelper: AWSHelper) :
    LensDeveloperProvider(identityId, awsHelper.tortavikLensRegion.poolId, region, awsHelper)

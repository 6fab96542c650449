/*
 * Optional replacement for support info; null means no override applies.
 */
package com.telmedor.cxsupport.hoop

interface HoopOverrideSource {
    suspend fun overriddenSupportInfo(): Result<SupportInfoDomain>?
}

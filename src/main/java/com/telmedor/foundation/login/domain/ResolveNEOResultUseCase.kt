/*
 * Synchronous contract converting an ActivityResult into a NEOResult outcome.
 */
package com.telmedor.foundation.login.domain

import androidx.activity.result.ActivityResult

import com.telmedor.foundation.login.view.neo.model.NEOResult

interface ResolveNEOResultUseCase {
    operator fun invoke(result: ActivityResult): NEOResult
}

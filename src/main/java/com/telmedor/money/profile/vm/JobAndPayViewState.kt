/*
 * Screen states the view model emits: loading, loaded job and pay data, or failure.
 */
package com.telmedor.money.profile.vm

import com.telmedor.money.profile.model.JobAndPayUI

sealed class JobAndPayViewState {
    object Loading : JobAndPayViewState()
    data class Loaded(val jobAndPayUI: JobAndPayUI) : JobAndPayViewState()
    data class Error(val throwable: Throwable) : JobAndPayViewState()
}

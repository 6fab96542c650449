package com.telmedor.money.neo.utils

import androidx.lifecycle.MutableLiveData
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.model.RepoResource

/**
 * The function form of [GustoViewModel]'s collect: posts [data] to [liveData] when it is not null
 * and marks the pending request as done.
 */
internal fun <T> GustoViewModel.collect(liveData: MutableLiveData<T>, data: T?): T? =
    with(this) { liveData.collect(data) }

/**
 * [GustoViewModel]'s handleResource for a [resource]: an error is posted to the view model's error
 * and ends the pending request before [errorCallback] runs; the payload is returned otherwise.
 */
internal fun <T> GustoViewModel.handleResource(
    resource: RepoResource<T>,
    errorCallback: ((Throwable?) -> Unit)? = null,
): T? = with(this) { resource.handleResource(errorCallback = errorCallback) }

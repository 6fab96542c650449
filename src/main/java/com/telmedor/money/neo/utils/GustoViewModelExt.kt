package com.telmedor.money.neo.utils

import androidx.lifecycle.MutableLiveData
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.model.RepoResource

/**
 * Posts [data] to [liveData] when it is not null and marks the pending request as done, as
 * [GustoViewModel]'s own collect does for nullable live data.
 */
internal fun <T> GustoViewModel.collect(liveData: MutableLiveData<T>, data: T?): T? {
    if (data != null) {
        postValues(liveData, data, _isRequestPending, false)
    }
    return data
}

/**
 * [GustoViewModel]'s handleResource for a [resource]: an error is posted to the view model's error
 * and ends the pending request before [errorCallback] runs; the payload is returned otherwise.
 */
internal fun <T> GustoViewModel.handleResource(
    resource: RepoResource<T>,
    errorCallback: ((Throwable?) -> Unit)? = null,
): T? = with(this) { resource.handleResource(errorCallback = errorCallback) }

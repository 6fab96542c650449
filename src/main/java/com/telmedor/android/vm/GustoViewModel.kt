package com.telmedor.android.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.type.ImageScale

open class GustoViewModel(private val app: Application) : AndroidViewModel(app) {

    companion object {
        const val TAG = "GustoViewModel"
    }

    val _error = SingleLiveEvent<Throwable?>()
    val error: LiveData<Throwable?> = _error

    val _isRequestPending = SingleLiveEvent<Boolean?>()
    val isRequestPending: LiveData<Boolean?> = _isRequestPending

    val imageAssetScale: ImageScale
        get() {
            val density = app.resources.displayMetrics.density.toDouble()
            return when {
                density >= 4.0 -> ImageScale.FOUR
                density >= 3.0 -> ImageScale.THREE
                density >= 2.0 -> ImageScale.TWO
                density >= 1.5 -> ImageScale.ONE_POINT_FIVE
                else -> ImageScale.ONE
            }
        }

    fun invalidateError() {
        _error.postValue(null)
    }

    /**
     * Resource handler used for analyzing incoming resource data for [ErrorResource] implementation.
     * If the resource is of type [ErrorResource] then both [requestIndicator] and [errorIndicator] are
     * updated by posting [ErrorResource.error] to [errorIndicator], [requestIndicator] to [false].
     *
     * Optional [errorCallback] can be used to perform some action after exception publishing to live data
     * @return payload held by incoming resource object. It can be used as chain call as well.
     */
    fun <T> RepoResource<T>.handleResource(
        requestIndicator: MutableLiveData<Boolean?> = _isRequestPending,
        errorIndicator: MutableLiveData<Throwable?> = _error,
        errorCallback: ((Throwable) -> Unit)? = null
    ): T? {
        if (this is ErrorResource) {
            postValues(errorIndicator, this.error, requestIndicator, false)
            errorCallback?.invoke(this.error!!)
            return null
        }
        return payload
    }

    /**
     * Save [data] to [this] live data object if [data] is not null.
     * This is helper method that hides different types of live data management complexity from the
     * user and handles optional live data storage of [requestIndicator] being set to [false]
     * @return the same [data] object that it was sent with
     */
    fun <T> MutableLiveData<T>.collect(
        data: T?,
        requestIndicator: MutableLiveData<Boolean?> = _isRequestPending
    ): T? {
        if (data != null) {
            postValues(this, data, requestIndicator, false)
        }
        return data
    }
}

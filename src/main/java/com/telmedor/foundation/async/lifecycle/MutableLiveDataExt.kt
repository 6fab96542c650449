package com.telmedor.foundation.async.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * Updates this [MutableLiveData] value and another [MutableLiveData] one in the same call.
 * Note: Final [thatValue] value will come first and the [this] value later.
 *
 * @param value new value for [this].
 * @param that another livedata to be updated.
 * @param thatValue new value for [that].
 */
fun <T, P> MutableLiveData<T>.postValues(value: T, that: MutableLiveData<P>, thatValue: P) {
    // Posted first, so observers of that receive thatValue before observers of this receive value.
    that.postValue(thatValue)
    this.postValue(value)
}

/**
 * Updates [first] with [firstValue] and [second] with [secondValue] in the same call, in the order
 * of [MutableLiveData.postValues]: [secondValue] is posted first.
 */
@JvmName("postBothValues")
fun <T, P> postValues(first: MutableLiveData<T>, firstValue: T, second: MutableLiveData<P>, secondValue: P) =
    first.postValues(firstValue, second, secondValue)

package com.telmedor.android.filter.helpers

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.ui.lifecycle.LauncherParameterProvider

/**
 * Utility class to pass filter arguments in a launcher Bundle and read them back from an Intent.
 *
 * @param filters The array of filters to be passed.
 */
class FilterArgs(
    private val filters: Array<Filter<FilterOption>>
) : LauncherParameterProvider {

    override fun launcherBundle(): Bundle {
        return bundleOf(
            KEY_FILTERS to filters
        )
    }

    companion object {

        /**
         * launcherBundle writes under this key and getFrom reads it, so both must keep using it.
         */
        const val KEY_FILTERS = "KEY_FILTERS"

        /**
         * Extracts the filters from the given Intent.
         *
         * @param intent The Intent containing the filters.
         * @return The array of filters or an empty array if not found.
         */
        fun getFrom(intent: Intent?): Array<Filter<FilterOption>> {
            return intent
                ?.extras
                ?.let {
                    // Elements that are not a Filter are dropped. The FilterOption type argument
                    // is erased at runtime and is not checked. A null intent, missing extras or a
                    // missing key all yield an empty array.
                    BundleCompat.getParcelableArray(
                        it,
                        KEY_FILTERS,
                        Parcelable::class.java
                    )?.filterIsInstance<Filter<FilterOption>>()?.toTypedArray()
                }
                ?: emptyArray()
        }
    }
}

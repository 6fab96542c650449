/*
 * Builds a CalendarViewModel for ViewModelProvider, giving it a network-backed repository and a
 * lambda that supplies today's date.
 */
package com.telmedor.calendar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.calendar.model.NetworkCalendarRepository
import com.telmedor.foundation.network.GustoNetwork
import org.joda.time.LocalDate

class CalendarViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CalendarViewModel::class.java)) {
            val repository = NetworkCalendarRepository(GustoNetwork.require())
            // Each call of the lambda reads LocalDate.now() again, so the date is not fixed when
            // the view model is created.
            CalendarViewModel(repository, { LocalDate.now() }) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

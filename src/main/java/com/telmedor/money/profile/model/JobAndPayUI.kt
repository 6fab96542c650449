/*
 * Collects job and pay values for display; every field except jobs is nullable when the source
 * lacks it.
 */
package com.telmedor.money.profile.model

import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

data class JobAndPayUI(
        val jobs: List<Job>,
        val manager: String?,
        val startDate: LocalDate?,
        val companyName: String?,
        val companyPhone: String?,
        val workAddress: AddressInfo?,
        val fein: String?
)

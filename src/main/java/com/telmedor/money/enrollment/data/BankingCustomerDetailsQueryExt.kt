/*
 * Turns a personal-details query result into the UserDetailsUI used by enrollment. The address
 * helpers read the home address from employee and the mailing address from
 * consumerBankingCustomer, and convert each into AddressInfo. toUserDetailsUI combines those with
 * employee fields. It also maps occupation categories into OccupationCode values and matches the
 * wallet user's stored code against that list.
 */
package com.telmedor.money.enrollment.data

import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.enrollment.model.UserDetailsUI
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import org.joda.time.LocalDate

val BankingCustomerPersonalDetailsQuery.Data.homeAddress: BankingCustomerPersonalDetailsQuery.HomeAddress?
    get() {
        return this.employee?.homeAddress
    }

val BankingCustomerPersonalDetailsQuery.Data.mailingAddress: BankingCustomerPersonalDetailsQuery.MailingAddress?
    get() {
        return this.consumerBankingCustomer?.mailingAddress
    }

/**
 * Returns null only when employee or its home address is missing. A missing street1, city, state
 * or zip becomes an empty string, while street2 stays nullable.
 */
fun BankingCustomerPersonalDetailsQuery.Data.homeAddressInfo(): AddressInfo? {
    val info = homeAddress
    return info?.let {
        AddressInfo(
            street1 = it.street1 ?: "",
            street2 = it.street2,
            city = it.city ?: "",
            state = it.state ?: "",
            zip = it.zip ?: ""
        )
    }
}

/**
 * Fields pass through unchanged, with no empty-string defaults, unlike homeAddressInfo.
 */
fun BankingCustomerPersonalDetailsQuery.Data.mailingAddressInfo(): AddressInfo? {
    val info = mailingAddress
    return info?.let {
        AddressInfo(
            street1 = it.street1,
            street2 = it.street2,
            city = it.city,
            state = it.state,
            zip = it.zip
        )
    }
}

fun BankingCustomerPersonalDetailsQuery.Data.toUserDetailsUI(): UserDetailsUI {
    val occupationCodes = consumerBankingProgram.occupationCategories.map { OccupationCode(it.name, it.code) }
    return UserDetailsUI(
        homeAddress = homeAddressInfo(),
        mailingAddress = mailingAddressInfo() ?: homeAddressInfo(),
        phoneNumber = employee?.phoneNumber,
        legalFullName = employee?.legalFullName ?: "",
        hiddenSsn = employee?.hiddenSsn,
        birthday = employee?.birthday?.toString()?.let { runCatching { LocalDate.parse(it!!) }.getOrNull() },
        canEmployeeUpdateBirthday = employee?.canEmployeeUpdateBirthday ?: false,
        occupationCodes = occupationCodes,
        nativeOccupationCode = wallet?.user?.occupationCategoryCode?.let { code -> occupationCodes.firstOrNull { it.code == code } }
    )
}

/*
 * Renders a BankingBridgeAddress as display text. The street part is street1 plus ", street2" when
 * street2 is non-empty, and the second part reads "city, state zip"; formattedAddress builds both
 * in one StringBuilder and can omit the street or split the parts across two lines.
 */
@file:JvmName("BankingBridgeAddressKt")

package com.telmedor.money.banking.domain.entities.onboarding

fun BankingBridgeAddress.formattedStreetDisplay(): String {
  val additionalLine = this.street2?.let {
    if (it.isNotEmpty()) {
      ", $it"
    } else {
      ""
    }
  } ?: ""
  return street1 + additionalLine
}

fun BankingBridgeAddress.formattedCityStateZip(): String {
  return city + ", " + state + " " + zip
}

fun BankingBridgeAddress.formattedTwoLineDisplay(): String {
  return formattedStreetDisplay() + '\n' + formattedCityStateZip()
}

fun BankingBridgeAddress.formattedAddress(
  cityAndStateOnly: Boolean = false,
  asTwoLines: Boolean = false
): String {

  val address = StringBuilder()

  if (!cityAndStateOnly) {

    address.append(street1)

    street2?.let {

      if (it.isNotEmpty())
        address.append(", $it")
    }

    // Skipped when nothing was appended, e.g. an empty street1 with no street2.
    if (address.isNotEmpty())
      address.append(if (asTwoLines) "\n" else ", ")

  }

  // The city/state/zip line is only added when all three parts are present
  if (city.isNotEmpty() && state.isNotEmpty() && zip.isNotEmpty()) {
    address.append("$city, $state $zip")
  }

  return address.toString()
}

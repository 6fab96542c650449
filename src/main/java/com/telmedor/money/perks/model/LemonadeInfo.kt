package com.telmedor.money.perks.model

import com.telmedor.money.data.service.LemonadeOfferingsQuery
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import java.security.InvalidParameterException

/**
 * Converts the [LemonadeOfferingsQuery.MembersPerks] object into a [LemonadePetInfo] object.
 *
 * @throws InvalidParameterException if the lemonade or pet data is null.
 * @return The [LemonadePetInfo] object.
 */
fun LemonadeOfferingsQuery.MembersPerks.asLemonadePetInfo(): LemonadePetInfo {
    // A missing lemonade block and a missing pet block both end in the throw below.
    val pet = this.lemonade?.pet
    return if (pet != null) {
        // isEligible is true only for ELIGIBLE; every other status maps to false.
        LemonadePetInfo(
            isEligible = pet.status == LemonadeEligibilityStatus.ELIGIBLE,
            details = LemonadePetDetails(
                priority = pet.priority,
                partnerLink = pet.partnerLink,
                status = pet.status
            )
        )
    } else {
        // Missing data is not turned into an ineligible result, so callers must catch this.
        throw InvalidParameterException("No valid data was found")
    }
}

/**
 * Converts the [LemonadeOfferingsQuery.MembersPerks] object into a [LemonadeRentersInfo] object.
 *
 * @throws InvalidParameterException if the lemonade or renters data is null.
 * @return The [LemonadeRentersInfo] object.
 */
fun LemonadeOfferingsQuery.MembersPerks.asLemonadeRentersInfo(): LemonadeRentersInfo {
    // A missing lemonade block and a missing renters block both end in the throw below.
    val renters = this.lemonade?.renters
    return if (renters != null) {
        LemonadeRentersInfo(
            isEligible = renters.status == LemonadeEligibilityStatus.ELIGIBLE,
            details = LemonadeRentersDetails(
                priority = renters.priority,
                partnerLink = renters.partnerLink,
                status = renters.status
            )
        )
    } else {
        // Missing data is not turned into an ineligible result, so callers must catch this.
        throw InvalidParameterException("No valid data was found")
    }
}

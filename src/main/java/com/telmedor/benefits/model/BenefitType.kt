/*
 * Names the nine benefit kinds that query mapping assigns to benefits.
 */
package com.telmedor.benefits.model

enum class BenefitType {
    MEDICAL,
    DENTAL,
    VISION,
    LIFE,
    LTD,
    STD,
    FSA,
    DCA,
    HSA,
}

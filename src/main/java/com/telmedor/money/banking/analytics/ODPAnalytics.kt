/*
 * Flattens enrolled props into an analytics map, adding each key only when its value is non-null.
 */
package com.telmedor.money.banking.analytics

fun getODPEnrolledPropsMap(props: ODPEnrolledProps?): Map<String, Any> {
    return buildMap<String, Any> {
        // The CTA's name is lowercased before it is stored.
        props?.chinstrapCta?.name?.lowercase()?.let {
            put(ODPEnrolledProps.CHINSTRAP_CTA, it)
        }
        props?.availableBalance?.let {
            put(ODPEnrolledProps.AVAILABLE_BALANCE, it)
        }
    }
}

package com.telmedor.money.home.navigation

import androidx.annotation.IdRes
import com.telmedor.money.R

/**
 * This will map from fragment ids to [HomeFragmentDestination] other fragment ids will return null
 */
fun HomeFragmentDestination.Companion.fromNavId(@IdRes navId: Int?): HomeFragmentDestination? =
    when (navId) {
        // A null navId falls through to else and returns null.
        R.id.product_employer -> HomeFragmentDestination.EmployerHome
        // Two ids map to EmployerHome, so employerFragment does not round-trip: toFragmentId gives
        // product_employer.
        R.id.employerFragment -> HomeFragmentDestination.EmployerHome
        R.id.product_home -> HomeFragmentDestination.EmployeeHome
        R.id.verification_blocker -> HomeFragmentDestination.VerificationBlocker
        R.id.loading_home -> HomeFragmentDestination.Loading
        R.id.profileMain -> HomeFragmentDestination.Profile
        else -> null
    }

/**
 * This will return the fragment id (if available) for a given [HomeFragmentDestination]
 */
fun HomeFragmentDestination.toFragmentId(): Int? =
    when (this) {
        HomeFragmentDestination.EmployeeHome -> R.id.product_home
        HomeFragmentDestination.EmployerHome -> R.id.product_employer
        HomeFragmentDestination.VerificationBlocker -> R.id.verification_blocker
        HomeFragmentDestination.Loading -> R.id.loading_home
        HomeFragmentDestination.Profile -> R.id.profileMain
        // The when covers the sealed class exhaustively, so a new destination will not compile
        // until it is added here.
        HomeFragmentDestination.NoChange -> null
    }

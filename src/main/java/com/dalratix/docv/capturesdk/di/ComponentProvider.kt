package com.dalratix.docv.capturesdk.di

/** A screen host that builds its dependency component on first use. */
interface ComponentProvider<T> {
    val activityComponent: Lazy<T>
}

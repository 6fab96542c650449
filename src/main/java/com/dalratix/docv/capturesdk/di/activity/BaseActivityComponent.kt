/*
 * Activity-level component base that forwards every AppComponent call to the parent component by
 * Kotlin delegation.
 */
package com.dalratix.docv.capturesdk.di.activity

import androidx.appcompat.app.AppCompatActivity
import com.dalratix.docv.capturesdk.di.app.AppComponent

abstract class BaseActivityComponent(
    protected val activity: AppCompatActivity,
    private val parentComponent: AppComponent
) : AppComponent by parentComponent

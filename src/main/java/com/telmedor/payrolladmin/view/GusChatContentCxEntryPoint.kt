/*
 * Hilt entry point on the singleton component that lets code outside constructor injection obtain
 * the shared GusCatalog and InAppMessenger.
 */
package com.telmedor.payrolladmin.view

import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.guschat.catalog.GusCatalog
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface GusChatContentCxEntryPoint {
    fun gusCatalog(): GusCatalog
    fun inAppMessenger(): InAppMessenger
}

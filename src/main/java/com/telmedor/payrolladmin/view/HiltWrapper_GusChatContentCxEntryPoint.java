/*
 * Adds no members, exposing GusChatContentCxEntryPoint's methods under this type.
 */
package com.telmedor.payrolladmin.view;

public interface HiltWrapper_GusChatContentCxEntryPoint extends GusChatContentCxEntryPoint {
}

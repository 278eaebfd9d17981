/*
 * Emits the sidebarPosition field of every upstream SidebarSettings value, unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public fun Flow<SidebarSettings>.sidebarPositionOrDefault(): Flow<SidebarPosition> = map { it.sidebarPosition }

/*
 * Maps each SidebarSettings emission through sidebarItemOrderOrDefault applied to its itemOrder.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public fun Flow<SidebarSettings>.sidebarItemOrderOrDefault(): Flow<List<SidebarItemKey>> = map {
    sidebarItemOrderOrDefault(it.itemOrder)
}

/*
 * Maps each SidebarSettings emission through sidebarDockOrderOrDefault applied to its dockOrder.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public fun Flow<SidebarSettings>.sidebarDockOrderOrDefault(): Flow<List<SidebarDockKey>> = map {
    sidebarDockOrderOrDefault(it.dockOrder)
}

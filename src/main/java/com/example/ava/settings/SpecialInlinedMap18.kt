/*
 * Emits the homeCornerButton field of every upstream SidebarSettings value, unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public fun Flow<SidebarSettings>.homeCornerButtonOrDefault(): Flow<HomeCornerButton> = map { it.homeCornerButton }

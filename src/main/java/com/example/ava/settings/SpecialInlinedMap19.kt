/*
 * Emits the hideHomeHeader flag of every upstream SidebarSettings value, unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public fun Flow<SidebarSettings>.hideHomeHeaderOrDefault(): Flow<Boolean> = map { it.hideHomeHeader }

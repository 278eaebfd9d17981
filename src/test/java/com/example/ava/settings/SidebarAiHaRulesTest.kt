package com.example.ava.settings

import app.ai.slice.RemoteAiManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SidebarAiHaRulesTest {
    /** The fields set through the stores as the program holds them keep the first commit's setters' rules. */
    @Test
    fun settersRepairOrdersTrimTextAndSnapTurns() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        // The sidebar's store as the browser service makes it: an order holds each item once, every item in it.
        val sidebar = SidebarSettingsStore(ctx.sidebarSettingsStore)
        sidebar.itemOrder.set(listOf(SidebarItemKey.Weather, SidebarItemKey.Weather))
        assertEquals(listOf(SidebarItemKey.Weather) + (SidebarItemKey.entries - SidebarItemKey.Weather), sidebar.itemOrder.get())
        sidebar.dockOrder.set(listOf(SidebarDockKey.Settings))
        assertEquals(listOf(SidebarDockKey.Settings, SidebarDockKey.Home), sidebar.dockOrder.get())

        // Remote AI's store as its manager holds it: the history snaps to an offered step, names and the slot are trimmed.
        val ai = RemoteAiManager(ctx).settings
        ai.historyTurns.set(12)
        ai.instructionName.set("  Butler ")
        ai.selectedId.set(" slot_2 ")
        assertEquals(listOf<Any?>(10, "Butler", "slot_2"), ai.get().run { listOf(historyTurns, instructionName, selectedId) })

        // Home Assistant's store: a pasted token and pipeline lose their blanks.
        val ha = HaSettingsStore(ctx.haSettingsStore)
        ha.accessToken.set(" token\n")
        ha.preferredPipeline.set(" pipeline ")
        assertEquals(HaSettings(accessToken = "token", preferredPipeline = "pipeline"), ha.get())
    }
}

/*
 * Holds a fixed, ordered table of settings entries. Each entry pairs a title string resource, a
 * description resource, a group resource, a navigation route string and an EntryCategory tag. The
 * table is built once, when the class initializes, and is exposed as one static list. Nothing here
 * reads, filters or changes the list, so any search, grouping or visibility rule based on these
 * fields has to be applied by whatever consumes it. The single helper builds one entry tagged
 * Always from the same parts, matching the shape of most table rows.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import com.example.ava.StringResourceIds;
import java.util.List;

/**
 * The class is final and its only state is the static list, so every caller sees the same entries
 * in the same order. Groups appear as contiguous runs in this order: connection, service,
 * interaction, bluetooth, screensaver, browser, experimental, root. Each run opens with a header
 * row whose title id equals its group id, so a row can be recognised as a group header by
 * comparing those two ids. Inserting a row outside its group's run would break that contiguity.
 * Descriptions can be shared: three touch pad rows reuse the same description id.
 */
public final class SettingsCatalog {
   /**
    * The 81 rows are built through Kotlin's listOf from an array, and the field has the raw List
    * type, so Java callers must cast elements to SettingsEntry. Routes are not unique keys.
    * settings/style backs six rows, settings/sidebar/touch_pad five and
    * settings/screensaver/behavior three. settings/voice/streaming_tts, settings/browser/compat,
    * settings/intent_launcher and settings/service/minimal_launcher/apps back two each, so a map
    * keyed by route alone would collapse them. A row's group need not match its route prefix:
    * voice rows sit in the connection group, and the camera row carries Camera inside the
    * experimental group.
    */
   public static final List entries = CollectionsKt.listOf(new SettingsEntry[]{
         new SettingsEntry(StringResourceIds.settings_group_connection, StringResourceIds.settings_group_connection_desc, StringResourceIds.settings_group_connection, "settings/connection", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_ha_page_title, StringResourceIds.settings_ha_entry_desc, StringResourceIds.settings_group_connection, "settings/ha", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.local_llm_title, StringResourceIds.local_llm_entry_desc, StringResourceIds.settings_group_connection, "settings/ha/local_llm", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_wake_entry_title, StringResourceIds.settings_voice_wake_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/wake", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.wake_word_library_entry_title, StringResourceIds.wake_word_library_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/wake/library", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.wake_learn_entry_title, StringResourceIds.wake_learn_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/wake/learn", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_feedback_accent_title, StringResourceIds.settings_voice_feedback_accent_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/feedback_accent", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_microphone_entry_title, StringResourceIds.settings_voice_microphone_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/microphone", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_noise_suppression_entry_title, StringResourceIds.settings_voice_noise_suppression_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/microphone/noise_suppression", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_echo_cancellation_entry_title, StringResourceIds.settings_voice_echo_cancellation_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/microphone/echo_cancellation", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_print_entry_title, StringResourceIds.settings_voice_print_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/voice_print", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_stt_entry_title, StringResourceIds.settings_voice_stt_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/stt", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_audio_event_entry_title, StringResourceIds.settings_voice_audio_event_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/audio_event", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_tts_entry_title, StringResourceIds.settings_voice_tts_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/tts", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_voice_streaming_tts_entry_title, StringResourceIds.settings_voice_streaming_tts_entry_desc, StringResourceIds.settings_group_connection, "settings/voice/streaming_tts", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_ambient_auto_gain, StringResourceIds.settings_ambient_auto_gain_desc, StringResourceIds.settings_group_connection, "settings/voice/streaming_tts", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_group_service, StringResourceIds.settings_group_service_desc, StringResourceIds.settings_group_service, "settings/service", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_device_control_title, StringResourceIds.settings_service_entry_device_control_desc, StringResourceIds.settings_group_service, "settings/service/device_control", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_device_logs_title, StringResourceIds.settings_device_logs_entry_desc, StringResourceIds.settings_group_service, "settings/service/device_logs", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_home_interface, StringResourceIds.settings_service_entry_home_interface_desc, StringResourceIds.settings_group_service, "settings/interaction/interface", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_style, StringResourceIds.settings_service_entry_settings_style_desc, StringResourceIds.settings_group_service, "settings/style", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_style_liquid_glass, StringResourceIds.settings_style_liquid_glass_intensity_desc, StringResourceIds.settings_group_service, "settings/style", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_style_liquid_glass_blur, StringResourceIds.settings_style_liquid_glass_blur_desc, StringResourceIds.settings_group_service, "settings/style", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_style_liquid_glass_press_glow, StringResourceIds.settings_style_liquid_glass_press_glow_desc, StringResourceIds.settings_group_service, "settings/style", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_style_overlay_control, StringResourceIds.settings_style_overlay_control_entry_desc, StringResourceIds.settings_group_service, "settings/style/overlay", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_system_bars, StringResourceIds.settings_system_bars_hide_nav_desc, StringResourceIds.settings_group_service, "settings/style", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_system_bars_ha_display, StringResourceIds.settings_system_bars_ha_display_desc, StringResourceIds.settings_group_service, "settings/style", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_sidebar, StringResourceIds.settings_service_entry_sidebar_desc, StringResourceIds.settings_group_service, "settings/sidebar", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.home_sidebar_touch_pad, StringResourceIds.settings_sidebar_show_touch_pad_desc, StringResourceIds.settings_group_service, "settings/sidebar/touch_pad", EntryCategory.TouchPad),
         new SettingsEntry(StringResourceIds.touch_pad_opacity, StringResourceIds.settings_sidebar_show_touch_pad_desc, StringResourceIds.settings_group_service, "settings/sidebar/touch_pad", EntryCategory.TouchPad),
         new SettingsEntry(StringResourceIds.touch_pad_cursor_sensitivity, StringResourceIds.settings_sidebar_show_touch_pad_desc, StringResourceIds.settings_group_service, "settings/sidebar/touch_pad", EntryCategory.TouchPad),
         new SettingsEntry(StringResourceIds.touch_pad_corner_summon, StringResourceIds.touch_pad_corner_summon_subtitle, StringResourceIds.settings_group_service, "settings/sidebar/touch_pad", EntryCategory.TouchPad),
         new SettingsEntry(StringResourceIds.touch_pad_ha_select, StringResourceIds.touch_pad_ha_select_desc, StringResourceIds.settings_group_service, "settings/sidebar/touch_pad", EntryCategory.TouchPad),
         new SettingsEntry(StringResourceIds.settings_home_pin_lock, StringResourceIds.settings_service_entry_home_lock_desc, StringResourceIds.settings_group_service, "settings/home_lock", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_minimal_launcher, StringResourceIds.settings_service_entry_minimal_launcher_desc, StringResourceIds.settings_group_service, "settings/service/minimal_launcher", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_minimal_launcher_apps, StringResourceIds.settings_minimal_launcher_apps_hint, StringResourceIds.settings_group_service, "settings/service/minimal_launcher/apps", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_app_window, StringResourceIds.settings_app_window_desc, StringResourceIds.settings_group_service, "settings/service/minimal_launcher/apps", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_service_keep_running, StringResourceIds.settings_service_entry_auto_restart_desc, StringResourceIds.settings_group_service, "settings/service/auto_restart", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_software_update, StringResourceIds.settings_service_entry_software_update_desc, StringResourceIds.settings_group_service, "settings/software_update", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_update_prefs_entry, StringResourceIds.settings_update_prefs_entry_desc, StringResourceIds.settings_group_service, "settings/software_update/prefs", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_screen_power_control, StringResourceIds.settings_service_entry_screen_power_desc, StringResourceIds.settings_group_service, "settings/service/screen_power", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_screen_brightness, StringResourceIds.settings_service_entry_screen_brightness_desc, StringResourceIds.settings_group_service, "settings/service/screen_brightness", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_screen_touch, StringResourceIds.settings_service_entry_screen_touch_desc, StringResourceIds.settings_group_service, "settings/service/screen_touch", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_force_orientation, StringResourceIds.settings_service_entry_force_orientation_desc, StringResourceIds.settings_group_service, "settings/service/force_orientation", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_touch_sound, StringResourceIds.settings_service_entry_touch_sound_desc, StringResourceIds.settings_group_service, "settings/service/touch_sound", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_sensor_enabled, StringResourceIds.settings_service_entry_environment_desc, StringResourceIds.settings_group_service, "settings/environment", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_proximity_sensor, StringResourceIds.settings_service_entry_proximity_desc, StringResourceIds.settings_group_service, "settings/service/proximity", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_diagnostic_sensor, StringResourceIds.settings_service_entry_diagnostic_desc, StringResourceIds.settings_group_service, "settings/diagnostic", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_group_interaction, StringResourceIds.settings_group_interaction_desc, StringResourceIds.settings_group_interaction, "settings/interaction", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_interaction_group_playback_title, StringResourceIds.settings_interaction_group_playback_desc, StringResourceIds.settings_group_interaction, "settings/interaction/playback", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_mass_api_title, StringResourceIds.settings_mass_api_entry_desc, StringResourceIds.settings_group_interaction, "settings/interaction/playback/mass_api", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_interaction_group_scene_title, StringResourceIds.settings_interaction_group_scene_desc, StringResourceIds.settings_group_interaction, "settings/interaction/scene", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_simple_clock_appearance_entry_title, StringResourceIds.settings_simple_clock_appearance_entry_desc, StringResourceIds.settings_group_interaction, "settings/interaction/simple_clock/appearance", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_screensaver_status_slots, StringResourceIds.settings_screensaver_status_slots_entry_desc, StringResourceIds.settings_group_interaction, "settings/interaction/simple_clock_status", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_interaction_group_voice_message_title, StringResourceIds.settings_interaction_group_voice_message_desc, StringResourceIds.settings_group_interaction, "settings/interaction/voice_message", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_interaction_group_quick_entity_title, StringResourceIds.settings_interaction_group_quick_entity_desc, StringResourceIds.settings_group_interaction, "settings/interaction/quick_entity", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_group_bluetooth, StringResourceIds.settings_group_bluetooth_desc, StringResourceIds.settings_group_bluetooth, "settings/bluetooth", EntryCategory.Bluetooth),
         new SettingsEntry(StringResourceIds.settings_group_screensaver, StringResourceIds.settings_group_screensaver_desc, StringResourceIds.settings_group_screensaver, "settings/screensaver", EntryCategory.Screensaver),
         new SettingsEntry(StringResourceIds.settings_screensaver_entry_content_title, StringResourceIds.settings_screensaver_entry_content_desc, StringResourceIds.settings_group_screensaver, "settings/screensaver/content", EntryCategory.Screensaver),
         new SettingsEntry(StringResourceIds.settings_screensaver_entry_behavior_title, StringResourceIds.settings_screensaver_entry_behavior_desc, StringResourceIds.settings_group_screensaver, "settings/screensaver/behavior", EntryCategory.Screensaver),
         new SettingsEntry(StringResourceIds.settings_screensaver_keep_on_overlays, StringResourceIds.settings_screensaver_keep_on_overlays_desc, StringResourceIds.settings_group_screensaver, "settings/screensaver/behavior", EntryCategory.Screensaver),
         new SettingsEntry(StringResourceIds.settings_screensaver_show_after_screen_on, StringResourceIds.settings_screensaver_show_after_screen_on_desc, StringResourceIds.settings_group_screensaver, "settings/screensaver/behavior", EntryCategory.Screensaver),
         new SettingsEntry(StringResourceIds.settings_group_browser, StringResourceIds.settings_group_browser_desc, StringResourceIds.settings_group_browser, "settings/browser", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_entry_ha_title, StringResourceIds.settings_browser_entry_ha_desc, StringResourceIds.settings_group_browser, "settings/browser/ha", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_entry_display_title, StringResourceIds.settings_browser_entry_display_desc, StringResourceIds.settings_group_browser, "settings/browser/display", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_split_view, StringResourceIds.settings_browser_split_view_entry_desc, StringResourceIds.settings_group_browser, "settings/browser/split", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_entry_touch_title, StringResourceIds.settings_browser_entry_touch_desc, StringResourceIds.settings_group_browser, "settings/browser/touch", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_entry_steward_title, StringResourceIds.settings_browser_entry_steward_desc, StringResourceIds.settings_group_browser, "settings/browser/steward", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_entry_sidebar_title, StringResourceIds.settings_browser_entry_sidebar_desc, StringResourceIds.settings_group_browser, "settings/browser/sidebar", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_entry_compat_title, StringResourceIds.settings_browser_entry_compat_desc, StringResourceIds.settings_group_browser, "settings/browser/compat", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_browser_legacy_compat, StringResourceIds.settings_browser_legacy_compat_desc, StringResourceIds.settings_group_browser, "settings/browser/compat", EntryCategory.Browser),
         new SettingsEntry(StringResourceIds.settings_group_experimental, StringResourceIds.settings_group_experimental_desc, StringResourceIds.settings_group_experimental, "settings/experimental", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_mod_store, StringResourceIds.settings_mod_store_desc, StringResourceIds.settings_group_experimental, "mod_store", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_camera_enabled, StringResourceIds.settings_camera_enabled_desc, StringResourceIds.settings_group_experimental, "settings/camera", EntryCategory.Camera),
         new SettingsEntry(StringResourceIds.settings_occupancy, StringResourceIds.settings_occupancy_entry_desc, StringResourceIds.settings_group_experimental, "settings/occupancy", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_intent_launcher, StringResourceIds.settings_intent_launcher_entry_desc, StringResourceIds.settings_group_experimental, "settings/intent_launcher", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_media_key, StringResourceIds.settings_media_key_desc, StringResourceIds.settings_group_experimental, "settings/intent_launcher", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_cluster_management, StringResourceIds.settings_cluster_management_desc, StringResourceIds.settings_group_experimental, "settings/cluster_management", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_backup_restore, StringResourceIds.settings_backup_restore_desc, StringResourceIds.settings_group_experimental, "settings/backup_restore", EntryCategory.Experimental),
         new SettingsEntry(StringResourceIds.settings_group_root, StringResourceIds.settings_group_root_desc, StringResourceIds.settings_group_root, "settings/root", EntryCategory.Always),
         new SettingsEntry(StringResourceIds.settings_permission_manager_title, StringResourceIds.settings_permission_manager_entry_desc, StringResourceIds.settings_group_root, "settings/root/permissions", EntryCategory.Always)
   });

   // Creates an entry in the Always category.
   public static SettingsEntry alwaysEntry(SettingsCatalog catalog, int titleRes, Integer descRes, int groupRes, String route) {
      // The category is fixed here rather than taken as an argument. Rows tagged TouchPad,
      // Bluetooth, Screensaver, Browser, Camera or Experimental therefore cannot come from this
      // helper and need the SettingsEntry constructor directly, as the table uses.
      EntryCategory category = EntryCategory.Always;
      // Arguments pass through unchanged in the constructor's order: title, description, group,
      // route, category. descRes is a boxed Integer, so a null description reaches the constructor
      // as is, whereas every table row supplies a description id. For example, alwaysEntry(c,
      // settings_sidebar, settings_service_entry_sidebar_desc, settings_group_service,
      // "settings/sidebar") carries the same five values as the table's sidebar row.
      return new SettingsEntry(titleRes, descRes, groupRes, route, category);
   }
}

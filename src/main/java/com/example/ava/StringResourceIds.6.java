package com.example.ava;

/**
 * Holds one int per string name and nothing else. Being abstract, the class is never instantiated
 * directly, so every field is read through the class name. The fields are static but not final,
 * which means they are not compile-time constants. Java copies none of these values into callers
 * at build time, so each read fetches the field's current value. For the same reason, none of them
 * can be used as a case label in a switch statement. An assignment to any field is seen by every
 * later reader in the same process.
 */
public abstract class StringResourceIds {
    /**
     * Values start at 2131822697 and rise by exactly one per field, ending at 2131823048 on the
     * last field. The 352 fields therefore hold 352 distinct values with no gaps. A field's value
     * equals this first value plus its zero-based position in the list. For example,
     * settings_media_key is the twenty-fifth field, so it holds 2131822697 + 24 = 2131822721.
     */
    public static int settings_mass_api_discover_scanning = 2131822697;
    public static int settings_mass_api_discover_stop = 2131822698;
    /**
     * Names are in ascending order by character code, and the values rise in that same order. A
     * name sorts before every longer name that begins with it. Here settings_mass_api_entry holds
     * 2131822699 and settings_mass_api_entry_desc holds 2131822700.
     */
    public static int settings_mass_api_entry = 2131822699;
    public static int settings_mass_api_entry_desc = 2131822700;
    public static int settings_mass_api_fill_all_fields = 2131822701;
    public static int settings_mass_api_find_local = 2131822702;
    public static int settings_mass_api_login_help = 2131822703;
    public static int settings_mass_api_password = 2131822704;
    public static int settings_mass_api_server_title = 2131822705;
    public static int settings_mass_api_server_url = 2131822706;
    public static int settings_mass_api_server_url_hint = 2131822707;
    public static int settings_mass_api_sign_in = 2131822708;
    public static int settings_mass_api_sign_out = 2131822709;
    public static int settings_mass_api_sign_out_hint = 2131822710;
    public static int settings_mass_api_status_connected = 2131822711;
    public static int settings_mass_api_status_connecting = 2131822712;
    public static int settings_mass_api_status_disconnected = 2131822713;
    public static int settings_mass_api_status_error = 2131822714;
    public static int settings_mass_api_title = 2131822715;
    public static int settings_mass_api_url_required = 2131822716;
    public static int settings_mass_api_url_scheme_required = 2131822717;
    public static int settings_mass_api_use_http = 2131822718;
    public static int settings_mass_api_use_https = 2131822719;
    public static int settings_mass_api_username = 2131822720;
    /**
     * A new name prefix does not restart the numbering. The settings_media_ group continues
     * directly from settings_mass_api_username at 2131822720.
     */
    public static int settings_media_key = 2131822721;
    public static int settings_media_key_desc = 2131822722;
    public static int settings_media_key_ha_display_desc = 2131822723;
    public static int settings_media_key_usage_call_content = 2131822724;
    public static int settings_media_key_usage_desc = 2131822725;
    public static int settings_media_key_usage_format_content = 2131822726;
    public static int settings_media_key_usage_format_title = 2131822727;
    public static int settings_media_overlay_style = 2131822728;
    public static int settings_media_overlay_style_desc = 2131822729;
    public static int settings_media_overlay_style_detailed = 2131822730;
    public static int settings_media_overlay_style_detailed_desc = 2131822731;
    public static int settings_media_overlay_style_minimal = 2131822732;
    public static int settings_media_overlay_style_minimal_desc = 2131822733;
    public static int settings_minimal_launcher = 2131822734;
    public static int settings_minimal_launcher_apps = 2131822735;
    public static int settings_minimal_launcher_apps_all = 2131822736;
    public static int settings_minimal_launcher_apps_empty = 2131822737;
    public static int settings_minimal_launcher_apps_hint = 2131822738;
    public static int settings_minimal_launcher_apps_picker_hint = 2131822739;
    public static int settings_minimal_launcher_apps_search_hint = 2131822740;
    public static int settings_minimal_launcher_apps_selected_count = 2131822741;
    public static int settings_minimal_launcher_apps_show_all = 2131822742;
    public static int settings_minimal_launcher_clear_desktop = 2131822743;
    public static int settings_minimal_launcher_clear_desktop_action = 2131822744;
    public static int settings_minimal_launcher_clear_desktop_confirm = 2131822745;
    public static int settings_minimal_launcher_clear_desktop_confirm_title = 2131822746;
    public static int settings_minimal_launcher_clear_desktop_desc = 2131822747;
    public static int settings_minimal_launcher_clear_desktop_done = 2131822748;
    public static int settings_minimal_launcher_clear_desktop_empty = 2131822749;
    public static int settings_minimal_launcher_desc = 2131822750;
    public static int settings_minimal_launcher_fill_desktop = 2131822751;
    public static int settings_minimal_launcher_fill_desktop_added = 2131822752;
    public static int settings_minimal_launcher_fill_desktop_desc = 2131822753;
    public static int settings_minimal_launcher_fill_desktop_done = 2131822754;
    public static int settings_minimal_launcher_fill_desktop_no_geometry = 2131822755;
    public static int settings_minimal_launcher_fill_desktop_scanning = 2131822756;
    public static int settings_minimal_launcher_ha_display = 2131822757;
    public static int settings_minimal_launcher_ha_display_all_selected = 2131822758;
    public static int settings_minimal_launcher_ha_display_desc = 2131822759;
    public static int settings_minimal_launcher_ha_display_need_selection = 2131822760;
    public static int settings_minimal_launcher_icon_pack = 2131822761;
    public static int settings_minimal_launcher_icon_pack_desc = 2131822762;
    public static int settings_minimal_launcher_icon_pack_no_packs = 2131822763;
    public static int settings_minimal_launcher_icon_pack_none = 2131822764;
    public static int settings_minimal_launcher_icon_shape = 2131822765;
    public static int settings_minimal_launcher_icon_shape_circle = 2131822766;
    public static int settings_minimal_launcher_icon_shape_desc = 2131822767;
    public static int settings_minimal_launcher_icon_shape_rounded_square = 2131822768;
    public static int settings_minimal_launcher_icon_shape_squircle = 2131822769;
    public static int settings_minimal_launcher_icon_shape_system = 2131822770;
    public static int settings_minimal_launcher_section_appearance = 2131822771;
    public static int settings_minimal_launcher_section_layout = 2131822772;
    public static int settings_minimal_launcher_show_desktop_labels = 2131822773;
    public static int settings_minimal_launcher_show_desktop_labels_desc = 2131822774;
    public static int settings_mod_store = 2131822775;
    public static int settings_mod_store_desc = 2131822776;
    public static int settings_mod_store_usage_capability_content = 2131822777;
    public static int settings_mod_store_usage_capability_title = 2131822778;
    public static int settings_mod_store_usage_desc = 2131822779;
    public static int settings_mod_store_usage_import_content = 2131822780;
    public static int settings_mod_store_usage_import_title = 2131822781;
    public static int settings_mod_store_usage_repo_content = 2131822782;
    public static int settings_mod_store_usage_repo_title = 2131822783;
    public static int settings_music_eq_adaptive = 2131822784;
    public static int settings_music_eq_adaptive_desc = 2131822785;
    public static int settings_music_eq_band_bass = 2131822786;
    public static int settings_music_eq_band_low_mid = 2131822787;
    public static int settings_music_eq_band_mid = 2131822788;
    public static int settings_music_eq_band_treble = 2131822789;
    public static int settings_music_eq_band_upper_mid = 2131822790;
    public static int settings_music_eq_enable = 2131822791;
    public static int settings_music_eq_enable_desc = 2131822792;
    public static int settings_music_eq_entry_desc = 2131822793;
    public static int settings_music_eq_preset = 2131822794;
    public static int settings_music_eq_preset_bass_boost = 2131822795;
    public static int settings_music_eq_preset_classical = 2131822796;
    public static int settings_music_eq_preset_custom = 2131822797;
    /**
     * Order follows the whole name, not a logical grouping. That is why
     * settings_music_eq_preset_desc falls among the preset names: "custom" < "desc" < "electronic"
     * gives 2131822797, 2131822798 and 2131822799.
     */
    public static int settings_music_eq_preset_desc = 2131822798;
    public static int settings_music_eq_preset_electronic = 2131822799;
    public static int settings_music_eq_preset_flat = 2131822800;
    public static int settings_music_eq_preset_hip_hop = 2131822801;
    public static int settings_music_eq_preset_jazz = 2131822802;
    public static int settings_music_eq_preset_loudness = 2131822803;
    public static int settings_music_eq_preset_news_broadcast_ava = 2131822804;
    public static int settings_music_eq_preset_night = 2131822805;
    public static int settings_music_eq_preset_podcast = 2131822806;
    public static int settings_music_eq_preset_pop = 2131822807;
    public static int settings_music_eq_preset_rock = 2131822808;
    public static int settings_music_eq_preset_small_speaker = 2131822809;
    public static int settings_music_eq_preset_top_surround_ava = 2131822810;
    public static int settings_music_eq_preset_treble_boost = 2131822811;
    public static int settings_music_eq_preset_vocal = 2131822812;
    public static int settings_music_eq_reset = 2131822813;
    public static int settings_music_eq_title = 2131822814;
    public static int settings_no_camera = 2131822815;
    public static int settings_notification_scene_enabled_desc = 2131822816;
    public static int settings_occupancy = 2131822817;
    public static int settings_occupancy_desc = 2131822818;
    public static int settings_occupancy_enable_hint = 2131822819;
    public static int settings_occupancy_entry_desc = 2131822820;
    public static int settings_occupancy_entry_on = 2131822821;
    public static int settings_occupancy_gauge_desc = 2131822822;
    public static int settings_occupancy_leave = 2131822823;
    public static int settings_occupancy_leave_group = 2131822824;
    public static int settings_occupancy_no_accelerometer = 2131822825;
    public static int settings_occupancy_params = 2131822826;
    public static int settings_occupancy_source_face = 2131822827;
    public static int settings_occupancy_source_motion = 2131822828;
    public static int settings_occupancy_source_proximity = 2131822829;
    public static int settings_occupancy_source_touch = 2131822830;
    public static int settings_occupancy_source_vibration = 2131822831;
    public static int settings_occupancy_source_voiceprint = 2131822832;
    public static int settings_occupancy_sources = 2131822833;
    public static int settings_occupancy_state_absent = 2131822834;
    public static int settings_occupancy_state_present = 2131822835;
    public static int settings_occupancy_threshold = 2131822836;
    public static int settings_occupancy_threshold_group = 2131822837;
    public static int settings_occupancy_usage_desc = 2131822838;
    public static int settings_occupancy_usage_ha_content = 2131822839;
    public static int settings_occupancy_usage_ha_title = 2131822840;
    public static int settings_occupancy_usage_params_content = 2131822841;
    public static int settings_occupancy_usage_params_title = 2131822842;
    public static int settings_occupancy_usage_principle_content = 2131822843;
    public static int settings_occupancy_usage_principle_title = 2131822844;
    public static int settings_occupancy_usage_sources_content = 2131822845;
    public static int settings_occupancy_usage_sources_title = 2131822846;
    public static int settings_open_github_issue = 2131822847;
    public static int settings_orientation_auto = 2131822848;
    public static int settings_orientation_landscape = 2131822849;
    public static int settings_orientation_portrait = 2131822850;
    public static int settings_overlay_blocked_toast = 2131822851;
    public static int settings_overlay_permission_required = 2131822852;
    public static int settings_permission_accessibility_name = 2131822853;
    public static int settings_permission_accessibility_why = 2131822854;
    public static int settings_permission_action_activate = 2131822855;
    public static int settings_permission_action_deactivate_uninstall = 2131822856;
    public static int settings_permission_action_grant = 2131822857;
    public static int settings_permission_action_open_settings = 2131822858;
    public static int settings_permission_battery_name = 2131822859;
    public static int settings_permission_battery_why = 2131822860;
    public static int settings_permission_camera_name = 2131822861;
    public static int settings_permission_camera_why = 2131822862;
    public static int settings_permission_device_admin_name = 2131822863;
    public static int settings_permission_device_admin_why = 2131822864;
    public static int settings_permission_location_name = 2131822865;
    public static int settings_permission_location_why = 2131822866;
    public static int settings_permission_manager_entry_desc = 2131822867;
    public static int settings_permission_manager_title = 2131822868;
    public static int settings_permission_mic_name = 2131822869;
    public static int settings_permission_mic_why = 2131822870;
    public static int settings_permission_notifications_name = 2131822871;
    public static int settings_permission_notifications_why = 2131822872;
    public static int settings_permission_section_elevation = 2131822873;
    public static int settings_permission_status_granted = 2131822874;
    public static int settings_permission_status_missing = 2131822875;
    public static int settings_permission_status_unused = 2131822876;
    public static int settings_permission_system_ui_name = 2131822877;
    public static int settings_permission_system_ui_needs_elevation = 2131822878;
    public static int settings_permission_system_ui_why = 2131822879;
    public static int settings_permission_write_settings_name = 2131822880;
    public static int settings_permission_write_settings_why = 2131822881;
    public static int settings_person_detection = 2131822882;
    public static int settings_person_detection_desc = 2131822883;
    /**
     * Suffixes of different lengths or meanings still follow character order. Here "ha" comes
     * before "ma", giving 2131822884 and then 2131822885.
     */
    public static int settings_playback_section_ha = 2131822884;
    public static int settings_playback_section_ma = 2131822885;
    public static int settings_port_description = 2131822886;
    public static int settings_preserve_tts_https = 2131822887;
    public static int settings_preserve_tts_https_desc = 2131822888;
    public static int settings_project_url = 2131822889;
    public static int settings_proximity_away_delay = 2131822890;
    public static int settings_proximity_away_delay_desc = 2131822891;
    public static int settings_proximity_hass_update_interval = 2131822892;
    public static int settings_proximity_hass_update_interval_desc = 2131822893;
    public static int settings_proximity_send_to_hass = 2131822894;
    public static int settings_proximity_send_to_hass_desc = 2131822895;
    public static int settings_proximity_sensor = 2131822896;
    public static int settings_proximity_sensor_desc = 2131822897;
    public static int settings_proximity_threshold = 2131822898;
    public static int settings_proximity_threshold_desc = 2131822899;
    public static int settings_proximity_wake_screen = 2131822900;
    public static int settings_proximity_wake_screen_desc = 2131822901;
    public static int settings_question_mark_continue = 2131822902;
    public static int settings_question_mark_continue_desc = 2131822903;
    public static int settings_quick_entity = 2131822904;
    public static int settings_quick_entity_clear_slot = 2131822905;
    public static int settings_quick_entity_color = 2131822906;
    public static int settings_quick_entity_color_auto = 2131822907;
    public static int settings_quick_entity_color_custom = 2131822908;
    public static int settings_quick_entity_color_custom_hint = 2131822909;
    public static int settings_quick_entity_configure = 2131822910;
    public static int settings_quick_entity_desc = 2131822911;
    public static int settings_quick_entity_empty = 2131822912;
    public static int settings_quick_entity_ha_slots = 2131822913;
    public static int settings_quick_entity_ha_slots_desc = 2131822914;
    public static int settings_quick_entity_icon = 2131822915;
    public static int settings_quick_entity_id = 2131822916;
    public static int settings_quick_entity_id_hint = 2131822917;
    public static int settings_quick_entity_save = 2131822918;
    public static int settings_quick_entity_slot = 2131822919;
    public static int settings_quick_entity_smart_aod = 2131822920;
    public static int settings_quick_entity_smart_aod_desc = 2131822921;
    public static int settings_quick_entity_smart_aod_mask = 2131822922;
    public static int settings_quick_entity_smart_aod_mask_desc = 2131822923;
    public static int settings_quick_entity_smart_aod_tap_through_toast = 2131822924;
    public static int settings_quick_entity_smart_aod_timeout = 2131822925;
    public static int settings_quick_entity_smart_aod_timeout_desc = 2131822926;
    public static int settings_quick_entity_smart_aod_wake_first_toast = 2131822927;
    public static int settings_quick_entity_supported_types = 2131822928;
    public static int settings_root_available = 2131822929;
    public static int settings_root_guide_text = 2131822930;
    public static int settings_root_status = 2131822931;
    public static int settings_root_unavailable = 2131822932;
    public static int settings_scene_display_duration = 2131822933;
    public static int settings_scene_display_duration_desc = 2131822934;
    public static int settings_screen_brightness = 2131822935;
    public static int settings_screen_brightness_desc = 2131822936;
    public static int settings_screen_gesture = 2131822937;
    public static int settings_screen_gesture_desc = 2131822938;
    public static int settings_screen_gesture_digits = 2131822939;
    public static int settings_screen_gesture_digits_desc = 2131822940;
    public static int settings_screen_gesture_geometry = 2131822941;
    public static int settings_screen_gesture_geometry_desc = 2131822942;
    public static int settings_screen_gesture_pick = 2131822943;
    public static int settings_screen_gesture_pick_desc = 2131822944;
    public static int settings_screen_gesture_spatial = 2131822945;
    public static int settings_screen_gesture_spatial_desc = 2131822946;
    public static int settings_screen_gesture_vertical_mutex = 2131822947;
    public static int settings_screen_power_control = 2131822948;
    public static int settings_screen_power_control_desc = 2131822949;
    /**
     * The underscore has a lower character code than any lowercase letter. So every
     * settings_screen_ name comes before settings_screensaver: settings_screen_touch_desc holds
     * 2131822953, and settings_screensaver holds 2131822954. Placing a new name by reading order
     * instead of character order would break the one-step link between position and value.
     */
    public static int settings_screen_touch = 2131822950;
    public static int settings_screen_touch_away_delay = 2131822951;
    public static int settings_screen_touch_away_delay_desc = 2131822952;
    public static int settings_screen_touch_desc = 2131822953;
    /**
     * settings_screensaver is the start of the largest group of related names in the list, running
     * up to settings_screensaver_wallpaper_url_hint at 2131823023. That is 70 consecutive values.
     */
    public static int settings_screensaver = 2131822954;
    public static int settings_screensaver_background_pause = 2131822955;
    public static int settings_screensaver_background_pause_desc = 2131822956;
    public static int settings_screensaver_dark_off = 2131822957;
    public static int settings_screensaver_dark_off_desc = 2131822958;
    public static int settings_screensaver_desc = 2131822959;
    public static int settings_screensaver_double_tap_toggle = 2131822960;
    public static int settings_screensaver_double_tap_toggle_desc = 2131822961;
    public static int settings_screensaver_enable = 2131822962;
    public static int settings_screensaver_enable_desc = 2131822963;
    public static int settings_screensaver_entry_behavior_desc = 2131822964;
    public static int settings_screensaver_entry_behavior_title = 2131822965;
    public static int settings_screensaver_entry_content_desc = 2131822966;
    public static int settings_screensaver_entry_content_title = 2131822967;
    public static int settings_screensaver_ha_display = 2131822968;
    public static int settings_screensaver_ha_display_desc = 2131822969;
    public static int settings_screensaver_ha_switch = 2131822970;
    public static int settings_screensaver_ha_switch_desc = 2131822971;
    public static int settings_screensaver_ha_switch_two_way = 2131822972;
    public static int settings_screensaver_ha_switch_two_way_desc = 2131822973;
    public static int settings_screensaver_keep_on_overlays = 2131822974;
    public static int settings_screensaver_keep_on_overlays_desc = 2131822975;
    public static int settings_screensaver_master_off_hint = 2131822976;
    public static int settings_screensaver_motion_on = 2131822977;
    public static int settings_screensaver_motion_on_desc = 2131822978;
    public static int settings_screensaver_person_wake = 2131822979;
    public static int settings_screensaver_person_wake_desc = 2131822980;
    public static int settings_screensaver_pixel_shift = 2131822981;
    public static int settings_screensaver_pixel_shift_desc = 2131822982;
    public static int settings_screensaver_show_after_screen_on = 2131822983;
    public static int settings_screensaver_show_after_screen_on_desc = 2131822984;
    public static int settings_screensaver_smart_aod = 2131822985;
    public static int settings_screensaver_smart_aod_desc = 2131822986;
    public static int settings_screensaver_smart_aod_mask = 2131822987;
    public static int settings_screensaver_smart_aod_mask_desc = 2131822988;
    public static int settings_screensaver_smart_cpu_throttle = 2131822989;
    public static int settings_screensaver_smart_cpu_throttle_desc = 2131822990;
    public static int settings_screensaver_status_configure = 2131822991;
    public static int settings_screensaver_status_ha_slots = 2131822992;
    public static int settings_screensaver_status_ha_slots_desc = 2131822993;
    public static int settings_screensaver_status_label = 2131822994;
    public static int settings_screensaver_status_label_hint = 2131822995;
    public static int settings_screensaver_status_slot = 2131822996;
    public static int settings_screensaver_status_slots = 2131822997;
    public static int settings_screensaver_status_slots_desc = 2131822998;
    public static int settings_screensaver_status_slots_entry_desc = 2131822999;
    /**
     * This makes a convenient checkpoint for confirming that value and position still agree after
     * an edit. settings_screensaver_status_supported_types is the 304th field, so it holds
     * 2131822697 + 303 = 2131823000.
     */
    public static int settings_screensaver_status_supported_types = 2131823000;
    public static int settings_screensaver_timeout = 2131823001;
    public static int settings_screensaver_timeout_desc = 2131823002;
    public static int settings_screensaver_timeout_visible = 2131823003;
    public static int settings_screensaver_timeout_visible_desc = 2131823004;
    /**
     * Within the timeout names, "_zero_range" sorts before "_zero_switch" and "_zero_switch_desc",
     * because "r" < "s". That gives 2131823005, 2131823006 and 2131823007.
     */
    public static int settings_screensaver_timeout_zero_range = 2131823005;
    public static int settings_screensaver_timeout_zero_switch = 2131823006;
    public static int settings_screensaver_timeout_zero_switch_desc = 2131823007;
    public static int settings_screensaver_url = 2131823008;
    public static int settings_screensaver_url_desc = 2131823009;
    public static int settings_screensaver_url_hint = 2131823010;
    public static int settings_screensaver_url_visible = 2131823011;
    public static int settings_screensaver_url_visible_desc = 2131823012;
    public static int settings_screensaver_wallpaper_dark_overlay = 2131823013;
    public static int settings_screensaver_wallpaper_dark_overlay_desc = 2131823014;
    public static int settings_screensaver_wallpaper_dual_pane = 2131823015;
    public static int settings_screensaver_wallpaper_dual_pane_desc = 2131823016;
    public static int settings_screensaver_wallpaper_refresh = 2131823017;
    public static int settings_screensaver_wallpaper_refresh_desc = 2131823018;
    public static int settings_screensaver_wallpaper_refresh_hint = 2131823019;
    public static int settings_screensaver_wallpaper_url = 2131823020;
    public static int settings_screensaver_wallpaper_url_clear = 2131823021;
    public static int settings_screensaver_wallpaper_url_desc = 2131823022;
    public static int settings_screensaver_wallpaper_url_hint = 2131823023;
    /**
     * The prefix changes from settings_screensaver_ to settings_search_ with no gap in the values.
     * The last wallpaper name holds 2131823023, and settings_search_cd holds 2131823024.
     */
    public static int settings_search_cd = 2131823024;
    public static int settings_search_empty = 2131823025;
    public static int settings_search_placeholder = 2131823026;
    public static int settings_secondary_dev = 2131823027;
    /**
     * The settings_velravo_ group occupies 2131823028 through 2131823041: fourteen consecutive
     * values from device_name to vinyl_cover_desc.
     */
    public static int settings_velravo_device_name = 2131823028;
    public static int settings_velravo_device_name_desc = 2131823029;
    public static int settings_velravo_enabled = 2131823030;
    public static int settings_velravo_enabled_desc = 2131823031;
    public static int settings_velravo_low_memory_mode = 2131823032;
    public static int settings_velravo_low_memory_mode_desc = 2131823033;
    public static int settings_velravo_stream_format = 2131823034;
    public static int settings_velravo_stream_format_automatic = 2131823035;
    public static int settings_velravo_stream_format_desc = 2131823036;
    public static int settings_velravo_sync_offset = 2131823037;
    public static int settings_velravo_sync_offset_desc = 2131823038;
    public static int settings_velravo_sync_offset_value = 2131823039;
    public static int settings_velravo_vinyl_cover = 2131823040;
    public static int settings_velravo_vinyl_cover_desc = 2131823041;
    public static int settings_sensor_enabled = 2131823042;
    public static int settings_sensor_enabled_desc = 2131823043;
    public static int settings_sensor_update_interval = 2131823044;
    public static int settings_sensor_update_interval_desc = 2131823045;
    public static int settings_service_entry_auto_restart_desc = 2131823046;
    public static int settings_service_entry_device_control_desc = 2131823047;
    /**
     * This is the last field, at 2131823048. Since 2131823048 - 2131822697 = 351, which is one
     * less than the 352 fields, no value in the range is skipped or repeated.
     */
    public static int settings_service_entry_device_control_title_admin = 2131823048;
}

package com.example.ava;

// Public static int constants mapping settings-related string resource names to their resource IDs.
public abstract class StringResourceIds {
    /**
     * The values form one unbroken run that rises by exactly 1 per field, in ascending order of
     * field name. It starts here at 2131821994 and ends at 2131822336 on the last field, which
     * gives 2131822336 - 2131821994 + 1 = 343 ids for the 343 fields. A value is therefore tied to
     * its position in the sorted name list. Adding or removing a name anywhere in the run moves
     * every id after it. Callers must refer to the field and never copy a number.
     */
    public static int settings_backup_include_store_browser = 2131821994;
    /**
     * Each _sub id here is its base id + 1 only because the two names sort next to each other. For
     * example, 2131821994 is followed by 2131821995. Nothing guarantees that pairing, so deriving
     * one id from another by arithmetic is not supported.
     */
    public static int settings_backup_include_store_browser_sub = 2131821995;
    public static int settings_backup_include_store_experimental = 2131821996;
    public static int settings_backup_include_store_experimental_sub = 2131821997;
    public static int settings_backup_include_store_ha = 2131821998;
    public static int settings_backup_include_store_ha_sub = 2131821999;
    public static int settings_backup_include_store_home_lock = 2131822000;
    public static int settings_backup_include_store_home_lock_sub = 2131822001;
    public static int settings_backup_include_store_local_scenes = 2131822002;
    public static int settings_backup_include_store_local_scenes_sub = 2131822003;
    public static int settings_backup_include_store_mass = 2131822004;
    public static int settings_backup_include_store_mass_sub = 2131822005;
    public static int settings_backup_include_store_microphone = 2131822006;
    public static int settings_backup_include_store_microphone_sub = 2131822007;
    public static int settings_backup_include_store_notification = 2131822008;
    public static int settings_backup_include_store_notification_sub = 2131822009;
    public static int settings_backup_include_store_player = 2131822010;
    public static int settings_backup_include_store_player_sub = 2131822011;
    public static int settings_backup_include_store_quick_entity = 2131822012;
    public static int settings_backup_include_store_quick_entity_sub = 2131822013;
    public static int settings_backup_include_store_screensaver = 2131822014;
    public static int settings_backup_include_store_screensaver_sub = 2131822015;
    public static int settings_backup_include_store_velravo = 2131822016;
    public static int settings_backup_include_store_velravo_sub = 2131822017;
    public static int settings_backup_include_store_sidebar = 2131822018;
    public static int settings_backup_include_store_sidebar_sub = 2131822019;
    public static int settings_backup_include_store_style = 2131822020;
    public static int settings_backup_include_store_style_sub = 2131822021;
    public static int settings_backup_include_store_update = 2131822022;
    public static int settings_backup_include_store_update_sub = 2131822023;
    public static int settings_backup_include_store_voice_channel = 2131822024;
    public static int settings_backup_include_store_voice_channel_sub = 2131822025;
    public static int settings_backup_include_store_voice_satellite = 2131822026;
    public static int settings_backup_include_store_voice_satellite_sub = 2131822027;
    /**
     * This _sub has no base name beside it. The name that pairs with it in the text is
     * settings_backup_restore_include_system at 2131822053, which is 25 ids later. Sort order puts
     * "include_system" after every "include_store_" name, because 'y' sorts after 't'.
     */
    public static int settings_backup_include_system_sub = 2131822028;
    /**
     * This is another _sub whose partner sits elsewhere. Its partner is
     * settings_backup_restore_include_widget_layout at 2131822054, 25 ids after this one at
     * 2131822029.
     */
    public static int settings_backup_include_widget_layout_sub = 2131822029;
    /**
     * The bare name comes before every longer name that shares its prefix. So
     * settings_backup_restore (2131822030) sorts ahead of settings_backup_restore_desc
     * (2131822031) and the other restore_* names.
     */
    public static int settings_backup_restore = 2131822030;
    public static int settings_backup_restore_desc = 2131822031;
    public static int settings_backup_restore_export_button = 2131822032;
    public static int settings_backup_restore_export_desc = 2131822033;
    public static int settings_backup_restore_export_failed = 2131822034;
    public static int settings_backup_restore_export_include_section = 2131822035;
    public static int settings_backup_restore_export_sub = 2131822036;
    public static int settings_backup_restore_export_title = 2131822037;
    public static int settings_backup_restore_file_desc = 2131822038;
    public static int settings_backup_restore_file_include_section = 2131822039;
    public static int settings_backup_restore_import_button = 2131822040;
    public static int settings_backup_restore_import_desc = 2131822041;
    public static int settings_backup_restore_import_failed = 2131822042;
    public static int settings_backup_restore_import_include_section = 2131822043;
    public static int settings_backup_restore_import_sub = 2131822044;
    public static int settings_backup_restore_import_success = 2131822045;
    public static int settings_backup_restore_import_title = 2131822046;
    /**
     * These include_* ids run contiguously from 2131822047 to 2131822054. Two of them are the
     * partners of the include_system_sub and include_widget_layout_sub ids above.
     */
    public static int settings_backup_restore_include_desktop_layout = 2131822047;
    public static int settings_backup_restore_include_ha_credentials = 2131822048;
    public static int settings_backup_restore_include_mass_api_credentials = 2131822049;
    public static int settings_backup_restore_include_mods = 2131822050;
    public static int settings_backup_restore_include_remote_browser_url = 2131822051;
    public static int settings_backup_restore_include_settings = 2131822052;
    public static int settings_backup_restore_include_system = 2131822053;
    public static int settings_backup_restore_include_widget_layout = 2131822054;
    /**
     * The four tab ids are in alphabetical order (clone, export, file, import), not in display
     * order. A tab list built from these values has to be ordered by its own code, not by
     * comparing ids.
     */
    public static int settings_backup_restore_tab_clone = 2131822055;
    public static int settings_backup_restore_tab_export = 2131822056;
    public static int settings_backup_restore_tab_file = 2131822057;
    public static int settings_backup_restore_tab_import = 2131822058;
    public static int settings_backup_restore_usage_desc = 2131822059;
    public static int settings_backup_restore_usage_elsabex_content = 2131822060;
    public static int settings_backup_restore_usage_elsabex_title = 2131822061;
    public static int settings_backup_restore_usage_export_content = 2131822062;
    public static int settings_backup_restore_usage_export_title = 2131822063;
    public static int settings_backup_restore_usage_format_content = 2131822064;
    public static int settings_backup_restore_usage_format_title = 2131822065;
    public static int settings_backup_restore_usage_import_content = 2131822066;
    public static int settings_backup_restore_usage_import_title = 2131822067;
    /**
     * The group boundary leaves no gap. The last backup id is 2131822067 and the first battery id
     * is 2131822068. The same holds at every other prefix change in the run.
     */
    public static int settings_battery_monitor = 2131822068;
    public static int settings_battery_monitor_desc = 2131822069;
    /**
     * Bluetooth names fill 2131822070 through 2131822147, which is 78 consecutive ids. Any
     * bluetooth name added in the middle moves all the browser, camera and cluster ids after it.
     */
    public static int settings_bluetooth_add_device = 2131822070;
    public static int settings_bluetooth_add_device_hint = 2131822071;
    public static int settings_bluetooth_already_added = 2131822072;
    public static int settings_bluetooth_away_delay = 2131822073;
    public static int settings_bluetooth_away_delay_desc = 2131822074;
    public static int settings_bluetooth_detect = 2131822075;
    public static int settings_bluetooth_detect_desc = 2131822076;
    public static int settings_bluetooth_device_sheet_alert = 2131822077;
    public static int settings_bluetooth_device_sheet_manage_irk = 2131822078;
    public static int settings_bluetooth_device_sheet_open_cd = 2131822079;
    public static int settings_bluetooth_device_sheet_retry_irk = 2131822080;
    public static int settings_bluetooth_device_sheet_set_irk = 2131822081;
    public static int settings_bluetooth_enable_hint = 2131822082;
    public static int settings_bluetooth_irk_clear = 2131822083;
    public static int settings_bluetooth_irk_cleared = 2131822084;
    public static int settings_bluetooth_irk_configured = 2131822085;
    public static int settings_bluetooth_irk_edit_hint = 2131822086;
    public static int settings_bluetooth_irk_edit_title_manage = 2131822087;
    public static int settings_bluetooth_irk_edit_title_set = 2131822088;
    public static int settings_bluetooth_irk_invalid = 2131822089;
    public static int settings_bluetooth_irk_need_pair_action = 2131822090;
    public static int settings_bluetooth_irk_need_pair_message = 2131822091;
    public static int settings_bluetooth_irk_need_pair_title = 2131822092;
    public static int settings_bluetooth_irk_need_root = 2131822093;
    public static int settings_bluetooth_irk_retry_started = 2131822094;
    public static int settings_bluetooth_irk_save = 2131822095;
    public static int settings_bluetooth_irk_saved = 2131822096;
    public static int settings_bluetooth_location_scan_hint = 2131822097;
    public static int settings_bluetooth_location_scan_hint_desc = 2131822098;
    public static int settings_bluetooth_mac_mode = 2131822099;
    public static int settings_bluetooth_nearby = 2131822100;
    public static int settings_bluetooth_no_device = 2131822101;
    public static int settings_bluetooth_not_nearby = 2131822102;
    public static int settings_bluetooth_paired = 2131822103;
    public static int settings_bluetooth_permission_required = 2131822104;
    public static int settings_bluetooth_presence_alert_content_description = 2131822105;
    public static int settings_bluetooth_presence_alert_sound_label = 2131822106;
    public static int settings_bluetooth_presence_alert_sound_title = 2131822107;
    public static int settings_bluetooth_presence_alert_trigger_label = 2131822108;
    /**
     * The bare proxy name (2131822109) comes before all of its capability_*, desc, device_name,
     * mac_address, scan_* and title names. This is the shorter-prefix-first rule again.
     */
    public static int settings_bluetooth_proxy = 2131822109;
    public static int settings_bluetooth_proxy_capability_desc = 2131822110;
    public static int settings_bluetooth_proxy_capability_disabled = 2131822111;
    public static int settings_bluetooth_proxy_capability_enabled = 2131822112;
    public static int settings_bluetooth_proxy_capability_extended_advertising = 2131822113;
    public static int settings_bluetooth_proxy_capability_le_2m_phy = 2131822114;
    public static int settings_bluetooth_proxy_capability_le_coded_phy = 2131822115;
    public static int settings_bluetooth_proxy_capability_mode = 2131822116;
    public static int settings_bluetooth_proxy_capability_mode_compatibility = 2131822117;
    public static int settings_bluetooth_proxy_capability_mode_full = 2131822118;
    public static int settings_bluetooth_proxy_capability_multiple_advertisement = 2131822119;
    public static int settings_bluetooth_proxy_capability_offloaded_filtering = 2131822120;
    public static int settings_bluetooth_proxy_capability_tier = 2131822121;
    public static int settings_bluetooth_proxy_capability_tier_balanced = 2131822122;
    public static int settings_bluetooth_proxy_capability_tier_compatibility = 2131822123;
    public static int settings_bluetooth_proxy_capability_tier_full = 2131822124;
    public static int settings_bluetooth_proxy_capability_title = 2131822125;
    public static int settings_bluetooth_proxy_desc = 2131822126;
    public static int settings_bluetooth_proxy_device_name = 2131822127;
    public static int settings_bluetooth_proxy_mac_address = 2131822128;
    public static int settings_bluetooth_proxy_scan_active = 2131822129;
    public static int settings_bluetooth_proxy_scan_auto = 2131822130;
    public static int settings_bluetooth_proxy_scan_mode = 2131822131;
    public static int settings_bluetooth_proxy_scan_passive = 2131822132;
    public static int settings_bluetooth_proxy_scan_power = 2131822133;
    public static int settings_bluetooth_proxy_title = 2131822134;
    public static int settings_bluetooth_remove_device = 2131822135;
    public static int settings_bluetooth_remove_device_confirm = 2131822136;
    public static int settings_bluetooth_remove_device_content_description = 2131822137;
    public static int settings_bluetooth_remove_saved_sound_content_description = 2131822138;
    public static int settings_bluetooth_rssi_threshold = 2131822139;
    public static int settings_bluetooth_rssi_threshold_desc = 2131822140;
    public static int settings_bluetooth_screen_off_persistence = 2131822141;
    public static int settings_bluetooth_screen_off_persistence_desc = 2131822142;
    public static int settings_bluetooth_searching = 2131822143;
    public static int settings_bluetooth_select_device = 2131822144;
    public static int settings_bluetooth_tracked_devices = 2131822145;
    public static int settings_bluetooth_unknown_device = 2131822146;
    public static int settings_bluetooth_wifi_conflict = 2131822147;
    /**
     * Browser names run from 2131822148 to 2131822281, which is 134 consecutive ids, the largest
     * group in this class.
     */
    public static int settings_browser_advanced_control = 2131822148;
    public static int settings_browser_advanced_control_desc = 2131822149;
    public static int settings_browser_back_key_hide = 2131822150;
    public static int settings_browser_back_key_hide_desc = 2131822151;
    public static int settings_browser_cache_cleared = 2131822152;
    public static int settings_browser_clear_cache = 2131822153;
    public static int settings_browser_clear_cache_desc = 2131822154;
    public static int settings_browser_clear_cookies_history = 2131822155;
    public static int settings_browser_clear_cookies_history_desc = 2131822156;
    public static int settings_browser_cookies_history_cleared = 2131822157;
    public static int settings_browser_drag = 2131822158;
    public static int settings_browser_drag_desc = 2131822159;
    public static int settings_browser_engine = 2131822160;
    public static int settings_browser_engine_downloading = 2131822161;
    public static int settings_browser_engine_gecko = 2131822162;
    public static int settings_browser_engine_gecko_hint = 2131822163;
    public static int settings_browser_engine_gecko_missing = 2131822164;
    public static int settings_browser_engine_gecko_unsupported = 2131822165;
    public static int settings_browser_engine_system = 2131822166;
    public static int settings_browser_entry_compat_desc = 2131822167;
    public static int settings_browser_entry_compat_title = 2131822168;
    public static int settings_browser_entry_display_desc = 2131822169;
    public static int settings_browser_entry_display_title = 2131822170;
    public static int settings_browser_entry_ha_desc = 2131822171;
    public static int settings_browser_entry_ha_title = 2131822172;
    public static int settings_browser_entry_sidebar_desc = 2131822173;
    public static int settings_browser_entry_sidebar_title = 2131822174;
    public static int settings_browser_entry_steward_desc = 2131822175;
    public static int settings_browser_entry_steward_title = 2131822176;
    public static int settings_browser_entry_touch_desc = 2131822177;
    public static int settings_browser_entry_touch_title = 2131822178;
    public static int settings_browser_follow_dark_mode = 2131822179;
    public static int settings_browser_follow_dark_mode_desc = 2131822180;
    public static int settings_browser_font_size = 2131822181;
    public static int settings_browser_font_size_desc = 2131822182;
    public static int settings_browser_gecko_not_supported = 2131822183;
    public static int settings_browser_gesture_navigation = 2131822184;
    public static int settings_browser_gesture_navigation_desc = 2131822185;
    public static int settings_browser_ha_display_switch = 2131822186;
    public static int settings_browser_ha_display_switch_desc = 2131822187;
    public static int settings_browser_ha_remote_url = 2131822188;
    public static int settings_browser_ha_remote_url_desc = 2131822189;
    /**
     * This field follows settings_browser_ha_remote_url_desc at 2131822189 only because "_right"
     * sorts after "_desc".
     */
    public static int settings_browser_ha_remote_url_right = 2131822190;
    public static int settings_browser_http_page_boost = 2131822191;
    public static int settings_browser_http_page_boost_desc = 2131822192;
    public static int settings_browser_initial_scale = 2131822193;
    public static int settings_browser_initial_scale_desc = 2131822194;
    public static int settings_browser_keep_screen_on = 2131822195;
    public static int settings_browser_keep_screen_on_desc = 2131822196;
    public static int settings_browser_legacy_compat = 2131822197;
    public static int settings_browser_legacy_compat_desc = 2131822198;
    public static int settings_browser_power_mode = 2131822199;
    public static int settings_browser_power_mode_adaptive = 2131822200;
    public static int settings_browser_power_mode_adaptive_desc = 2131822201;
    public static int settings_browser_power_mode_high = 2131822202;
    public static int settings_browser_power_mode_high_desc = 2131822203;
    public static int settings_browser_power_mode_low = 2131822204;
    public static int settings_browser_power_mode_low_desc = 2131822205;
    public static int settings_browser_pull_refresh = 2131822206;
    public static int settings_browser_pull_refresh_desc = 2131822207;
    public static int settings_browser_render_hardware = 2131822208;
    public static int settings_browser_render_mode = 2131822209;
    public static int settings_browser_render_mode_desc = 2131822210;
    public static int settings_browser_render_software = 2131822211;
    public static int settings_browser_scale_slider_entity = 2131822212;
    public static int settings_browser_scale_slider_entity_desc = 2131822213;
    public static int settings_browser_search_engine = 2131822214;
    /**
     * The section_* ids fall between search_engine and sidebar because "sec" sorts between "sea"
     * and "sid". They are not grouped by where the sections appear on screen.
     */
    public static int settings_browser_section_display_behavior = 2131822215;
    public static int settings_browser_section_display_layout = 2131822216;
    public static int settings_browser_section_engine = 2131822217;
    public static int settings_browser_section_maintain = 2131822218;
    public static int settings_browser_section_nav = 2131822219;
    public static int settings_browser_section_sidebar_tools = 2131822220;
    public static int settings_browser_section_split_layout = 2131822221;
    public static int settings_browser_section_steward_dormant = 2131822222;
    public static int settings_browser_section_steward_features = 2131822223;
    public static int settings_browser_section_steward_optimize = 2131822224;
    public static int settings_browser_section_steward_trim = 2131822225;
    public static int settings_browser_section_touch = 2131822226;
    public static int settings_browser_section_wv_prod = 2131822227;
    public static int settings_browser_sidebar = 2131822228;
    public static int settings_browser_sidebar_desc = 2131822229;
    public static int settings_browser_sidebar_enable = 2131822230;
    public static int settings_browser_sidebar_enable_desc = 2131822231;
    public static int settings_browser_sidebar_show_clear_cache = 2131822232;
    public static int settings_browser_sidebar_show_clear_cache_desc = 2131822233;
    public static int settings_browser_sidebar_show_ha_kiosk = 2131822234;
    public static int settings_browser_sidebar_show_ha_kiosk_desc = 2131822235;
    /**
     * These three _desc names have no non-desc partner in this class. The next field,
     * show_web_console at 2131822239, does have one at 2131822240.
     */
    public static int settings_browser_sidebar_show_page_zoom_desc = 2131822236;
    public static int settings_browser_sidebar_show_remote_url_desc = 2131822237;
    public static int settings_browser_sidebar_show_useragent_desc = 2131822238;
    public static int settings_browser_sidebar_show_web_console = 2131822239;
    public static int settings_browser_sidebar_show_web_console_desc = 2131822240;
    public static int settings_browser_split_view = 2131822241;
    public static int settings_browser_split_view_desc = 2131822242;
    public static int settings_browser_split_view_entry_desc = 2131822243;
    public static int settings_browser_split_view_ratio = 2131822244;
    public static int settings_browser_split_view_ratio_desc = 2131822245;
    public static int settings_browser_sync_url = 2131822246;
    public static int settings_browser_sync_url_desc = 2131822247;
    public static int settings_browser_tampermonkey = 2131822248;
    public static int settings_browser_tampermonkey_desc = 2131822249;
    public static int settings_browser_touch = 2131822250;
    public static int settings_browser_touch_desc = 2131822251;
    public static int settings_browser_useragent = 2131822252;
    public static int settings_browser_useragent_desc = 2131822253;
    public static int settings_browser_ws_steward = 2131822254;
    public static int settings_browser_ws_steward_chunked = 2131822255;
    public static int settings_browser_ws_steward_chunked_desc = 2131822256;
    public static int settings_browser_ws_steward_chunked_legacy = 2131822257;
    public static int settings_browser_ws_steward_chunked_unsupported = 2131822258;
    public static int settings_browser_ws_steward_desc = 2131822259;
    public static int settings_browser_ws_steward_dormant_quiet = 2131822260;
    public static int settings_browser_ws_steward_dormant_quiet_desc = 2131822261;
    public static int settings_browser_ws_steward_entity_trim = 2131822262;
    public static int settings_browser_ws_steward_entity_trim_desc = 2131822263;
    public static int settings_browser_ws_steward_freeze_animations = 2131822264;
    public static int settings_browser_ws_steward_freeze_animations_desc = 2131822265;
    public static int settings_browser_ws_steward_lite_always = 2131822266;
    public static int settings_browser_ws_steward_lite_always_desc = 2131822267;
    public static int settings_browser_ws_steward_opaque_cards = 2131822268;
    public static int settings_browser_ws_steward_opaque_cards_desc = 2131822269;
    public static int settings_browser_ws_steward_pause_media = 2131822270;
    public static int settings_browser_ws_steward_pause_media_desc = 2131822271;
    public static int settings_browser_ws_steward_stream = 2131822272;
    public static int settings_browser_ws_steward_stream_desc = 2131822273;
    public static int settings_browser_wv_prod_engine_active = 2131822274;
    public static int settings_browser_wv_prod_engine_restart = 2131822275;
    public static int settings_browser_wv_prod_engine_too_old = 2131822276;
    public static int settings_browser_wv_prod_engine_unavailable = 2131822277;
    public static int settings_browser_wv_prod_frame = 2131822278;
    public static int settings_browser_wv_prod_frame_desc = 2131822279;
    public static int settings_browser_wv_prod_memory = 2131822280;
    public static int settings_browser_wv_prod_memory_desc = 2131822281;
    /**
     * Camera names come before category names (2131822309) because "cam" sorts before "cat".
     */
    public static int settings_camera_back = 2131822282;
    public static int settings_camera_enabled = 2131822283;
    public static int settings_camera_enabled_desc = 2131822284;
    public static int settings_camera_front = 2131822285;
    public static int settings_camera_mod_owned_hint = 2131822286;
    public static int settings_camera_mode = 2131822287;
    public static int settings_camera_mode_snapshot = 2131822288;
    public static int settings_camera_mode_snapshot_desc = 2131822289;
    public static int settings_camera_mode_video = 2131822290;
    public static int settings_camera_mode_video_desc = 2131822291;
    public static int settings_camera_orientation = 2131822292;
    public static int settings_camera_orientation_landscape_flip = 2131822293;
    public static int settings_camera_orientation_portrait_flip = 2131822294;
    public static int settings_camera_position = 2131822295;
    public static int settings_camera_usage_automation_content = 2131822296;
    public static int settings_camera_usage_automation_title = 2131822297;
    public static int settings_camera_usage_desc = 2131822298;
    public static int settings_camera_usage_modes_content = 2131822299;
    public static int settings_camera_usage_modes_title = 2131822300;
    public static int settings_camera_usage_permission_content = 2131822301;
    public static int settings_camera_usage_permission_title = 2131822302;
    public static int settings_camera_usage_presence_content = 2131822303;
    public static int settings_camera_usage_presence_title = 2131822304;
    public static int settings_camera_usage_stream_content = 2131822305;
    public static int settings_camera_usage_stream_title = 2131822306;
    public static int settings_camera_usage_vision_content = 2131822307;
    public static int settings_camera_usage_vision_title = 2131822308;
    /**
     * Category ids run 2131822309 to 2131822311. They sit inside the run between the camera and
     * chorus ids, not at its start.
     */
    public static int settings_category_display = 2131822309;
    public static int settings_category_service = 2131822310;
    public static int settings_category_weather = 2131822311;
    public static int settings_chorus_wake_desc = 2131822312;
    public static int settings_chorus_wake_title = 2131822313;
    public static int settings_clarity = 2131822314;
    public static int settings_clarity_desc = 2131822315;
    public static int settings_cluster_access_password = 2131822316;
    public static int settings_cluster_access_password_dialog = 2131822317;
    public static int settings_cluster_access_password_hint = 2131822318;
    public static int settings_cluster_access_password_set = 2131822319;
    public static int settings_cluster_access_password_too_long = 2131822320;
    public static int settings_cluster_access_password_too_short = 2131822321;
    public static int settings_cluster_access_password_unset = 2131822322;
    public static int settings_cluster_agent = 2131822323;
    public static int settings_cluster_agent_desc = 2131822324;
    public static int settings_cluster_management = 2131822325;
    public static int settings_cluster_management_access_url = 2131822326;
    public static int settings_cluster_management_access_url_hint = 2131822327;
    public static int settings_cluster_management_desc = 2131822328;
    public static int settings_cluster_management_no_network = 2131822329;
    public static int settings_cluster_management_usage_desc = 2131822330;
    public static int settings_cluster_management_usage_how_content = 2131822331;
    public static int settings_cluster_management_usage_how_title = 2131822332;
    public static int settings_cluster_management_usage_network_content = 2131822333;
    public static int settings_cluster_management_usage_network_title = 2131822334;
    /**
     * This field lands between cluster_* and continuous_* because "com" sorts between "clu" and
     * "con". This shows that the order follows the full name and not any grouping of features.
     */
    public static int settings_coming_soon = 2131822335;
    /**
     * This is the last field and the top of the run at 2131822336, which is 342 above the first
     * field. All values stay positive and well under Integer.MAX_VALUE (2147483647), so no
     * comparison or subtraction of two of them can overflow an int.
     */
    public static int settings_continuous_conversation = 2131822336;
}

package com.example.ava;

/**
 * Holds one int per string name and nothing else. It is abstract and has only static members, so
 * it is read through the class name and never instantiated. The values run without gaps from
 * 2131823049 to 2131823403, one apart, which gives 355 distinct values. Their order is the sorted
 * order of the field names.
 */
public abstract class StringResourceIds {
    /**
     * These fields are public and not final, so any code can reassign them. Every read returns the
     * field's current value, not a copy fixed when the reading code was built. Because they are
     * not constant expressions, they cannot be used as case labels in a switch statement; compare
     * them with if/else instead.
     */
    public static int settings_service_entry_device_control_title_none = 2131823049;
    public static int settings_service_entry_device_control_title_owner = 2131823050;
    public static int settings_service_entry_device_control_title_root = 2131823051;
    public static int settings_service_entry_device_control_title_shizuku = 2131823052;
    /**
     * The order follows the characters of the full name, not feature groups. Each _desc entry
     * lands wherever its spelling puts it. Here settings_service_entry_diagnostic_desc
     * (2131823053) directly follows the four device_control titles because "di" sorts after "de".
     */
    public static int settings_service_entry_diagnostic_desc = 2131823053;
    public static int settings_service_entry_environment_desc = 2131823054;
    public static int settings_service_entry_force_orientation_desc = 2131823055;
    public static int settings_service_entry_home_interface_desc = 2131823056;
    public static int settings_service_entry_home_lock_desc = 2131823057;
    public static int settings_service_entry_minimal_launcher_desc = 2131823058;
    public static int settings_service_entry_proximity_desc = 2131823059;
    public static int settings_service_entry_screen_brightness_desc = 2131823060;
    public static int settings_service_entry_screen_power_desc = 2131823061;
    public static int settings_service_entry_screen_touch_desc = 2131823062;
    public static int settings_service_entry_settings_style_desc = 2131823063;
    public static int settings_service_entry_sidebar_desc = 2131823064;
    public static int settings_service_entry_software_update_desc = 2131823065;
    public static int settings_service_entry_system_launcher_desc = 2131823066;
    public static int settings_service_entry_touch_sound_desc = 2131823067;
    /**
     * keep_running falls between the entry_ names and the section_ names because "k" sorts between
     * "e" and "s". Values for one prefix are contiguous only when no other spelling sorts among
     * them.
     */
    public static int settings_service_keep_running = 2131823068;
    public static int settings_service_section_home_system = 2131823069;
    public static int settings_service_section_screen = 2131823070;
    public static int settings_service_section_sensors = 2131823071;
    public static int settings_shizuku_authorize = 2131823072;
    public static int settings_shizuku_authorized = 2131823073;
    public static int settings_shizuku_desc = 2131823074;
    public static int settings_shizuku_guide = 2131823075;
    public static int settings_shizuku_guide_text = 2131823076;
    public static int settings_shizuku_install = 2131823077;
    public static int settings_shizuku_not_installed = 2131823078;
    public static int settings_shizuku_not_running = 2131823079;
    public static int settings_shizuku_refresh = 2131823080;
    public static int settings_shizuku_start = 2131823081;
    public static int settings_shizuku_title = 2131823082;
    public static int settings_shizuku_waiting = 2131823083;
    /**
     * A bare name sorts before every longer name that starts with it. So settings_sidebar
     * (2131823084) comes ahead of all settings_sidebar_ entries, and its _desc gets the next
     * value, 2131823085.
     */
    public static int settings_sidebar = 2131823084;
    public static int settings_sidebar_desc = 2131823085;
    public static int settings_sidebar_drag_handle_desc = 2131823086;
    public static int settings_sidebar_enable = 2131823087;
    public static int settings_sidebar_enable_desc = 2131823088;
    public static int settings_sidebar_hide_header = 2131823089;
    public static int settings_sidebar_hide_header_desc = 2131823090;
    public static int settings_sidebar_hide_home_header = 2131823091;
    public static int settings_sidebar_hide_home_header_desc = 2131823092;
    public static int settings_sidebar_home_button = 2131823093;
    public static int settings_sidebar_home_button_desc = 2131823094;
    public static int settings_sidebar_home_button_service = 2131823095;
    public static int settings_sidebar_order_dock = 2131823096;
    public static int settings_sidebar_order_menu = 2131823097;
    public static int settings_sidebar_order_switches = 2131823098;
    public static int settings_sidebar_position = 2131823099;
    public static int settings_sidebar_position_desc = 2131823100;
    public static int settings_sidebar_position_left = 2131823101;
    public static int settings_sidebar_position_right = 2131823102;
    public static int settings_sidebar_rename_hint = 2131823103;
    public static int settings_sidebar_rename_title = 2131823104;
    public static int settings_sidebar_rename_too_long = 2131823105;
    public static int settings_sidebar_reorder_desc = 2131823106;
    public static int settings_sidebar_reorder_hint = 2131823107;
    public static int settings_sidebar_show_browser_desc = 2131823108;
    public static int settings_sidebar_show_camera_desc = 2131823109;
    public static int settings_sidebar_show_dark_mode_desc = 2131823110;
    public static int settings_sidebar_show_device_control_desc = 2131823111;
    public static int settings_sidebar_show_dream_clock_desc = 2131823112;
    public static int settings_sidebar_show_home_desc = 2131823113;
    public static int settings_sidebar_show_home_lock_desc = 2131823114;
    public static int settings_sidebar_show_mute_microphone_desc = 2131823115;
    public static int settings_sidebar_show_quick_entity_desc = 2131823116;
    public static int settings_sidebar_show_simple_clock_desc = 2131823117;
    public static int settings_sidebar_show_touch_pad_desc = 2131823118;
    public static int settings_sidebar_show_vinyl_cover_display_desc = 2131823119;
    public static int settings_sidebar_show_voice_message_desc = 2131823120;
    public static int settings_sidebar_show_weather_desc = 2131823121;
    /**
     * Digits sort before letters. So settings_simple_clock_12_hour (2131823122) and its _desc
     * (2131823123) come before appearance_entry_desc (2131823124), even though "12" is not a word.
     */
    public static int settings_simple_clock_12_hour = 2131823122;
    public static int settings_simple_clock_12_hour_desc = 2131823123;
    public static int settings_simple_clock_appearance_entry_desc = 2131823124;
    public static int settings_simple_clock_appearance_entry_title = 2131823125;
    public static int settings_simple_clock_enable = 2131823126;
    public static int settings_simple_clock_enable_desc = 2131823127;
    public static int settings_simple_clock_entry_desc = 2131823128;
    public static int settings_simple_clock_pixel_shift = 2131823129;
    public static int settings_simple_clock_pixel_shift_desc = 2131823130;
    public static int settings_simple_clock_portrait_magazine = 2131823131;
    public static int settings_simple_clock_portrait_magazine_desc = 2131823132;
    public static int settings_simple_clock_portrait_simple = 2131823133;
    public static int settings_simple_clock_portrait_simple_desc = 2131823134;
    public static int settings_simple_clock_portrait_style = 2131823135;
    public static int settings_simple_clock_portrait_style_desc = 2131823136;
    public static int settings_simple_clock_smart_aod = 2131823137;
    public static int settings_simple_clock_smart_aod_desc = 2131823138;
    public static int settings_simple_clock_smart_aod_mask = 2131823139;
    public static int settings_simple_clock_smart_aod_mask_desc = 2131823140;
    public static int settings_simple_clock_smart_aod_timeout = 2131823141;
    public static int settings_simple_clock_smart_aod_timeout_desc = 2131823142;
    public static int settings_simple_clock_weather = 2131823143;
    public static int settings_simple_clock_weather_desc = 2131823144;
    public static int settings_simple_clock_weather_entity = 2131823145;
    public static int settings_simple_clock_weather_entity_desc = 2131823146;
    public static int settings_simple_clock_weather_entity_empty = 2131823147;
    public static int settings_smart_continue = 2131823148;
    public static int settings_smart_continue_desc = 2131823149;
    public static int settings_software_update = 2131823150;
    public static int settings_start_service_on_app_open = 2131823151;
    /**
     * "_delay" sorts before "_desc", so this pair is split. open is 2131823151, open_delay
     * 2131823152, open_delay_desc 2131823153, and open_desc 2131823154. A name and its _desc
     * differ by one only when no other name sorts between them. Do not derive one value from the
     * other by adding one.
     */
    public static int settings_start_service_on_app_open_delay = 2131823152;
    public static int settings_start_service_on_app_open_delay_desc = 2131823153;
    public static int settings_start_service_on_app_open_desc = 2131823154;
    public static int settings_streaming_tts_floating_window = 2131823155;
    public static int settings_streaming_tts_floating_window_desc = 2131823156;
    public static int settings_streaming_tts_intro = 2131823157;
    public static int settings_streaming_tts_mode_label = 2131823158;
    public static int settings_streaming_tts_mode_standard = 2131823159;
    public static int settings_streaming_tts_mode_standard_desc = 2131823160;
    public static int settings_streaming_tts_mode_streaming = 2131823161;
    public static int settings_streaming_tts_mode_streaming_desc = 2131823162;
    /**
     * settings_style (2131823163) is a prefix of every settings_style_ name, so it precedes them
     * all, as with settings_sidebar above.
     */
    public static int settings_style = 2131823163;
    public static int settings_style_display_scale = 2131823164;
    public static int settings_style_display_scale_desc = 2131823165;
    public static int settings_style_landscape_split = 2131823166;
    public static int settings_style_landscape_split_desc = 2131823167;
    /**
     * settings_style_liquid_glass is 2131823168, but its _desc is 2131823171, three later. _blur
     * (2131823169) and _blur_desc (2131823170) sort between them, since "b" comes before "d".
     */
    public static int settings_style_liquid_glass = 2131823168;
    public static int settings_style_liquid_glass_blur = 2131823169;
    public static int settings_style_liquid_glass_blur_desc = 2131823170;
    public static int settings_style_liquid_glass_desc = 2131823171;
    public static int settings_style_liquid_glass_intensity = 2131823172;
    public static int settings_style_liquid_glass_intensity_desc = 2131823173;
    public static int settings_style_liquid_glass_press_glow = 2131823174;
    public static int settings_style_liquid_glass_press_glow_desc = 2131823175;
    public static int settings_style_main_handle = 2131823176;
    public static int settings_style_main_handle_desc = 2131823177;
    public static int settings_style_overlay_control = 2131823178;
    public static int settings_style_overlay_control_desc = 2131823179;
    public static int settings_style_overlay_control_entry_desc = 2131823180;
    /**
     * "sync" sorts after "style" because "y" follows "t". So the dark-mode sync pair sits between
     * the style_ block and the system_bars block.
     */
    public static int settings_sync_dark_mode_to_hass = 2131823181;
    public static int settings_sync_dark_mode_to_hass_desc = 2131823182;
    public static int settings_system_bars = 2131823183;
    public static int settings_system_bars_ha_display = 2131823184;
    public static int settings_system_bars_ha_display_desc = 2131823185;
    public static int settings_system_bars_hide_both = 2131823186;
    public static int settings_system_bars_hide_both_desc = 2131823187;
    public static int settings_system_bars_hide_nav = 2131823188;
    public static int settings_system_bars_hide_nav_desc = 2131823189;
    public static int settings_system_bars_hide_status = 2131823190;
    public static int settings_system_bars_hide_status_desc = 2131823191;
    public static int settings_system_bars_show = 2131823192;
    public static int settings_system_bars_show_desc = 2131823193;
    public static int settings_system_launcher = 2131823194;
    public static int settings_system_launcher_not_set = 2131823195;
    public static int settings_system_launcher_picker_desc = 2131823196;
    public static int settings_system_launcher_selectable_desc = 2131823197;
    public static int settings_system_launcher_switch_hint = 2131823198;
    public static int settings_tap_to_enter = 2131823199;
    public static int settings_timer_stop_button = 2131823200;
    public static int settings_timer_stop_button_desc = 2131823201;
    public static int settings_timer_stop_button_desc_no_stop = 2131823202;
    public static int settings_touch_sound = 2131823203;
    public static int settings_touch_sound_desc = 2131823204;
    public static int settings_transparent_settings_button = 2131823205;
    public static int settings_transparent_settings_button_desc = 2131823206;
    public static int settings_update_action_install = 2131823207;
    public static int settings_update_action_patch = 2131823208;
    public static int settings_update_action_reinstall = 2131823209;
    public static int settings_update_action_unavailable = 2131823210;
    public static int settings_update_action_update = 2131823211;
    public static int settings_update_auto = 2131823212;
    public static int settings_update_auto_desc = 2131823213;
    public static int settings_update_check_on_launch = 2131823214;
    public static int settings_update_check_on_launch_desc = 2131823215;
    public static int settings_update_downgrade_export = 2131823216;
    public static int settings_update_downgrade_exporting = 2131823217;
    public static int settings_update_downgrade_later = 2131823218;
    public static int settings_update_downgrade_message = 2131823219;
    public static int settings_update_downgrade_step_export = 2131823220;
    public static int settings_update_downgrade_step_install = 2131823221;
    public static int settings_update_downgrade_step_uninstall = 2131823222;
    public static int settings_update_downgrade_tip = 2131823223;
    public static int settings_update_downgrade_title = 2131823224;
    public static int settings_update_downgrade_uninstall = 2131823225;
    public static int settings_update_download_builtin = 2131823226;
    public static int settings_update_download_builtin_desc = 2131823227;
    public static int settings_update_download_method = 2131823228;
    public static int settings_update_download_method_desc = 2131823229;
    public static int settings_update_download_system = 2131823230;
    public static int settings_update_download_system_desc = 2131823231;
    public static int settings_update_empty_notes = 2131823232;
    public static int settings_update_ha_entity = 2131823233;
    public static int settings_update_ha_entity_desc = 2131823234;
    public static int settings_update_ignore = 2131823235;
    public static int settings_update_ignore_desc = 2131823236;
    public static int settings_update_load_failed = 2131823237;
    public static int settings_update_loading = 2131823238;
    public static int settings_update_mark_current = 2131823239;
    public static int settings_update_mark_latest = 2131823240;
    public static int settings_update_mark_pre = 2131823241;
    public static int settings_update_phase_checking = 2131823242;
    public static int settings_update_phase_confirm = 2131823243;
    public static int settings_update_phase_done = 2131823244;
    public static int settings_update_phase_downloaded = 2131823245;
    public static int settings_update_phase_downloading = 2131823246;
    /**
     * A _pct variant sorts directly after its base name, since "_" plus more characters follows
     * the bare name. downloading is 2131823246 and downloading_pct 2131823247; system is
     * 2131823253 and system_pct 2131823254.
     */
    public static int settings_update_phase_downloading_pct = 2131823247;
    public static int settings_update_phase_failed = 2131823248;
    public static int settings_update_phase_installing = 2131823249;
    public static int settings_update_phase_paused = 2131823250;
    public static int settings_update_phase_rebooting = 2131823251;
    public static int settings_update_phase_reopening = 2131823252;
    public static int settings_update_phase_system = 2131823253;
    public static int settings_update_phase_system_pct = 2131823254;
    public static int settings_update_phase_verifying = 2131823255;
    public static int settings_update_prefs_entry = 2131823256;
    public static int settings_update_prefs_entry_desc = 2131823257;
    public static int settings_update_reopen = 2131823258;
    public static int settings_update_reopen_desc = 2131823259;
    public static int settings_update_retry = 2131823260;
    public static int settings_update_start_services = 2131823261;
    public static int settings_update_start_services_desc = 2131823262;
    public static int settings_update_version = 2131823263;
    public static int settings_usage_guide_copy = 2131823264;
    public static int settings_usage_guide_dismiss = 2131823265;
    public static int settings_usage_guide_title = 2131823266;
    public static int settings_video_fps = 2131823267;
    public static int settings_video_fps_desc = 2131823268;
    public static int settings_video_fps_format = 2131823269;
    public static int settings_video_resolution = 2131823270;
    /**
     * Resolution suffixes are compared as text, not as numbers. 240, 360, 480 and 720 all have
     * three digits, so text order and numeric order agree here (2131823271 to 2131823274). A
     * four-digit suffix starting with "1" would sort before 240.
     */
    public static int settings_video_resolution_240 = 2131823271;
    public static int settings_video_resolution_360 = 2131823272;
    public static int settings_video_resolution_480 = 2131823273;
    public static int settings_video_resolution_720 = 2131823274;
    public static int settings_vinyl_cover = 2131823275;
    public static int settings_vinyl_cover_desc = 2131823276;
    public static int settings_vinyl_cover_entry_desc = 2131823277;
    public static int settings_vinyl_cover_ha_display = 2131823278;
    public static int settings_vinyl_cover_ha_display_desc = 2131823279;
    public static int settings_voice_aec_preview_desc = 2131823280;
    public static int settings_voice_aec_preview_title = 2131823281;
    public static int settings_voice_audio_event_entry_desc = 2131823282;
    public static int settings_voice_audio_event_entry_title = 2131823283;
    public static int settings_voice_call_answer_required = 2131823284;
    public static int settings_voice_call_answer_required_desc = 2131823285;
    public static int settings_voice_call_video_quality = 2131823286;
    public static int settings_voice_call_video_quality_desc = 2131823287;
    public static int settings_voice_call_video_quality_high = 2131823288;
    public static int settings_voice_call_video_quality_high_desc = 2131823289;
    public static int settings_voice_call_video_quality_smooth = 2131823290;
    public static int settings_voice_call_video_quality_smooth_desc = 2131823291;
    public static int settings_voice_call_video_quality_ultra = 2131823292;
    public static int settings_voice_call_video_quality_ultra_desc = 2131823293;
    /**
     * channel_enabled (2131823294) precedes the channel_off_ names because "e" sorts before "o".
     * The confirm dialog names that follow (2131823296 to 2131823300) are ordered by their own
     * suffixes: cancel, confirm, confirm_message, confirm_title, syncing.
     */
    public static int settings_voice_channel_enabled = 2131823294;
    public static int settings_voice_channel_enabled_desc = 2131823295;
    public static int settings_voice_channel_off_cancel = 2131823296;
    public static int settings_voice_channel_off_confirm = 2131823297;
    public static int settings_voice_channel_off_confirm_message = 2131823298;
    public static int settings_voice_channel_off_confirm_title = 2131823299;
    public static int settings_voice_channel_off_syncing = 2131823300;
    public static int settings_voice_echo_cancellation_entry_desc = 2131823301;
    public static int settings_voice_echo_cancellation_entry_title = 2131823302;
    public static int settings_voice_edge_glow = 2131823303;
    public static int settings_voice_edge_glow_desc = 2131823304;
    public static int settings_voice_edge_glow_level = 2131823305;
    public static int settings_voice_edge_glow_level_desc = 2131823306;
    public static int settings_voice_edge_glow_opacity = 2131823307;
    public static int settings_voice_edge_glow_opacity_desc = 2131823308;
    public static int settings_voice_feedback_accent_desc = 2131823309;
    public static int settings_voice_feedback_accent_entry_desc = 2131823310;
    public static int settings_voice_feedback_accent_title = 2131823311;
    public static int settings_voice_feedback_accent_unused_button_mode = 2131823312;
    public static int settings_voice_flow_inbound_desc = 2131823313;
    public static int settings_voice_flow_inbound_title = 2131823314;
    public static int settings_voice_flow_node_local = 2131823315;
    public static int settings_voice_flow_node_remote = 2131823316;
    public static int settings_voice_flow_outbound_desc = 2131823317;
    public static int settings_voice_flow_outbound_title = 2131823318;
    public static int settings_voice_inbound_call_section = 2131823319;
    public static int settings_voice_inbound_message_section = 2131823320;
    public static int settings_voice_master = 2131823321;
    public static int settings_voice_master_desc = 2131823322;
    /**
     * voice_message_ names follow voice_master because "ma" sorts before "me". Within them,
     * delay_minutes, display_name, overlay and receive keep plain text order, and
     * receive_mode_desc (2131823340) comes after receive_mode_board_desc (2131823339).
     */
    public static int settings_voice_message_delay_minutes = 2131823323;
    public static int settings_voice_message_delay_minutes_desc = 2131823324;
    public static int settings_voice_message_display_name = 2131823325;
    public static int settings_voice_message_display_name_desc = 2131823326;
    public static int settings_voice_message_display_name_dialog_desc = 2131823327;
    public static int settings_voice_message_display_name_placeholder = 2131823328;
    public static int settings_voice_message_overlay = 2131823329;
    public static int settings_voice_message_overlay_desc = 2131823330;
    public static int settings_voice_message_overlay_ha_switch = 2131823331;
    public static int settings_voice_message_overlay_ha_switch_desc = 2131823332;
    public static int settings_voice_message_receive = 2131823333;
    public static int settings_voice_message_receive_desc = 2131823334;
    public static int settings_voice_message_receive_mode = 2131823335;
    public static int settings_voice_message_receive_mode_auto = 2131823336;
    public static int settings_voice_message_receive_mode_auto_desc = 2131823337;
    public static int settings_voice_message_receive_mode_board = 2131823338;
    public static int settings_voice_message_receive_mode_board_desc = 2131823339;
    public static int settings_voice_message_receive_mode_desc = 2131823340;
    /**
     * mic_preview_ names come before microphone_entry_ names (2131823352) because "_" sorts after
     * letters only in some orderings. Here the values show "mic_" before "micr", so the underscore
     * sorts before "r" in this ordering.
     */
    public static int settings_voice_mic_preview_failed = 2131823341;
    public static int settings_voice_mic_preview_pause = 2131823342;
    public static int settings_voice_mic_preview_play = 2131823343;
    public static int settings_voice_mic_preview_play_processed = 2131823344;
    public static int settings_voice_mic_preview_play_raw = 2131823345;
    public static int settings_voice_mic_preview_record = 2131823346;
    public static int settings_voice_mic_preview_recorded = 2131823347;
    public static int settings_voice_mic_preview_recording = 2131823348;
    public static int settings_voice_mic_preview_section = 2131823349;
    public static int settings_voice_mic_preview_start_test = 2131823350;
    public static int settings_voice_mic_preview_stop = 2131823351;
    public static int settings_voice_microphone_entry_desc = 2131823352;
    public static int settings_voice_microphone_entry_title = 2131823353;
    /**
     * settings_voice_mod_note_ names come before settings_voice_mod_open_config (2131823360)
     * because "n" precedes "o". The note steps are ordered service then wyoming by spelling, not
     * by any sequence of use.
     */
    public static int settings_voice_mod_note_fill = 2131823354;
    public static int settings_voice_mod_note_footer = 2131823355;
    public static int settings_voice_mod_note_ip = 2131823356;
    public static int settings_voice_mod_note_port = 2131823357;
    public static int settings_voice_mod_note_step_service = 2131823358;
    public static int settings_voice_mod_note_step_wyoming = 2131823359;
    public static int settings_voice_mod_open_config = 2131823360;
    public static int settings_voice_noise_suppression_entry_desc = 2131823361;
    public static int settings_voice_noise_suppression_entry_title = 2131823362;
    public static int settings_voice_ns_preview_desc = 2131823363;
    public static int settings_voice_ns_preview_title = 2131823364;
    public static int settings_voice_outbound_capabilities = 2131823365;
    public static int settings_voice_outbound_capabilities_desc = 2131823366;
    public static int settings_voice_outbound_capability_call = 2131823367;
    public static int settings_voice_outbound_capability_call_desc = 2131823368;
    public static int settings_voice_outbound_capability_intercom = 2131823369;
    public static int settings_voice_outbound_capability_intercom_desc = 2131823370;
    public static int settings_voice_print_auto_sheet_desc = 2131823371;
    public static int settings_voice_print_auto_sheet_local = 2131823372;
    public static int settings_voice_print_auto_sheet_no_verify = 2131823373;
    public static int settings_voice_print_auto_sheet_offline = 2131823374;
    public static int settings_voice_print_auto_sheet_sensor = 2131823375;
    public static int settings_voice_print_auto_sheet_title = 2131823376;
    public static int settings_voice_print_disable_cancel = 2131823377;
    public static int settings_voice_print_disable_confirm_message = 2131823378;
    public static int settings_voice_print_disable_confirm_ok = 2131823379;
    public static int settings_voice_print_disable_confirm_title = 2131823380;
    public static int settings_voice_print_enabled = 2131823381;
    public static int settings_voice_print_enabled_desc = 2131823382;
    public static int settings_voice_print_entry_desc = 2131823383;
    public static int settings_voice_print_entry_title = 2131823384;
    /**
     * The voice_print_manual_ names (2131823385 to 2131823403) are sorted by suffix, not by the
     * order a flow would show them. all_complete comes first and service_required last. Code must
     * not rely on adjacent values for consecutive steps.
     */
    public static int settings_voice_print_manual_all_complete = 2131823385;
    public static int settings_voice_print_manual_awaiting_next = 2131823386;
    public static int settings_voice_print_manual_complete = 2131823387;
    public static int settings_voice_print_manual_enroll_desc = 2131823388;
    public static int settings_voice_print_manual_enroll_summary = 2131823389;
    public static int settings_voice_print_manual_enroll_title = 2131823390;
    public static int settings_voice_print_manual_failed = 2131823391;
    public static int settings_voice_print_manual_hass_required = 2131823392;
    public static int settings_voice_print_manual_listening = 2131823393;
    public static int settings_voice_print_manual_microphone_muted_required = 2131823394;
    public static int settings_voice_print_manual_microphone_permission_required = 2131823395;
    public static int settings_voice_print_manual_next_user = 2131823396;
    public static int settings_voice_print_manual_processing = 2131823397;
    public static int settings_voice_print_manual_progress = 2131823398;
    public static int settings_voice_print_manual_prompt = 2131823399;
    public static int settings_voice_print_manual_recording_for = 2131823400;
    public static int settings_voice_print_manual_sample_ok = 2131823401;
    public static int settings_voice_print_manual_saving = 2131823402;
    /**
     * This is the highest value, 2131823403. A new name that sorts before this one falls inside
     * the sequence, and keeping the run gap-free then moves every later value up by one. Any
     * stored copy of one of those values would then point to a different name.
     */
    public static int settings_voice_print_manual_service_required = 2131823403;
}

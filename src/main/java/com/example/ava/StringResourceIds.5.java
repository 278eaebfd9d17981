package com.example.ava;

// String resource ID constants for the settings screens.
public abstract class StringResourceIds {
  /**
   * Every value here is one greater than the field before it, and the values rise in the same
   * order as the names sort as text. Adding a name between two existing ones means no free value
   * remains for it without renumbering the fields after it. Keep every value distinct, because two
   * names sharing a value would look up the same string.
   */
  public static int settings_continuous_conversation_desc = 2131822337;

  public static int settings_continuous_conversation_submode = 2131822338;

  public static int settings_crash_self_heal = 2131822339;

  public static int settings_crash_self_heal_desc = 2131822340;

  public static int settings_crash_self_heal_overlay_desc = 2131822341;

  public static int settings_crash_self_heal_overlay_title = 2131822342;

  public static int settings_current = 2131822343;

  public static int settings_custom_scene_count = 2131822344;

  public static int settings_custom_scene_loaded = 2131822345;

  public static int settings_custom_scene_loading = 2131822346;

  public static int settings_custom_scene_not_configured = 2131822347;

  public static int settings_custom_scene_url = 2131822348;

  public static int settings_custom_scene_url_placeholder = 2131822349;

  public static int settings_dark_mode = 2131822350;

  public static int settings_dark_mode_desc = 2131822351;

  public static int settings_dawn_entity_ha_slots = 2131822352;

  public static int settings_dawn_entity_ha_slots_desc = 2131822353;

  public static int settings_dawn_entity_slot = 2131822354;

  public static int settings_dawn_entity_slot_entity = 2131822355;

  public static int settings_dawn_entity_slot_entity_hint = 2131822356;

  public static int settings_dawn_entity_slot_icon = 2131822357;

  public static int settings_dawn_entity_slot_label = 2131822358;

  public static int settings_dawn_entity_slot_label_hint = 2131822359;

  public static int settings_dawn_entity_slots = 2131822360;

  public static int settings_dawn_entity_slots_configure = 2131822361;

  public static int settings_dawn_entity_slots_desc = 2131822362;

  public static int settings_dawn_iso_time = 2131822363;

  public static int settings_dawn_iso_time_desc = 2131822364;

  public static int settings_dawn_merge_weather_icons = 2131822365;

  public static int settings_dawn_merge_weather_icons_desc = 2131822366;

  public static int settings_dawn_wallpaper = 2131822367;

  public static int settings_dawn_wallpaper_desc = 2131822368;

  public static int settings_dawn_wallpaper_source = 2131822369;

  public static int settings_dawn_wallpaper_source_desc = 2131822370;

  public static int settings_dawn_wallpaper_source_hint = 2131822371;

  public static int settings_debug = 2131822372;

  public static int settings_device_control_kill = 2131822373;

  public static int settings_device_control_pin = 2131822374;

  public static int settings_device_control_pin_failed = 2131822375;

  public static int settings_device_control_restart = 2131822376;

  public static int settings_device_control_title = 2131822377;

  public static int settings_device_control_unpin = 2131822378;

  public static int settings_device_info = 2131822379;

  public static int settings_device_logs_copied = 2131822380;

  public static int settings_device_logs_copy = 2131822381;

  public static int settings_device_logs_empty = 2131822382;

  public static int settings_device_logs_entry_desc = 2131822383;

  public static int settings_device_logs_export = 2131822384;

  public static int settings_device_logs_export_desc = 2131822385;

  public static int settings_device_logs_kind_crash = 2131822386;

  public static int settings_device_logs_kind_exit = 2131822387;

  public static int settings_device_logs_kind_kill = 2131822388;

  public static int settings_device_logs_kind_native = 2131822389;

  public static int settings_device_logs_kind_other = 2131822390;

  public static int settings_device_logs_kind_renderer = 2131822391;

  public static int settings_device_logs_kind_restart = 2131822392;

  public static int settings_device_logs_kind_stall = 2131822393;

  public static int settings_device_logs_kind_stall_restart = 2131822394;

  public static int settings_device_logs_off_hint = 2131822395;

  public static int settings_device_logs_stuck_ms = 2131822396;

  public static int settings_device_logs_title = 2131822397;

  public static int settings_device_logs_watchdog = 2131822398;

  public static int settings_device_logs_watchdog_desc = 2131822399;

  public static int settings_device_logs_watchdog_fused = 2131822400;

  public static int settings_device_logs_watchdog_needs_heal = 2131822401;

  public static int settings_device_not_supported = 2131822402;

  public static int settings_diagnostic_battery_level = 2131822403;

  public static int settings_diagnostic_battery_level_desc = 2131822404;

  public static int settings_diagnostic_battery_voltage = 2131822405;

  public static int settings_diagnostic_battery_voltage_desc = 2131822406;

  public static int settings_diagnostic_bluetooth = 2131822407;

  public static int settings_diagnostic_bluetooth_desc = 2131822408;

  public static int settings_diagnostic_charging_status = 2131822409;

  public static int settings_diagnostic_charging_status_desc = 2131822410;

  public static int settings_diagnostic_ip = 2131822411;

  public static int settings_diagnostic_ip_desc = 2131822412;

  public static int settings_diagnostic_kill_app = 2131822413;

  public static int settings_diagnostic_kill_app_desc = 2131822414;

  public static int settings_diagnostic_last_used_app = 2131822415;

  public static int settings_diagnostic_last_used_app_desc = 2131822416;

  public static int settings_diagnostic_memory = 2131822417;

  public static int settings_diagnostic_memory_desc = 2131822418;

  public static int settings_diagnostic_music_active = 2131822419;

  public static int settings_diagnostic_music_active_desc = 2131822420;

  public static int settings_diagnostic_network_type = 2131822421;

  public static int settings_diagnostic_network_type_desc = 2131822422;

  public static int settings_diagnostic_reboot = 2131822423;

  public static int settings_diagnostic_reboot_desc = 2131822424;

  public static int settings_diagnostic_sensor = 2131822425;

  public static int settings_diagnostic_sensor_desc = 2131822426;

  public static int settings_diagnostic_storage = 2131822427;

  public static int settings_diagnostic_storage_desc = 2131822428;

  public static int settings_diagnostic_uptime = 2131822429;

  public static int settings_diagnostic_uptime_desc = 2131822430;

  public static int settings_diagnostic_wifi = 2131822431;

  public static int settings_diagnostic_wifi_desc = 2131822432;

  public static int settings_display_scale = 2131822433;

  public static int settings_display_scale_desc = 2131822434;

  public static int settings_display_size = 2131822435;

  public static int settings_display_size_desc = 2131822436;

  public static int settings_display_size_error = 2131822437;

  public static int settings_dream_clock = 2131822438;

  public static int settings_dream_clock_appearance_desc = 2131822439;

  public static int settings_dream_clock_appearance_title = 2131822440;

  public static int settings_dream_clock_desc = 2131822441;

  public static int settings_dream_clock_face = 2131822442;

  public static int settings_dream_clock_face_desc = 2131822443;

  public static int settings_dream_clock_face_fill = 2131822444;

  public static int settings_dream_clock_face_fill_chip = 2131822445;

  public static int settings_dream_clock_face_fill_desc = 2131822446;

  public static int settings_dream_clock_face_flip = 2131822447;

  public static int settings_dream_clock_face_flip_chip = 2131822448;

  public static int settings_dream_clock_face_flip_desc = 2131822449;

  public static int settings_dream_clock_face_mechanical = 2131822450;

  public static int settings_dream_clock_face_mechanical_chip = 2131822451;

  public static int settings_dream_clock_face_mechanical_desc = 2131822452;

  public static int settings_dream_clock_face_standby = 2131822453;

  public static int settings_dream_clock_face_standby_desc = 2131822454;

  public static int settings_dream_clock_flip_font = 2131822455;

  public static int settings_dream_clock_flip_font_condensed = 2131822456;

  public static int settings_dream_clock_flip_font_desc = 2131822457;

  public static int settings_dream_clock_flip_font_mono = 2131822458;

  public static int settings_dream_clock_flip_font_serif = 2131822459;

  public static int settings_dream_clock_flip_font_system = 2131822460;

  public static int settings_dream_clock_flip_style_ha_select = 2131822461;

  public static int settings_dream_clock_flip_style_ha_select_desc = 2131822462;

  public static int settings_dream_clock_ha_switch = 2131822463;

  public static int settings_dream_clock_ha_switch_desc = 2131822464;

  public static int settings_dream_clock_show_seconds = 2131822465;

  public static int settings_dream_clock_show_seconds_desc = 2131822466;

  public static int settings_dream_clock_show_seconds_short = 2131822467;

  public static int settings_dream_clock_smart_aod = 2131822468;

  public static int settings_dream_clock_smart_aod_desc = 2131822469;

  public static int settings_dream_clock_smart_aod_mask = 2131822470;

  public static int settings_dream_clock_smart_aod_mask_desc = 2131822471;

  public static int settings_dream_clock_smart_aod_timeout = 2131822472;

  public static int settings_dream_clock_smart_aod_timeout_desc = 2131822473;

  public static int settings_dream_clock_timer_entity = 2131822474;

  public static int settings_dream_clock_timer_entity_desc = 2131822475;

  public static int settings_dream_clock_timer_entity_empty = 2131822476;

  public static int settings_dream_clock_timer_sound = 2131822477;

  public static int settings_dream_clock_timer_sound_desc = 2131822478;

  public static int settings_environment_light_sensor = 2131822479;

  public static int settings_environment_light_sensor_desc = 2131822480;

  public static int settings_environment_magnetic_sensor = 2131822481;

  public static int settings_environment_magnetic_sensor_desc = 2131822482;

  public static int settings_environment_noise_frequency_sensor = 2131822483;

  public static int settings_environment_noise_frequency_sensor_desc = 2131822484;

  public static int settings_environment_sensor = 2131822485;

  public static int settings_environment_sensor_desc = 2131822486;

  public static int settings_eq_mini_player = 2131822487;

  public static int settings_eq_mini_player_desc = 2131822488;

  public static int settings_elsabex_encryption_key_clear = 2131822489;

  public static int settings_elsabex_encryption_key_copy = 2131822490;

  public static int settings_elsabex_encryption_key_generate = 2131822491;

  public static int settings_elsabex_encryption_key_hint = 2131822492;

  public static int settings_elsabex_encryption_key_off = 2131822493;

  public static int settings_elsabex_encryption_key_on = 2131822494;

  public static int settings_elsabex_entry_desc = 2131822495;

  public static int settings_elsabex_entry_title = 2131822496;

  public static int settings_elsabex_identity_desc = 2131822497;

  public static int settings_elsabex_identity_regenerate = 2131822498;

  public static int settings_elsabex_identity_regenerate_hint = 2131822499;

  public static int settings_exit_keyword_stop = 2131822500;

  public static int settings_exit_keyword_stop_desc = 2131822501;

  public static int settings_experimental = 2131822502;

  public static int settings_expose_elsabex_media_player = 2131822503;

  public static int settings_expose_elsabex_media_player_desc = 2131822504;

  public static int settings_face_box = 2131822505;

  public static int settings_face_box_desc = 2131822506;

  /**
   * This group sorts as text, not in display order. The four option names come first (aggressive
   * 2131822507, default 2131822508, missing 2131822510, relaxed 2131822511), desc takes 2131822509
   * between them, and the title comes last at 2131822512. Code that expects the title value to
   * precede its options, or that loops over the values to list the options, gets the wrong
   * sequence.
   */
  public static int settings_finished_speaking_aggressive = 2131822507;

  public static int settings_finished_speaking_default = 2131822508;

  public static int settings_finished_speaking_desc = 2131822509;

  public static int settings_finished_speaking_missing = 2131822510;

  public static int settings_finished_speaking_relaxed = 2131822511;

  public static int settings_finished_speaking_title = 2131822512;

  public static int settings_floating_window = 2131822513;

  public static int settings_floating_window_desc = 2131822514;

  public static int settings_force_orientation = 2131822515;

  public static int settings_force_orientation_desc = 2131822516;

  public static int settings_force_orientation_mode = 2131822517;

  public static int settings_force_orientation_mode_desc = 2131822518;

  public static int settings_group_bluetooth = 2131822519;

  public static int settings_group_bluetooth_desc = 2131822520;

  /**
   * The _en entry of each settings_group_* name comes right after that name's _desc entry, because
   * "_desc" sorts before "_en". For bluetooth that gives name 2131822519, desc 2131822520 and en
   * 2131822521.
   */
  public static int settings_group_bluetooth_en = 2131822521;

  public static int settings_group_browser = 2131822522;

  public static int settings_group_browser_desc = 2131822523;

  public static int settings_group_browser_en = 2131822524;

  public static int settings_group_connection = 2131822525;

  public static int settings_group_connection_desc = 2131822526;

  public static int settings_group_connection_en = 2131822527;

  public static int settings_group_experimental = 2131822528;

  public static int settings_group_experimental_desc = 2131822529;

  public static int settings_group_experimental_en = 2131822530;

  public static int settings_group_interaction = 2131822531;

  public static int settings_group_interaction_desc = 2131822532;

  public static int settings_group_interaction_en = 2131822533;

  public static int settings_group_root = 2131822534;

  public static int settings_group_root_desc = 2131822535;

  public static int settings_group_root_en = 2131822536;

  public static int settings_group_screensaver = 2131822537;

  public static int settings_group_screensaver_desc = 2131822538;

  public static int settings_group_screensaver_en = 2131822539;

  public static int settings_group_service = 2131822540;

  public static int settings_group_service_desc = 2131822541;

  public static int settings_group_service_en = 2131822542;

  public static int settings_ha_allow_service_calls = 2131822543;

  public static int settings_ha_allow_service_calls_desc = 2131822544;

  public static int settings_ha_allow_service_calls_off = 2131822545;

  public static int settings_ha_bt_cleanup = 2131822546;

  public static int settings_ha_bt_cleanup_action = 2131822547;

  public static int settings_ha_bt_cleanup_confirm = 2131822548;

  public static int settings_ha_bt_cleanup_confirm_title = 2131822549;

  public static int settings_ha_bt_cleanup_desc = 2131822550;

  public static int settings_ha_bt_cleanup_done = 2131822551;

  public static int settings_ha_bt_cleanup_need_off = 2131822552;

  public static int settings_ha_bt_cleanup_need_ws = 2131822553;

  public static int settings_ha_bt_cleanup_no_device = 2131822554;

  public static int settings_ha_bt_cleanup_no_via = 2131822555;

  public static int settings_ha_bt_cleanup_none = 2131822556;

  public static int settings_ha_bt_cleanup_partial = 2131822557;

  public static int settings_ha_bt_cleanup_working = 2131822558;

  public static int settings_ha_conn_auth_invalid = 2131822559;

  public static int settings_ha_conn_failed = 2131822560;

  public static int settings_ha_conn_secure = 2131822561;

  public static int settings_ha_connected = 2131822562;

  public static int settings_ha_connecting = 2131822563;

  public static int settings_ha_disconnect = 2131822564;

  public static int settings_ha_disconnected = 2131822565;

  public static int settings_ha_discover = 2131822566;

  public static int settings_ha_discover_stop = 2131822567;

  public static int settings_ha_entity_empty = 2131822568;

  public static int settings_ha_entity_picker = 2131822569;

  public static int settings_ha_entity_picker_desc = 2131822570;

  public static int settings_ha_entity_picker_dialog_desc = 2131822571;

  public static int settings_ha_entity_search_hint = 2131822572;

  public static int settings_ha_entry_desc = 2131822573;

  public static int settings_ha_entry_desc_connected = 2131822574;

  public static int settings_ha_entry_on = 2131822575;

  public static int settings_ha_entry_optional = 2131822576;

  public static int settings_ha_entry_title = 2131822577;

  public static int settings_ha_guide = 2131822578;

  public static int settings_ha_guide_dismiss = 2131822579;

  public static int settings_ha_history_backfill = 2131822580;

  public static int settings_ha_history_backfill_desc = 2131822581;

  public static int settings_ha_live_state = 2131822582;

  public static int settings_ha_live_state_desc = 2131822583;

  public static int settings_ha_login_btn = 2131822584;

  public static int settings_ha_login_token_hint = 2131822585;

  public static int settings_ha_login_url_hint = 2131822586;

  public static int settings_ha_login_url_label = 2131822587;

  public static int settings_ha_media_bearer = 2131822588;

  public static int settings_ha_media_bearer_desc = 2131822589;

  public static int settings_ha_media_player = 2131822590;

  public static int settings_ha_media_player_desc = 2131822591;

  public static int settings_ha_media_player_dialog_desc = 2131822592;

  public static int settings_ha_page_title = 2131822593;

  public static int settings_ha_pipeline_conversation = 2131822594;

  public static int settings_ha_pipeline_detail_title = 2131822595;

  public static int settings_ha_pipeline_edit_desc = 2131822596;

  public static int settings_ha_pipeline_empty = 2131822597;

  public static int settings_ha_pipeline_guide = 2131822598;

  public static int settings_ha_pipeline_is_preferred = 2131822599;

  public static int settings_ha_pipeline_lang = 2131822600;

  public static int settings_ha_pipeline_preferred = 2131822601;

  public static int settings_ha_pipeline_set_preferred = 2131822602;

  public static int settings_ha_pipeline_stt = 2131822603;

  public static int settings_ha_pipeline_tts = 2131822604;

  public static int settings_ha_pipeline_tts_voice = 2131822605;

  public static int settings_ha_pipeline_wake_word = 2131822606;

  public static int settings_ha_scan_mode_sync = 2131822607;

  public static int settings_ha_scan_mode_sync_desc = 2131822608;

  public static int settings_ha_switch_overlay = 2131822609;

  public static int settings_ha_switch_overlay_desc = 2131822610;

  public static int settings_ha_tab_check = 2131822611;

  public static int settings_ha_tab_pipeline = 2131822612;

  public static int settings_ha_tab_wake = 2131822613;

  public static int settings_ha_vinyl_cover = 2131822614;

  public static int settings_ha_vinyl_cover_desc = 2131822615;

  public static int settings_ha_weather_entity = 2131822616;

  public static int settings_ha_weather_entity_desc = 2131822617;

  public static int settings_ha_weather_entity_short_desc = 2131822618;

  public static int settings_ha_ws_call_service = 2131822619;

  public static int settings_ha_ws_call_service_desc = 2131822620;

  public static int settings_header_char_count = 2131822621;

  public static int settings_header_subtitle_label = 2131822622;

  public static int settings_header_text = 2131822623;

  public static int settings_header_text_desc = 2131822624;

  public static int settings_header_text_dialog_desc = 2131822625;

  public static int settings_header_text_value_format = 2131822626;

  public static int settings_header_title_label = 2131822627;

  public static int settings_hide_header = 2131822628;

  public static int settings_hide_header_desc = 2131822629;

  public static int settings_home_interface = 2131822630;

  public static int settings_home_pin_anti_brute = 2131822631;

  public static int settings_home_pin_anti_brute_desc = 2131822632;

  public static int settings_home_pin_change = 2131822633;

  public static int settings_home_pin_change_desc = 2131822634;

  public static int settings_home_pin_idle_timeout = 2131822635;

  public static int settings_home_pin_idle_timeout_desc = 2131822636;

  /**
   * The minutes and seconds entries sit next to each other only because their names share the
   * settings_home_pin_idle_timeout_ prefix. Their values, 2131822637 and 2131822638, say nothing
   * about which unit a caller should pick.
   */
  public static int settings_home_pin_idle_timeout_minutes = 2131822637;

  public static int settings_home_pin_idle_timeout_seconds = 2131822638;

  public static int settings_home_pin_length = 2131822639;

  public static int settings_home_pin_length_desc = 2131822640;

  public static int settings_home_pin_length_option = 2131822641;

  public static int settings_home_pin_lock = 2131822642;

  public static int settings_home_pin_lock_desc = 2131822643;

  public static int settings_home_pin_lock_enable = 2131822644;

  public static int settings_home_pin_lock_enable_desc = 2131822645;

  public static int settings_home_pin_lock_target = 2131822646;

  public static int settings_home_pin_lock_target_desc = 2131822647;

  public static int settings_home_pin_lock_target_home = 2131822648;

  public static int settings_home_pin_lock_target_home_desc = 2131822649;

  public static int settings_home_pin_lock_target_settings = 2131822650;

  public static int settings_home_pin_lock_target_settings_desc = 2131822651;

  public static int settings_home_pin_shuffle_keypad = 2131822652;

  public static int settings_home_pin_shuffle_keypad_desc = 2131822653;

  public static int settings_image_size = 2131822654;

  /**
   * The size suffixes sort as text, not as numbers. That puts 1080 at 2131822655, ahead of 500 at
   * 2131822656 and 720 at 2131822657, with original last at 2131822658. The numeric value does not
   * order the sizes from small to large.
   */
  public static int settings_image_size_1080 = 2131822655;

  public static int settings_image_size_500 = 2131822656;

  public static int settings_image_size_720 = 2131822657;

  public static int settings_image_size_original = 2131822658;

  public static int settings_intent_launcher = 2131822659;

  public static int settings_intent_launcher_desc = 2131822660;

  public static int settings_intent_launcher_entry_desc = 2131822661;

  public static int settings_intent_launcher_ha_display = 2131822662;

  public static int settings_intent_launcher_ha_display_desc = 2131822663;

  public static int settings_intent_launcher_usage_call_content = 2131822664;

  public static int settings_intent_launcher_usage_call_title = 2131822665;

  public static int settings_intent_launcher_usage_desc = 2131822666;

  public static int settings_intent_launcher_usage_format_content = 2131822667;

  public static int settings_intent_launcher_usage_format_title = 2131822668;

  public static int settings_interaction_group_playback_desc = 2131822669;

  public static int settings_interaction_group_playback_title = 2131822670;

  public static int settings_interaction_group_quick_entity_desc = 2131822671;

  public static int settings_interaction_group_quick_entity_title = 2131822672;

  public static int settings_interaction_group_scene_desc = 2131822673;

  public static int settings_interaction_group_scene_title = 2131822674;

  public static int settings_interaction_group_voice_message_desc = 2131822675;

  public static int settings_interaction_group_voice_message_title = 2131822676;

  public static int settings_keep_cpu_awake_screen_off = 2131822677;

  public static int settings_keep_cpu_awake_screen_off_desc = 2131822678;

  public static int settings_keep_screen_on = 2131822679;

  public static int settings_keep_screen_on_desc = 2131822680;

  public static int settings_manual_dismiss_button = 2131822681;

  public static int settings_manual_dismiss_button_desc = 2131822682;

  public static int settings_mass_api_client_cert_change = 2131822683;

  public static int settings_mass_api_client_cert_chooser_failed = 2131822684;

  public static int settings_mass_api_client_cert_no_activity = 2131822685;

  public static int settings_mass_api_client_cert_none = 2131822686;

  public static int settings_mass_api_client_cert_pkcs12_bad = 2131822687;

  public static int settings_mass_api_client_cert_pkcs12_hint = 2131822688;

  public static int settings_mass_api_client_cert_pkcs12_label = 2131822689;

  public static int settings_mass_api_client_cert_pkcs12_title = 2131822690;

  public static int settings_mass_api_client_cert_pkcs12_unreadable = 2131822691;

  public static int settings_mass_api_client_cert_remove = 2131822692;

  public static int settings_mass_api_client_cert_select = 2131822693;

  public static int settings_mass_api_client_cert_selected = 2131822694;

  public static int settings_mass_api_client_cert_title = 2131822695;

  /**
   * This field holds the highest value in the class, 2131822696. 2131822696 minus 2131822337 is
   * 359, so the class holds 360 fields with no gaps between their values. An int value outside
   * 2131822337 to 2131822696 matches none of these names.
   */
  public static int settings_mass_api_client_cert_use_file = 2131822696;
}

package com.example.ava;

/**
 * Maps each string name to one int id. Every value must stay unique, or two names would resolve to
 * the same entry. Names are sorted alphabetically and their values rise strictly with them, so a
 * new name goes at its sorted position with a value between those of its neighbours. The class is
 * abstract and is used only through its static fields.
 */
public abstract class StringResourceIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. javac reads
     * them at run time instead of copying them into callers. They cannot serve as switch case
     * labels or annotation values, and any code with access can reassign them.
     */
    public static int advanced_control_ai_link_title = 2131820571;
    public static int advanced_control_call_content = 2131820572;
    public static int advanced_control_call_title = 2131820573;
    public static int advanced_control_commands_content = 2131820574;
    public static int advanced_control_commands_title = 2131820575;
    public static int advanced_control_help_desc = 2131820576;
    public static int advanced_control_help_title = 2131820577;
    /**
     * The numbering is not contiguous. app_name is 2131820579 while the entry before it is
     * 2131820577. An id therefore cannot be derived by adding an offset to another field's value.
     */
    public static int app_name = 2131820579;
    public static int app_window_freeform_reboot = 2131820580;
    public static int app_window_mirror_blocked = 2131820581;
    public static int app_window_perm_rescued = 2131820582;
    public static int app_window_requires_android = 2131820583;
    public static int app_window_requires_overlay = 2131820584;
    public static int app_window_requires_shizuku = 2131820585;
    public static int app_window_resize_fallback = 2131820586;
    /**
     * Another gap: app_window_resize_fallback is 2131820586 and this is 2131820588. Neighbouring
     * names do not imply consecutive numbers.
     */
    public static int audio_profile_broadcast_48k_mono = 2131820588;
    public static int audio_profile_cd_quality_44k = 2131820589;
    public static int audio_profile_compact_8k = 2131820590;
    public static int audio_profile_low_latency_16k = 2131820591;
    public static int audio_profile_std_16k_mono = 2131820592;
    public static int audio_profile_stereo_input_48k = 2131820593;
    public static int audio_profile_studio_96k = 2131820594;
    public static int audio_profile_ultra_hd_192k = 2131820595;
    public static int audio_profile_unprocessed_48k = 2131820596;
    public static int audio_profile_voice_call_16k = 2131820597;
    public static int audio_profile_voice_recognition_stereo_48k = 2131820598;
    public static int audio_source_auto_detect = 2131820599;
    public static int audio_source_auto_detect_desc = 2131820600;
    public static int audio_source_mic = 2131820601;
    public static int audio_source_mic_desc = 2131820602;
    public static int audio_source_unprocessed = 2131820603;
    public static int audio_source_unprocessed_desc = 2131820604;
    public static int audio_source_voice_communication = 2131820605;
    public static int audio_source_voice_communication_desc = 2131820606;
    public static int audio_source_voice_recognition = 2131820607;
    public static int audio_source_voice_recognition_desc = 2131820608;
    public static int ava_tile_dark_mode = 2131820610;
    public static int ava_tile_light_mode = 2131820611;
    public static int ava_tile_no_media = 2131820612;
    public static int ava_tile_no_network = 2131820613;
    public static int ava_tile_pill_act = 2131820614;
    public static int ava_tile_pill_confirm = 2131820615;
    public static int ava_tile_pill_connecting = 2131820616;
    public static int ava_tile_pill_disconnected = 2131820617;
    public static int ava_tile_pill_error = 2131820618;
    public static int ava_tile_pill_off = 2131820619;
    public static int ava_tile_pill_on = 2131820620;
    public static int ava_tile_pill_paused = 2131820621;
    public static int ava_tile_pill_playing = 2131820622;
    public static int ava_tile_pill_running = 2131820623;
    public static int ava_tile_pill_stopped = 2131820624;
    public static int ava_tile_pill_strong = 2131820625;
    public static int ava_tile_pill_weak = 2131820626;
    public static int ava_tile_sub_control = 2131820627;
    public static int ava_tile_sub_display = 2131820628;
    public static int ava_tile_sub_music = 2131820629;
    public static int ava_tile_sub_network = 2131820630;
    public static int ava_tile_sub_service = 2131820631;
    /**
     * This holds only the id of the version text, not a version number. Comparing 2131820632
     * against another version value says nothing about the release.
     */
    public static int ava_version = 2131820632;
    public static int ava_widget_config_description_hint = 2131820633;
    public static int ava_widget_config_heading = 2131820634;
    public static int ava_widget_config_save = 2131820635;
    public static int ava_widget_config_text_size = 2131820636;
    public static int ava_widget_config_title_hint = 2131820637;
    public static int ava_widget_dark_mode_desc = 2131820638;
    public static int ava_widget_dark_mode_name = 2131820639;
    public static int ava_widget_default_description = 2131820640;
    public static int ava_widget_default_title = 2131820641;
    public static int ava_widget_exit_desc = 2131820642;
    public static int ava_widget_music_desc = 2131820643;
    public static int ava_widget_music_name = 2131820644;
    public static int ava_widget_network_desc = 2131820645;
    public static int ava_widget_network_name = 2131820646;
    public static int ava_widget_restart_desc = 2131820647;
    public static int ava_widget_sensor_collecting = 2131820648;
    public static int ava_widget_sensor_config_heading = 2131820649;
    public static int ava_widget_sensor_config_hint = 2131820650;
    public static int ava_widget_sensor_desc = 2131820651;
    public static int ava_widget_sensor_entity_hint = 2131820652;
    public static int ava_widget_sensor_entity_invalid = 2131820653;
    public static int ava_widget_sensor_known_entities = 2131820654;
    public static int ava_widget_sensor_name = 2131820655;
    public static int ava_widget_sensor_offline = 2131820656;
    public static int ava_widget_sensor_pick_entity = 2131820657;
    public static int ava_widget_sensor_span_hours = 2131820658;
    public static int ava_widget_sensor_span_minutes = 2131820659;
    public static int ava_widget_sensor_state_off = 2131820660;
    public static int ava_widget_sensor_state_on = 2131820661;
    public static int ava_widget_sensor_steady = 2131820662;
    public static int ava_widget_sensor_tap_to_configure = 2131820663;
    public static int ava_widget_sensor_unavailable_value = 2131820664;
    public static int ava_widget_service_desc = 2131820665;
    public static int ava_widget_service_name = 2131820666;
    public static int ava_widget_tap_again = 2131820667;
    public static int ava_widget_title_description_desc = 2131820668;
    public static int ava_widget_title_description_name = 2131820669;
    public static int ava_widgets_group_name = 2131820670;
    public static int back = 2131820671;
    public static int bluetooth_device_presence = 2131820672;
    public static int bluetooth_lowend_warning_content = 2131820673;
    public static int bluetooth_lowend_warning_title = 2131820674;
    public static int bluetooth_presence_alert_toast_nearby = 2131820675;
    public static int bluetooth_presence_alert_toast_not_nearby = 2131820676;
    public static int bluetooth_scan_mode_active = 2131820677;
    public static int bluetooth_scan_mode_auto = 2131820678;
    public static int bluetooth_scan_mode_passive = 2131820679;
    public static int bluetooth_scan_power_balanced = 2131820680;
    public static int bluetooth_scan_power_high = 2131820681;
    public static int bluetooth_scan_power_low = 2131820682;
    /**
     * The jump from bluetooth_scan_power_low (2131820682) to this value is six. Code that walks
     * ids with i + 1 from one name to the next would land on numbers no field here holds.
     */
    public static int browser_ha_es5_crash_hint = 2131820688;
    public static int browser_modern_card_hint = 2131820689;
    public static int browser_service_notification_channel = 2131820690;
    public static int browser_service_notification_title = 2131820691;
    public static int browser_sidebar_clear_cache = 2131820692;
    public static int browser_sidebar_ha_kiosk_collapse = 2131820693;
    public static int browser_sidebar_ha_kiosk_expand = 2131820694;
    public static int browser_sidebar_page_zoom_auto = 2131820695;
    public static int browser_sidebar_web_console = 2131820696;
    public static int browser_web_console_copied = 2131820697;
    public static int browser_web_console_empty = 2131820698;
    public static int browser_web_console_hint = 2131820699;
    public static int buy_me_a_coffee_button = 2131820700;
    public static int buy_me_a_coffee_qr_desc = 2131820701;
    public static int buy_me_a_coffee_subtitle = 2131820702;
    public static int buy_me_a_coffee_title = 2131820703;
    /**
     * Like every field here, this is the id of the url text, not the url. It must be turned into
     * its string before use as a link.
     */
    public static int buy_me_a_coffee_url = 2131820704;
    /**
     * Gap of twelve: buy_me_a_coffee_url is 2131820704 and this is 2131820716.
     */
    public static int clock_alert_change = 2131820716;
    public static int clock_alert_clear = 2131820717;
    public static int clock_alert_clear_again = 2131820718;
    public static int clock_alert_close = 2131820719;
    public static int clock_alert_empty = 2131820720;
    public static int clock_alert_icon = 2131820721;
    public static int clock_alert_ringing = 2131820722;
    public static int clock_alert_snooze = 2131820723;
    public static int clock_alert_title_alarm = 2131820724;
    public static int clock_alert_title_reminder = 2131820725;
    /**
     * Gap of twenty-one after clock_alert_title_reminder (2131820725). Entries that sort between
     * the two names have no field here.
     */
    public static int confirm = 2131820746;
    public static int copied_to_clipboard = 2131820747;
    public static int custom_scene_config = 2131820748;
    public static int custom_scene_desc = 2131820749;
    public static int custom_scene_example_hint = 2131820750;
    public static int custom_scene_json_format = 2131820751;
    public static int custom_scene_json_requirements = 2131820752;
    public static int custom_scene_use_example = 2131820753;
    public static int dashboard_overlay_exit = 2131820754;
    public static int debug_copy_logs = 2131820755;
    public static int debug_logs_copied = 2131820756;
    public static int delete_target_cancel_label = 2131820760;
    public static int delete_target_label = 2131820761;
    public static int description_acoustic_echo_canceler = 2131820762;
    public static int description_audio_profile = 2131820763;
    public static int description_audio_source = 2131820764;
    public static int description_automatic_gain_control = 2131820765;
    public static int description_mic_gain_db = 2131820766;
    public static int description_noise_suppressor = 2131820767;
    public static int description_recording_path = 2131820768;
    public static int description_software_aec = 2131820769;
    public static int description_software_aec_pause_during_speech = 2131820770;
    public static int description_software_aec_room = 2131820771;
    public static int description_software_aec_strength = 2131820772;
    public static int description_software_ns = 2131820773;
    public static int description_software_ns_strength = 2131820774;
    public static int description_voice_satellite_play_wake_sound = 2131820775;
    public static int device_ip = 2131820776;
    public static int dialog_hint_mic_gain_db = 2131820777;
    public static int display_scale_hint_toast = 2131820778;
    public static int dream_clock_flip_style_alien_tech = 2131820779;
    public static int dream_clock_flip_style_art_deco = 2131820780;
    public static int dream_clock_flip_style_black = 2131820781;
    public static int dream_clock_flip_style_blood_moon = 2131820782;
    public static int dream_clock_flip_style_blue_and_white = 2131820783;
    public static int dream_clock_flip_style_candy_pop = 2131820784;
    public static int dream_clock_flip_style_celestial_dreams = 2131820785;
    public static int dream_clock_flip_style_charcoal = 2131820786;
    public static int dream_clock_flip_style_colored_modern = 2131820787;
    public static int dream_clock_flip_style_colored_modern_dark = 2131820788;
    public static int dream_clock_flip_style_copper_patina = 2131820789;
    public static int dream_clock_flip_style_cosmic_retro = 2131820790;
    public static int dream_clock_flip_style_electric_violet = 2131820791;
    public static int dream_clock_flip_style_elegant_classic = 2131820792;
    public static int dream_clock_flip_style_forest_retro = 2131820793;
    public static int dream_clock_flip_style_futuristic_retro_2 = 2131820794;
    public static int dream_clock_flip_style_gradient1 = 2131820795;
    public static int dream_clock_flip_style_gradient2 = 2131820796;
    public static int dream_clock_flip_style_gradient3 = 2131820797;
    public static int dream_clock_flip_style_gradient4 = 2131820798;
    public static int dream_clock_flip_style_gradient5 = 2131820799;
    public static int dream_clock_flip_style_gradient6 = 2131820800;
    public static int dream_clock_flip_style_green_and_white = 2131820801;
    public static int dream_clock_flip_style_ios16 = 2131820802;
    public static int dream_clock_flip_style_kinda_greenish = 2131820803;
    public static int dream_clock_flip_style_kinda_greenish_light = 2131820804;
    public static int dream_clock_flip_style_lavender_mist = 2131820805;
    public static int dream_clock_flip_style_light_classic_1 = 2131820806;
    public static int dream_clock_flip_style_material_accent = 2131820807;
    public static int dream_clock_flip_style_material_dark = 2131820808;
    public static int dream_clock_flip_style_midnight_teal = 2131820809;
    public static int dream_clock_flip_style_mint_fresh = 2131820810;
    public static int dream_clock_flip_style_modern_style_2 = 2131820811;
    public static int dream_clock_flip_style_neon_cyan = 2131820812;
    public static int dream_clock_flip_style_ocean_deep = 2131820813;
    public static int dream_clock_flip_style_pastel_orange_dark = 2131820814;
    public static int dream_clock_flip_style_pastel_orange_light = 2131820815;
    public static int dream_clock_flip_style_purple_and_white = 2131820816;
    public static int dream_clock_flip_style_purple_modern_light = 2131820817;
    public static int dream_clock_flip_style_retro_colorful = 2131820818;
    public static int dream_clock_flip_style_roaring_twenties = 2131820819;
    public static int dream_clock_flip_style_rose_gold = 2131820820;
    public static int dream_clock_flip_style_sakura = 2131820821;
    public static int dream_clock_flip_style_san_francisco = 2131820822;
    public static int dream_clock_flip_style_semaphore = 2131820823;
    public static int dream_clock_flip_style_sunset_blaze = 2131820824;
    public static int dream_clock_flip_style_very_blueish_dark = 2131820825;
    public static int dream_clock_flip_style_very_blueish_light = 2131820826;
    public static int dream_clock_flip_style_warm_amber = 2131820827;
    public static int dream_clock_flip_style_white = 2131820828;
    public static int dream_clock_flip_style_white_on_blue = 2131820829;
    public static int dream_clock_flip_style_white_on_red = 2131820830;
    public static int dream_clock_settings_locked = 2131820831;
    public static int dream_clock_settings_unlocked = 2131820832;
    /**
     * Each timer action has a plain id and a _chip id with adjacent values, for example 2131820833
     * and 2131820834. They are separate entries, so changing one leaves the other as it was.
     */
    public static int dream_clock_timer_cancel = 2131820833;
    public static int dream_clock_timer_cancel_chip = 2131820834;
    public static int dream_clock_timer_close = 2131820835;
    public static int dream_clock_timer_close_chip = 2131820836;
    public static int dream_clock_timer_custom = 2131820837;
    public static int dream_clock_timer_custom_chip = 2131820838;
    public static int dream_clock_timer_pause = 2131820839;
    public static int dream_clock_timer_pause_chip = 2131820840;
    public static int dream_clock_timer_resume = 2131820841;
    public static int dream_clock_timer_resume_chip = 2131820842;
    public static int dream_clock_timer_start = 2131820843;
    public static int dream_clock_timer_start_chip = 2131820844;
    /**
     * Two is skipped here: dream_clock_timer_start_chip is 2131820844 and this is 2131820846.
     */
    public static int entity_ambient_noise = 2131820846;
    public static int entity_assistant_response = 2131820847;
    public static int entity_audio_event = 2131820848;
    public static int entity_battery_level = 2131820849;
    public static int entity_battery_voltage = 2131820850;
    public static int entity_bayesian_occupancy = 2131820851;
    public static int entity_bluetooth_away_delay = 2131820852;
    public static int entity_bluetooth_rssi_threshold = 2131820853;
    public static int entity_bluetooth_scan_mode = 2131820854;
    public static int entity_bluetooth_scan_power = 2131820855;
    public static int entity_bluetooth_state = 2131820856;
    public static int entity_browser_display = 2131820857;
    public static int entity_browser_power_mode = 2131820858;
    public static int entity_browser_refresh = 2131820859;
    public static int entity_browser_scale = 2131820860;
    public static int entity_camera_snapshot = 2131820861;
    public static int entity_camera_video = 2131820862;
    public static int entity_charging_status = 2131820863;
    public static int entity_custom_scene_url = 2131820864;
    public static int entity_dawn_entity_slot = 2131820865;
    public static int entity_device_ip = 2131820866;
    public static int entity_device_uptime = 2131820867;
    public static int entity_dream_clock_display = 2131820868;
    public static int entity_dream_clock_flip_style = 2131820869;
    public static int entity_dream_clock_timer = 2131820870;
    public static int entity_female_count = 2131820871;
    public static int entity_firmware_update = 2131820872;
    public static int entity_ha_remote_url = 2131820873;
    public static int entity_ha_remote_url_right = 2131820874;
    public static int entity_intent_launcher_status = 2131820875;
    public static int entity_kill_app = 2131820876;
    public static int entity_last_used_app = 2131820877;
    public static int entity_light_sensor = 2131820878;
    public static int entity_lock_screen = 2131820879;
    public static int entity_magnetic_sensor = 2131820880;
    public static int entity_male_count = 2131820881;
    public static int entity_manual_dismiss = 2131820882;
    public static int entity_manual_wake = 2131820883;
    public static int entity_media_player = 2131820884;
    public static int entity_memory_usage = 2131820885;
    public static int entity_microphone_volume = 2131820886;
    public static int entity_minimal_launcher_app = 2131820887;
    public static int entity_minimal_launcher_app_close = 2131820888;
    public static int entity_minimal_launcher_app_idle = 2131820889;
    public static int entity_minimal_launcher_app_window_close = 2131820890;
    public static int entity_minimal_launcher_app_window_open = 2131820891;
    public static int entity_music_active = 2131820892;
    public static int entity_mute_microphone = 2131820893;
    public static int entity_network_type = 2131820894;
    public static int entity_notification_scene = 2131820895;
    public static int entity_pause_media = 2131820896;
    public static int entity_person_detected = 2131820897;
    public static int entity_proximity_distance = 2131820898;
    public static int entity_proximity_sensor = 2131820899;
    public static int entity_quick_entity_display = 2131820900;
    public static int entity_quick_entity_slot = 2131820901;
    public static int entity_reboot_device = 2131820902;
    public static int entity_restart_service = 2131820903;
    public static int entity_scene_display_duration = 2131820904;
    public static int entity_screen_brightness = 2131820905;
    public static int entity_screen_gesture = 2131820906;
    public static int entity_screen_toggle = 2131820907;
    public static int entity_screen_touch = 2131820908;
    public static int entity_screensaver_display = 2131820909;
    public static int entity_screensaver_enable = 2131820910;
    public static int entity_screensaver_timeout = 2131820911;
    public static int entity_screensaver_url = 2131820912;
    public static int entity_simple_clock_display = 2131820913;
    public static int entity_simple_clock_status_slot = 2131820914;
    public static int entity_stop_alarm = 2131820915;
    public static int entity_storage_free = 2131820916;
    public static int entity_take_snapshot = 2131820917;
    public static int entity_task_event = 2131820918;
    public static int entity_task_event_kind = 2131820919;
    /**
     * The _n and _kind_n names are distinct ids from entity_task_event and entity_task_event_kind,
     * not computed from them. entity_task_event_kind is 2131820919 and entity_task_event_kind_n is
     * 2131820920.
     */
    public static int entity_task_event_kind_n = 2131820920;
    public static int entity_task_event_n = 2131820921;
    public static int entity_touch_pad_take = 2131820922;
    public static int entity_touch_pad_take_idle = 2131820923;
    public static int entity_tts_volume = 2131820924;
    public static int entity_video_recording = 2131820925;
    public static int entity_vinyl_cover_display = 2131820926;
    public static int entity_voice_action_desc = 2131820927;
    public static int entity_voice_command = 2131820928;
    public static int entity_voice_message_delay_minutes = 2131820929;
    public static int entity_voice_message_display = 2131820930;
    public static int entity_voice_print_status = 2131820931;
    public static int entity_voice_target = 2131820932;
    public static int entity_wake_sound = 2131820933;
    public static int entity_weather_display = 2131820934;
    public static int entity_wifi_signal = 2131820935;
    /**
     * Gap of three after entity_wifi_signal (2131820935). The four error_json ids that follow are
     * contiguous, 2131820938 through 2131820941.
     */
    public static int error_json_empty = 2131820938;
    public static int error_json_no_scenes = 2131820939;
    public static int error_json_not_array = 2131820940;
    public static int error_json_parse_failed = 2131820941;
    /**
     * The largest gap in this class is thirty: error_json_parse_failed is 2131820941 and this is
     * 2131820971.
     */
    public static int floating_ai_reply = 2131820971;
    public static int gecko_engine_app_name = 2131820972;
    public static int gecko_engine_cancel_install = 2131820973;
    public static int gecko_engine_cancelled = 2131820974;
    public static int gecko_engine_check_update = 2131820975;
    public static int gecko_engine_download_notification_title = 2131820976;
    public static int gecko_engine_manage_section = 2131820977;
    public static int gecko_engine_notification_channel = 2131820978;
    public static int gecko_engine_notification_end = 2131820979;
    public static int gecko_engine_notification_restart = 2131820980;
    public static int gecko_engine_notification_text = 2131820981;
    public static int gecko_engine_notification_title = 2131820982;
    public static int gecko_engine_overlay_permission_needed = 2131820983;
    public static int gecko_engine_status_decompressing = 2131820984;
    public static int gecko_engine_status_downloading = 2131820985;
    public static int gecko_engine_status_failed = 2131820986;
    public static int gecko_engine_status_fetching = 2131820987;
    public static int gecko_engine_status_install_ready = 2131820988;
    public static int gecko_engine_status_verifying = 2131820989;
    public static int gecko_engine_toast_already_in_progress = 2131820990;
    public static int gecko_engine_toast_decompressing = 2131820991;
    public static int gecko_engine_toast_download_failed = 2131820992;
    public static int gecko_engine_toast_downloading = 2131820993;
    public static int gecko_engine_toast_fetch_failed = 2131820994;
    public static int gecko_engine_toast_fetching = 2131820995;
    public static int gecko_engine_toast_install_failed = 2131820996;
    public static int gecko_engine_toast_install_in_progress = 2131820997;
    public static int gecko_engine_toast_install_prompt = 2131820998;
    public static int gecko_engine_toast_install_wait = 2131820999;
    public static int gecko_engine_toast_resume_background = 2131821000;
    public static int gecko_engine_toast_resume_download = 2131821001;
    public static int gecko_engine_toast_switched_gecko = 2131821002;
    public static int gecko_engine_toast_switched_system = 2131821003;
    public static int gecko_engine_toast_verify_failed = 2131821004;
    public static int gecko_engine_toast_verifying = 2131821005;
    public static int gecko_engine_uninstall = 2131821006;
    public static int gecko_engine_uninstall_cancel = 2131821007;
    public static int gecko_engine_uninstall_confirm_message = 2131821008;
    public static int gecko_engine_uninstall_confirm_ok = 2131821009;
    public static int gecko_engine_uninstall_confirm_title = 2131821010;
    public static int gecko_engine_uninstall_failed = 2131821011;
    public static int gecko_engine_uninstall_launched = 2131821012;
    public static int gecko_engine_update_available = 2131821013;
    public static int gecko_engine_update_button = 2131821014;
    public static int gecko_engine_update_checking = 2131821015;
    public static int gecko_engine_update_network_error = 2131821016;
    public static int gecko_engine_update_not_installed = 2131821017;
    public static int gecko_engine_update_uptodate = 2131821018;
    public static int gesture_check = 2131821019;
    public static int gesture_corner_bl = 2131821020;
    public static int gesture_corner_bl_swipe = 2131821021;
    public static int gesture_corner_br = 2131821022;
    public static int gesture_corner_br_swipe = 2131821023;
    public static int gesture_corner_tl = 2131821024;
    public static int gesture_corner_tl_swipe = 2131821025;
    public static int gesture_corner_tr = 2131821026;
    public static int gesture_corner_tr_swipe = 2131821027;
}

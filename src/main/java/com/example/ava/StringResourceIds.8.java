package com.example.ava;

// String resource ID constants for the settings, sound, status, toast, touch pad, update,
// validation, voice, wake word, weather and widget strings.
@SuppressWarnings("unused")
public abstract class StringResourceIds {

    /**
     * None of these fields is final, so any code can reassign one, and every later lookup through
     * that field then gets the new number. Because they are not constant expressions, they cannot
     * be used as case labels in a switch, and the compiler reads each one when the code runs
     * instead of copying in the number.
     */
    public static int settings_voice_print_manual_sheet_title = 2131823404;

    public static int settings_voice_print_manual_start = 2131823405;

    public static int settings_voice_print_manual_user_delete = 2131823406;

    public static int settings_voice_print_manual_user_delete_confirm = 2131823407;

    public static int settings_voice_print_manual_user_delete_message = 2131823408;

    public static int settings_voice_print_manual_user_delete_title = 2131823409;

    public static int settings_voice_print_manual_user_in_progress = 2131823410;

    public static int settings_voice_print_manual_user_stored = 2131823411;

    public static int settings_voice_print_manual_user_waiting = 2131823412;

    public static int settings_voice_print_manual_wake_verify_blocked_go_enroll = 2131823413;

    public static int settings_voice_print_manual_wake_verify_blocked_message = 2131823414;

    public static int settings_voice_print_manual_wake_verify_blocked_title = 2131823415;

    public static int settings_voice_print_manual_wake_verify_desc = 2131823416;

    public static int settings_voice_print_manual_wake_verify_title = 2131823417;

    public static int settings_voice_print_manual_wake_word_fallback = 2131823418;

    public static int settings_voice_print_manual_wake_word_note = 2131823419;

    /**
     * The auto and manual mode entries alternate with their desc entries: auto 2131823420,
     * auto_desc 2131823421, then manual 2131823423 after the shared mode_desc. Label and
     * description are one apart only inside each pair.
     */
    public static int settings_voice_print_mode_auto = 2131823420;

    public static int settings_voice_print_mode_auto_desc = 2131823421;

    public static int settings_voice_print_mode_desc = 2131823422;

    public static int settings_voice_print_mode_manual = 2131823423;

    public static int settings_voice_print_mode_manual_desc = 2131823424;

    public static int settings_voice_print_mode_sheet_desc = 2131823425;

    public static int settings_voice_print_mode_sheet_title = 2131823426;

    public static int settings_voice_print_mode_title = 2131823427;

    public static int settings_voice_print_sheet_done = 2131823428;

    public static int settings_voice_print_switch_auto_confirm = 2131823429;

    public static int settings_voice_print_switch_auto_message = 2131823430;

    public static int settings_voice_print_switch_auto_title = 2131823431;

    public static int settings_voice_print_switch_manual_confirm = 2131823432;

    public static int settings_voice_print_switch_manual_message = 2131823433;

    public static int settings_voice_print_switch_manual_title = 2131823434;

    /**
     * Each user has two entries that interleave. User 1 has 2131823435 and 2131823436, and user 2
     * has 2131823437 and 2131823438. Look an entry up by its field, not by adding the user number
     * to a base value.
     */
    public static int settings_voice_print_user_1_fallback = 2131823435;

    public static int settings_voice_print_user_1_name = 2131823436;

    public static int settings_voice_print_user_2_fallback = 2131823437;

    public static int settings_voice_print_user_2_name = 2131823438;

    public static int settings_voice_print_user_desc = 2131823439;

    public static int settings_voice_print_user_dialog_desc = 2131823440;

    public static int settings_voice_print_users = 2131823441;

    public static int settings_voice_reply_section_audio = 2131823442;

    public static int settings_voice_reply_section_maintain = 2131823443;

    public static int settings_voice_reply_section_ui = 2131823444;

    public static int settings_voice_ripple_effect = 2131823445;

    public static int settings_voice_ripple_effect_desc = 2131823446;

    public static int settings_voice_section_ambient = 2131823447;

    public static int settings_voice_section_conversation = 2131823448;

    public static int settings_voice_section_extended = 2131823449;

    public static int settings_voice_section_stt = 2131823450;

    public static int settings_voice_section_tts = 2131823451;

    public static int settings_voice_streaming_tts_entry_desc = 2131823452;

    public static int settings_voice_streaming_tts_entry_title = 2131823453;

    public static int settings_voice_stt_entry_desc = 2131823454;

    public static int settings_voice_stt_entry_title = 2131823455;

    public static int settings_voice_stt_mod = 2131823456;

    public static int settings_voice_stt_mod_desc = 2131823457;

    public static int settings_voice_stt_mod_note = 2131823458;

    public static int settings_voice_stt_native_desc = 2131823459;

    public static int settings_voice_tts_entry_desc = 2131823460;

    public static int settings_voice_tts_entry_title = 2131823461;

    public static int settings_voice_tts_mod = 2131823462;

    public static int settings_voice_tts_mod_desc = 2131823463;

    public static int settings_voice_tts_mod_note = 2131823464;

    public static int settings_voice_wake_entry_desc = 2131823465;

    public static int settings_voice_wake_entry_title = 2131823466;

    /**
     * The two wake words follow the same stride of two. The colour entries are 2131823467 and
     * 2131823469, each followed by its own desc entry, so a field for word n cannot be reached by
     * adding n.
     */
    public static int settings_voice_wake_word_1_color = 2131823467;

    public static int settings_voice_wake_word_1_color_desc = 2131823468;

    public static int settings_voice_wake_word_2_color = 2131823469;

    public static int settings_voice_wake_word_2_color_desc = 2131823470;

    /**
     * The volume-follow choices each come with a desc entry one higher: device 2131823471 with
     * 2131823472, ha 2131823473 with 2131823474, and so on up to rule at 2131823477.
     */
    public static int settings_volume_follow_device = 2131823471;

    public static int settings_volume_follow_device_desc = 2131823472;

    public static int settings_volume_follow_ha = 2131823473;

    public static int settings_volume_follow_ha_desc = 2131823474;

    public static int settings_volume_follow_independent = 2131823475;

    public static int settings_volume_follow_independent_desc = 2131823476;

    public static int settings_volume_follow_rule = 2131823477;

    public static int settings_volume_follow_rule_desc = 2131823478;

    public static int settings_wake_word_engine_help = 2131823479;

    public static int settings_weather_overlay = 2131823480;

    public static int settings_weather_overlay_desc = 2131823481;

    public static int settings_weather_overlay_ha_switch = 2131823482;

    public static int settings_weather_overlay_ha_switch_desc = 2131823483;

    public static int settings_weather_overlay_realtime_desc = 2131823484;

    public static int settings_web_console = 2131823485;

    public static int settings_web_console_desc = 2131823486;

    public static int settings_whisper_response = 2131823487;

    public static int settings_whisper_response_desc = 2131823488;

    public static int settings_whisper_response_media_volume = 2131823489;

    public static int settings_whisper_response_usage_compare = 2131823490;

    public static int settings_whisper_response_usage_compare_title = 2131823491;

    public static int settings_whisper_response_usage_ha = 2131823492;

    public static int settings_whisper_response_usage_ha_title = 2131823493;

    public static int settings_whisper_response_usage_limit = 2131823494;

    public static int settings_whisper_response_usage_limit_title = 2131823495;

    public static int settings_whisper_response_usage_live = 2131823496;

    public static int settings_whisper_response_usage_live_title = 2131823497;

    public static int settings_whisper_response_usage_note = 2131823498;

    public static int settings_whisper_response_usage_note_title = 2131823499;

    public static int settings_whisper_response_volume = 2131823500;

    public static int settings_write_settings_permission_required = 2131823501;

    /**
     * The numbering skips here. 2131823501 is followed by 2131823505, so adding one to an id does
     * not give the next field.
     */
    public static int sound_none = 2131823505;

    public static int sound_select_external = 2131823506;

    public static int sound_unknown = 2131823507;

    /**
     * Another skip: sound_unknown is 2131823507 but status_connected is 2131823512.
     */
    public static int status_connected = 2131823512;

    public static int status_disconnected = 2131823513;

    public static int status_error = 2131823514;

    public static int status_stopped = 2131823515;

    public static int status_working = 2131823516;

    public static int stop_word_builtin_label = 2131823517;

    public static int stt_short_reprompt = 2131823518;

    /**
     * Another skip: stt_short_reprompt is 2131823518 but this one is 2131823521.
     */
    public static int tampermonkey_add_script = 2131823521;

    public static int tampermonkey_add_script_desc = 2131823522;

    public static int tampermonkey_install_failed = 2131823523;

    public static int tampermonkey_install_script = 2131823524;

    public static int tampermonkey_installing = 2131823525;

    public static int tampermonkey_manage_scripts = 2131823526;

    public static int tampermonkey_no_scripts = 2131823527;

    public static int tampermonkey_script_installed = 2131823528;

    public static int tampermonkey_scripts_installed = 2131823529;

    /**
     * Another skip: the entry before is 2131823529 and this one is 2131823531.
     */
    public static int timer_sound = 2131823531;

    public static int timer_sound_default = 2131823532;

    public static int timer_sound_desc = 2131823533;

    public static int timer_sound_select = 2131823534;

    public static int toast_browser_download_failed = 2131823535;

    public static int toast_browser_download_saved = 2131823536;

    public static int toast_browser_download_started = 2131823537;

    public static int toast_syncing_to_home_assistant = 2131823538;

    public static int toast_webview_not_installed = 2131823539;

    /**
     * Another skip: toast_webview_not_installed is 2131823539 and this one is 2131823542. From
     * here to the end of the class the values run without gaps. For example, 2131823542 plus 264
     * is 2131823806, the last field.
     */
    public static int touch_pad_auto = 2131823542;

    public static int touch_pad_auto_delete = 2131823543;

    public static int touch_pad_auto_delete_take = 2131823544;

    public static int touch_pad_auto_end = 2131823545;

    public static int touch_pad_auto_exit = 2131823546;

    public static int touch_pad_auto_halt = 2131823547;

    public static int touch_pad_auto_loop = 2131823548;

    public static int touch_pad_auto_loop_on = 2131823549;

    public static int touch_pad_auto_manage = 2131823550;

    public static int touch_pad_auto_manage_empty = 2131823551;

    public static int touch_pad_auto_pause = 2131823552;

    public static int touch_pad_auto_play = 2131823553;

    public static int touch_pad_auto_record = 2131823554;

    public static int touch_pad_auto_replay = 2131823555;

    public static int touch_pad_auto_resume = 2131823556;

    public static int touch_pad_auto_slot = 2131823557;

    public static int touch_pad_auto_stop = 2131823558;

    public static int touch_pad_auto_stop_record = 2131823559;

    public static int touch_pad_close = 2131823560;

    public static int touch_pad_corner_summon = 2131823561;

    public static int touch_pad_corner_summon_subtitle = 2131823562;

    public static int touch_pad_cursor = 2131823563;

    public static int touch_pad_cursor_sensitivity = 2131823564;

    public static int touch_pad_ha_select = 2131823565;

    public static int touch_pad_ha_select_desc = 2131823566;

    public static int touch_pad_needs_accessibility = 2131823567;

    public static int touch_pad_needs_overlay = 2131823568;

    public static int touch_pad_opacity = 2131823569;

    public static int touch_pad_pin = 2131823570;

    public static int touch_pad_prefs_title = 2131823571;

    public static int touch_pad_resize = 2131823572;

    public static int touch_pad_size_slider = 2131823573;

    public static int touch_pad_tip_body = 2131823574;

    public static int touch_pad_tip_got_it = 2131823575;

    public static int touch_pad_tip_title = 2131823576;

    public static int touch_pad_touch_area = 2131823577;

    public static int touch_pad_unpin = 2131823578;

    public static int uninstall_target_label = 2131823579;

    public static int update_available = 2131823580;

    public static int update_changelog = 2131823581;

    public static int update_check_failed = 2131823582;

    public static int update_later = 2131823583;

    public static int update_now = 2131823584;

    public static int update_up_to_date = 2131823585;

    public static int useragent_default = 2131823586;

    public static int useragent_desktop = 2131823587;

    public static int useragent_ios = 2131823588;

    public static int useragent_macos = 2131823589;

    public static int validation_elsabex_encryption_key = 2131823590;

    public static int validation_header_text_empty = 2131823591;

    public static int validation_max_length = 2131823592;

    public static int validation_mic_gain_db_invalid = 2131823593;

    public static int validation_range = 2131823594;

    public static int validation_voice_satellite_name_empty = 2131823595;

    public static int validation_voice_satellite_port_invalid = 2131823596;

    public static int validation_voice_satellite_wake_word_invalid = 2131823597;

    public static int video_recording_started_toast = 2131823598;

    public static int video_recording_stopped_toast = 2131823599;

    public static int voice_call_answer = 2131823600;

    public static int voice_call_connected_with = 2131823601;

    public static int voice_call_decline = 2131823602;

    public static int voice_call_flip_camera = 2131823603;

    public static int voice_call_hangup = 2131823604;

    public static int voice_call_incoming_title = 2131823605;

    public static int voice_call_mute = 2131823606;

    public static int voice_call_outbound_connected_desc = 2131823607;

    public static int voice_call_outbound_connected_to = 2131823608;

    public static int voice_call_outbound_mixed_status = 2131823609;

    public static int voice_call_outbound_ringing_desc = 2131823610;

    public static int voice_call_outbound_ringing_to = 2131823611;

    public static int voice_call_ringing_desc = 2131823612;

    public static int voice_call_ringing_title = 2131823613;

    public static int voice_call_ringtone = 2131823614;

    public static int voice_call_ringtone_default = 2131823615;

    public static int voice_call_ringtone_select = 2131823616;

    public static int voice_call_start_to_count = 2131823617;

    public static int voice_call_status_declined = 2131823618;

    public static int voice_call_status_declined_desc = 2131823619;

    public static int voice_call_status_ended = 2131823620;

    public static int voice_call_status_ended_desc = 2131823621;

    public static int voice_call_status_ending = 2131823622;

    public static int voice_call_status_ending_desc = 2131823623;

    public static int voice_call_status_no_answer = 2131823624;

    public static int voice_call_status_no_answer_desc = 2131823625;

    public static int voice_call_status_peer_hung_up = 2131823626;

    public static int voice_call_status_peer_hung_up_desc = 2131823627;

    public static int voice_call_status_ready = 2131823628;

    public static int voice_call_status_ready_desc = 2131823629;

    public static int voice_call_status_recording = 2131823630;

    public static int voice_call_status_recording_desc = 2131823631;

    public static int voice_call_unmute = 2131823632;

    public static int voice_call_video_off = 2131823633;

    public static int voice_call_video_on = 2131823634;

    public static int voice_call_video_remote = 2131823635;

    public static int voice_engine_hub_badge_ha = 2131823636;

    public static int voice_engine_hub_badge_mod = 2131823637;

    public static int voice_ha_help_automation_content = 2131823638;

    public static int voice_ha_help_automation_title = 2131823639;

    public static int voice_ha_help_call_content = 2131823640;

    public static int voice_ha_help_call_title = 2131823641;

    public static int voice_ha_help_desc = 2131823642;

    public static int voice_ha_help_params_content = 2131823643;

    public static int voice_ha_help_params_title = 2131823644;

    public static int voice_message_back = 2131823645;

    public static int voice_message_close = 2131823646;

    public static int voice_message_incoming_duration = 2131823647;

    public static int voice_message_incoming_from = 2131823648;

    public static int voice_message_incoming_playing = 2131823649;

    public static int voice_message_incoming_title = 2131823650;

    public static int voice_message_mic = 2131823651;

    public static int voice_message_mic_busy_desc = 2131823652;

    public static int voice_message_mic_busy_title = 2131823653;

    public static int voice_message_mode_call = 2131823654;

    public static int voice_message_mode_intercom = 2131823655;

    public static int voice_message_no_devices = 2131823656;

    public static int voice_message_prepare_record = 2131823657;

    public static int voice_message_replay = 2131823658;

    public static int voice_message_send_to_count = 2131823659;

    public static int voice_message_status_ready = 2131823660;

    public static int voice_message_status_ready_desc = 2131823661;

    public static int voice_message_status_recording = 2131823662;

    public static int voice_message_status_recording_desc = 2131823663;

    public static int voice_message_status_sending = 2131823664;

    public static int voice_message_status_sending_desc = 2131823665;

    public static int voice_message_status_sent = 2131823666;

    public static int voice_message_status_sent_desc = 2131823667;

    public static int voice_message_title = 2131823668;

    public static int wake_learn_advanced_note = 2131823669;

    public static int wake_learn_enable = 2131823670;

    public static int wake_learn_enable_desc = 2131823671;

    public static int wake_learn_entry_desc = 2131823672;

    public static int wake_learn_entry_title = 2131823673;

    public static int wake_learn_head_factory = 2131823674;

    public static int wake_learn_head_none = 2131823675;

    public static int wake_learn_hero_blocked = 2131823676;

    public static int wake_learn_hero_days = 2131823677;

    public static int wake_learn_hero_learned = 2131823678;

    public static int wake_learn_hero_versions = 2131823679;

    public static int wake_learn_level = 2131823680;

    public static int wake_learn_metric_blocked = 2131823681;

    public static int wake_learn_metric_learned = 2131823682;

    public static int wake_learn_metric_recall_pct = 2131823683;

    public static int wake_learn_metric_veto_pct = 2131823684;

    public static int wake_learn_min_retention = 2131823685;

    public static int wake_learn_min_retention_desc = 2131823686;

    public static int wake_learn_no_active = 2131823687;

    public static int wake_learn_restore_defaults = 2131823688;

    public static int wake_learn_retrain_every = 2131823689;

    public static int wake_learn_retrain_every_desc = 2131823690;

    public static int wake_learn_retrain_published = 2131823691;

    public static int wake_learn_retrain_refused = 2131823692;

    public static int wake_learn_retrain_short = 2131823693;

    public static int wake_learn_retrain_unavailable = 2131823694;

    public static int wake_learn_section_advanced = 2131823695;

    public static int wake_learn_section_status = 2131823696;

    public static int wake_learn_stage_learning = 2131823697;

    public static int wake_learn_stage_mastered = 2131823698;

    public static int wake_learn_stage_personalized = 2131823699;

    public static int wake_learn_stat_refused = 2131823700;

    public static int wake_learn_title = 2131823701;

    public static int wake_learn_veto_offset = 2131823702;

    public static int wake_learn_veto_offset_desc = 2131823703;

    public static int wake_mode_button = 2131823704;

    public static int wake_mode_button_desc = 2131823705;

    public static int wake_mode_hybrid = 2131823706;

    public static int wake_mode_hybrid_desc = 2131823707;

    public static int wake_mode_section_desc = 2131823708;

    public static int wake_mode_section_title = 2131823709;

    public static int wake_mode_tile_button_sub = 2131823710;

    public static int wake_mode_tile_hybrid_sub = 2131823711;

    public static int wake_mode_tile_voice_sub = 2131823712;

    public static int wake_mode_voice = 2131823713;

    public static int wake_mode_voice_desc = 2131823714;

    /**
     * wake_sound_1 and wake_sound_2 are consecutive (2131823715, 2131823716), but
     * wake_sound_default comes after them. The default is not at offset zero of this run.
     */
    public static int wake_sound_1 = 2131823715;

    public static int wake_sound_2 = 2131823716;

    public static int wake_sound_default = 2131823717;

    public static int wake_sound_select = 2131823718;

    public static int wake_sound_select_prefix = 2131823719;

    /**
     * The strictness hints are in name order. The at_max hint comes before the micro and open
     * hints, so the level 1 and level 2 fields are not adjacent across kinds. Pick each one by
     * name.
     */
    public static int wake_strictness_extra_level1 = 2131823720;

    public static int wake_strictness_extra_level2 = 2131823721;

    public static int wake_strictness_hint_at_max = 2131823722;

    public static int wake_strictness_hint_micro_l1 = 2131823723;

    public static int wake_strictness_hint_micro_l2 = 2131823724;

    public static int wake_strictness_hint_open_l1 = 2131823725;

    public static int wake_strictness_hint_open_l2 = 2131823726;

    public static int wake_word_catalog_already_installed = 2131823727;

    public static int wake_word_catalog_download_failed = 2131823728;

    public static int wake_word_catalog_download_success = 2131823729;

    public static int wake_word_catalog_load_failed = 2131823730;

    public static int wake_word_catalog_loading = 2131823731;

    public static int wake_word_catalog_no_match = 2131823732;

    public static int wake_word_catalog_open_source = 2131823733;

    public static int wake_word_catalog_search = 2131823734;

    public static int wake_word_catalog_search_placeholder = 2131823735;

    public static int wake_word_catalog_section_local = 2131823736;

    public static int wake_word_catalog_section_online = 2131823737;

    public static int wake_word_catalog_show_more = 2131823738;

    public static int wake_word_catalog_source_title = 2131823739;

    public static int wake_word_library_add_model = 2131823740;

    public static int wake_word_library_delete = 2131823741;

    public static int wake_word_library_delete_confirm = 2131823742;

    public static int wake_word_library_empty = 2131823743;

    public static int wake_word_library_entry_desc = 2131823744;

    public static int wake_word_library_entry_desc_count = 2131823745;

    public static int wake_word_library_entry_title = 2131823746;

    public static int wake_word_library_error_expected_onnx = 2131823747;

    public static int wake_word_library_error_expected_tflite = 2131823748;

    public static int wake_word_library_error_invalid_json = 2131823749;

    public static int wake_word_library_error_invalid_name = 2131823750;

    public static int wake_word_library_error_missing_json = 2131823751;

    public static int wake_word_library_error_pick_json_first = 2131823752;

    public static int wake_word_library_error_stop_classifier = 2131823753;

    public static int wake_word_library_error_unsupported_file = 2131823754;

    public static int wake_word_library_error_zip_empty = 2131823755;

    public static int wake_word_library_import = 2131823756;

    public static int wake_word_library_import_desc = 2131823757;

    public static int wake_word_library_import_failed = 2131823758;

    public static int wake_word_library_import_needs_model = 2131823759;

    public static int wake_word_library_import_partial = 2131823760;

    public static int wake_word_library_import_success = 2131823761;

    public static int wake_word_library_import_success_count = 2131823762;

    public static int wake_word_library_set_wake_word = 2131823763;

    public static int wake_word_library_status_engine_mismatch = 2131823764;

    public static int wake_word_library_status_missing_model = 2131823765;

    public static int wake_word_library_status_ready = 2131823766;

    public static int wake_word_library_title = 2131823767;

    public static int weather_air = 2131823768;

    public static int weather_city = 2131823769;

    public static int weather_clear_night = 2131823770;

    public static int weather_cloudy = 2131823771;

    public static int weather_fog = 2131823772;

    public static int weather_haze = 2131823773;

    public static int weather_heavy_rain = 2131823774;

    public static int weather_heavy_snow = 2131823775;

    public static int weather_humidity = 2131823776;

    public static int weather_light_rain = 2131823777;

    public static int weather_light_snow = 2131823778;

    public static int weather_partly_cloudy = 2131823779;

    public static int weather_pressure = 2131823780;

    public static int weather_rainy = 2131823781;

    public static int weather_sandstorm = 2131823782;

    public static int weather_snowy = 2131823783;

    public static int weather_sunny = 2131823784;

    public static int weather_wind = 2131823785;

    /**
     * The eight direction fields are in name order, not compass order (e, n, ne, nw, s, se, sw,
     * w), and weather_wind_speed falls between se and sw. A direction index therefore cannot be
     * turned into a field by adding it to weather_wind_e.
     */
    public static int weather_wind_direction = 2131823786;

    public static int weather_wind_e = 2131823787;

    public static int weather_wind_n = 2131823788;

    public static int weather_wind_ne = 2131823789;

    public static int weather_wind_nw = 2131823790;

    public static int weather_wind_s = 2131823791;

    public static int weather_wind_se = 2131823792;

    public static int weather_wind_speed = 2131823793;

    public static int weather_wind_sw = 2131823794;

    public static int weather_wind_w = 2131823795;

    public static int wechat_payment_button = 2131823796;

    public static int wechat_payment_qr = 2131823797;

    public static int wechat_payment_qr_desc = 2131823798;

    public static int wechat_payment_subtitle = 2131823799;

    public static int wechat_payment_title = 2131823800;

    public static int widget_bind_failed = 2131823801;

    public static int widget_button_text = 2131823802;

    public static int widget_dims_format = 2131823803;

    public static int widget_not_resizable = 2131823804;

    public static int widget_removed = 2131823805;

    /**
     * This is the largest value here, 2131823806. It is still below the int maximum of 2147483647,
     * so every field fits in a signed int without wrapping.
     */
    public static int widgets_list_empty = 2131823806;
}

package com.example.ava;

// String resource identifiers for notification, onboarding, overlay, pipeline, remote AI,
// satellite setup and settings text.
public abstract class StringResourceIds {

    /**
     * Every field here is public static but not final, so none is a compile-time constant. Java
     * will not accept them as switch case labels, and each read picks up the current value instead
     * of an inlined copy. Assigning to one therefore changes every later lookup that goes through
     * it, anywhere in the program.
     */
    public static int notification_bluetooth_presence_alert_trigger_not_nearby = 2131821606;

    public static int notification_bluetooth_presence_alert_trigger_when = 2131821607;

    public static int notification_sound = 2131821608;

    public static int notification_sound_desc = 2131821609;

    /**
     * The ob_ fields are contiguous, from 2131821610 to 2131821682, which is 73 ids for 73 fields.
     * The s1 to s5 prefixes keep each step's texts together in name order.
     */
    public static int ob_back = 2131821610;

    public static int ob_later = 2131821611;

    public static int ob_overlay_blocked_body = 2131821612;

    public static int ob_overlay_blocked_body_root_failed = 2131821613;

    public static int ob_overlay_blocked_hint = 2131821614;

    public static int ob_overlay_blocked_title = 2131821615;

    public static int ob_overlay_close = 2131821616;

    public static int ob_overlay_recheck = 2131821617;

    public static int ob_perm_activate = 2131821618;

    public static int ob_perm_admin_device = 2131821619;

    public static int ob_perm_admin_device_desc = 2131821620;

    public static int ob_perm_admin_root = 2131821621;

    public static int ob_perm_admin_root_desc = 2131821622;

    public static int ob_perm_admin_shizuku = 2131821623;

    public static int ob_perm_admin_shizuku_desc = 2131821624;

    public static int ob_perm_allow = 2131821625;

    public static int ob_perm_allowed = 2131821626;

    public static int ob_perm_battery = 2131821627;

    public static int ob_perm_battery_desc = 2131821628;

    public static int ob_perm_mic = 2131821629;

    public static int ob_perm_mic_desc = 2131821630;

    public static int ob_perm_notif = 2131821631;

    public static int ob_perm_notif_desc = 2131821632;

    public static int ob_perm_open = 2131821633;

    public static int ob_perm_overlay = 2131821634;

    public static int ob_perm_overlay_desc = 2131821635;

    public static int ob_perm_overlay_desc_blocked = 2131821636;

    public static int ob_s1_btn = 2131821637;

    public static int ob_s1_hero = 2131821638;

    public static int ob_s1_overlay_required = 2131821639;

    public static int ob_s1_sub = 2131821640;

    public static int ob_s2_btn = 2131821641;

    public static int ob_s2_hero = 2131821642;

    public static int ob_s2_label = 2131821643;

    public static int ob_s2_running = 2131821644;

    public static int ob_s2_stopped = 2131821645;

    public static int ob_s2_sub = 2131821646;

    public static int ob_s3_break = 2131821647;

    public static int ob_s3_btn = 2131821648;

    public static int ob_s3_copied = 2131821649;

    public static int ob_s3_copy = 2131821650;

    public static int ob_s3_hero = 2131821651;

    public static int ob_s3_section_discovery = 2131821652;

    public static int ob_s3_section_manual = 2131821653;

    public static int ob_s3_step1 = 2131821654;

    public static int ob_s3_step2 = 2131821655;

    public static int ob_s3_step3 = 2131821656;

    public static int ob_s3_step4 = 2131821657;

    public static int ob_s3_step5 = 2131821658;

    public static int ob_s3_step6 = 2131821659;

    public static int ob_s3_sub = 2131821660;

    public static int ob_s4_btn = 2131821661;

    public static int ob_s4_hero = 2131821662;

    public static int ob_s4_note = 2131821663;

    public static int ob_s4_pick_agent = 2131821664;

    public static int ob_s4_pick_agent_desc = 2131821665;

    public static int ob_s4_pick_agent_rec = 2131821666;

    public static int ob_s4_pick_stt = 2131821667;

    public static int ob_s4_pick_stt_desc = 2131821668;

    public static int ob_s4_pick_stt_rec = 2131821669;

    public static int ob_s4_pick_tts = 2131821670;

    public static int ob_s4_pick_tts_desc = 2131821671;

    public static int ob_s4_pick_tts_rec = 2131821672;

    public static int ob_s4_section_picks = 2131821673;

    public static int ob_s4_section_setup = 2131821674;

    public static int ob_s4_setup1 = 2131821675;

    public static int ob_s4_setup2 = 2131821676;

    public static int ob_s4_setup3 = 2131821677;

    public static int ob_s4_setup3_land = 2131821678;

    public static int ob_s4_sub = 2131821679;

    public static int ob_s5_brand = 2131821680;

    public static int ob_s5_slogan = 2131821681;

    public static int ob_s5_welcome = 2131821682;

    public static int option_wake_word_engine_micro = 2131821683;

    public static int option_wake_word_engine_vs = 2131821684;

    public static int original_author = 2131821685;

    public static int overlay_escape_notification_action = 2131821686;

    public static int overlay_escape_notification_channel = 2131821687;

    public static int overlay_escape_notification_channel_desc = 2131821688;

    public static int overlay_escape_notification_reload = 2131821689;

    /**
     * The fifteen overlay_escape_title_ ids run without a gap from 2131821690 to 2131821704. A
     * field added with the same prefix would not extend this run, because 2131821705 is already
     * taken by overview_apps.
     */
    public static int overlay_escape_title_ai_browser = 2131821690;

    public static int overlay_escape_title_app_window = 2131821691;

    public static int overlay_escape_title_browser = 2131821692;

    public static int overlay_escape_title_dream_clock = 2131821693;

    public static int overlay_escape_title_ha_switch = 2131821694;

    public static int overlay_escape_title_media_player = 2131821695;

    public static int overlay_escape_title_notification_scene = 2131821696;

    public static int overlay_escape_title_quick_entity = 2131821697;

    public static int overlay_escape_title_satellite_tip = 2131821698;

    public static int overlay_escape_title_screen_blank = 2131821699;

    public static int overlay_escape_title_screensaver_web = 2131821700;

    public static int overlay_escape_title_simple_clock = 2131821701;

    public static int overlay_escape_title_voice_message = 2131821702;

    public static int overlay_escape_title_voice_playback = 2131821703;

    public static int overlay_escape_title_weather = 2131821704;

    public static int overview_apps = 2131821705;

    public static int overview_service = 2131821706;

    /**
     * The numbering jumps here, from 2131821706 for overview_service to 2131821712 for
     * pipeline_error_cloud_auth. Five values are skipped, so no id in this class can be computed
     * by adding an offset to a neighbour. Look each one up by its field name.
     */
    public static int pipeline_error_cloud_auth = 2131821712;

    public static int pipeline_error_config = 2131821713;

    public static int pipeline_error_ha_disconnected = 2131821714;

    public static int pipeline_error_ha_start_failed = 2131821715;

    public static int pipeline_error_no_response = 2131821716;

    public static int pipeline_error_no_speech = 2131821717;

    public static int pipeline_error_tts_playback = 2131821718;

    public static int pipeline_error_unknown = 2131821719;

    public static int pipeline_error_wake = 2131821720;

    public static int pipeline_stt_too_short = 2131821721;

    public static int quick_entity_hidden = 2131821722;

    public static int quick_entity_layout_locked = 2131821723;

    public static int quick_entity_layout_unlocked = 2131821724;

    public static int quick_entity_long_press_hint = 2131821725;

    public static int quick_wake_gesture_label = 2131821726;

    public static int quick_wake_trigger_hold = 2131821727;

    public static int quick_wake_trigger_hold_desc = 2131821728;

    public static int quick_wake_trigger_hold_short = 2131821729;

    public static int quick_wake_trigger_tap = 2131821730;

    public static int quick_wake_trigger_tap_desc = 2131821731;

    public static int quick_wake_trigger_tap_short = 2131821732;

    /**
     * Another jump: 2131821732 for quick_wake_trigger_tap_short is followed by 2131821735. Two
     * values in between are not declared in this class.
     */
    public static int recording_path_auto = 2131821735;

    public static int recording_path_auto_desc = 2131821736;

    public static int recording_path_builtin = 2131821737;

    public static int recording_path_builtin_desc = 2131821738;

    public static int recording_path_usb = 2131821739;

    public static int recording_path_usb_desc = 2131821740;

    /**
     * All remote_ai_ ids are consecutive, from 2131821741 to 2131821800. That gives 60 values for
     * 60 fields, and the tool, kind and token sub-groups sit inside that block in name order.
     */
    public static int remote_ai_base_url = 2131821741;

    public static int remote_ai_caption = 2131821742;

    public static int remote_ai_clear = 2131821743;

    public static int remote_ai_current = 2131821744;

    public static int remote_ai_enabled = 2131821745;

    public static int remote_ai_extra_instructions = 2131821746;

    public static int remote_ai_extra_instructions_desc = 2131821747;

    public static int remote_ai_extra_prompt = 2131821748;

    public static int remote_ai_fallback = 2131821749;

    public static int remote_ai_fallback_desc = 2131821750;

    public static int remote_ai_fetch_empty = 2131821751;

    public static int remote_ai_fetch_error = 2131821752;

    public static int remote_ai_fetch_models = 2131821753;

    public static int remote_ai_fetch_ok = 2131821754;

    public static int remote_ai_history_n = 2131821755;

    public static int remote_ai_history_off = 2131821756;

    public static int remote_ai_history_turns = 2131821757;

    public static int remote_ai_instruction_name = 2131821758;

    public static int remote_ai_instruction_name_default = 2131821759;

    public static int remote_ai_instruction_name_hint = 2131821760;

    public static int remote_ai_instruction_set = 2131821761;

    public static int remote_ai_kind = 2131821762;

    public static int remote_ai_kind_anthropic = 2131821763;

    public static int remote_ai_kind_ollama = 2131821764;

    public static int remote_ai_kind_openai = 2131821765;

    public static int remote_ai_kind_openai_responses = 2131821766;

    public static int remote_ai_list_separator = 2131821767;

    public static int remote_ai_model = 2131821768;

    public static int remote_ai_now_in_use = 2131821769;

    public static int remote_ai_prompt_lock = 2131821770;

    public static int remote_ai_save = 2131821771;

    public static int remote_ai_save_missing = 2131821772;

    public static int remote_ai_saved_backup = 2131821773;

    public static int remote_ai_saved_idle = 2131821774;

    public static int remote_ai_saved_live = 2131821775;

    public static int remote_ai_streaming = 2131821776;

    public static int remote_ai_streaming_desc = 2131821777;

    public static int remote_ai_system_prompt = 2131821778;

    public static int remote_ai_system_prompt_desc = 2131821779;

    public static int remote_ai_thinking = 2131821780;

    public static int remote_ai_token = 2131821781;

    public static int remote_ai_token_hide = 2131821782;

    public static int remote_ai_token_show = 2131821783;

    public static int remote_ai_tool_ha = 2131821784;

    public static int remote_ai_tool_ha_desc = 2131821785;

    public static int remote_ai_tool_idle = 2131821786;

    public static int remote_ai_tool_music = 2131821787;

    public static int remote_ai_tool_music_desc = 2131821788;

    public static int remote_ai_tool_phone = 2131821789;

    public static int remote_ai_tool_phone_desc = 2131821790;

    public static int remote_ai_tool_self = 2131821791;

    public static int remote_ai_tool_self_desc = 2131821792;

    public static int remote_ai_tool_voice = 2131821793;

    public static int remote_ai_tool_voice_desc = 2131821794;

    public static int remote_ai_tool_web = 2131821795;

    public static int remote_ai_tool_web_desc = 2131821796;

    public static int remote_ai_toolset = 2131821797;

    public static int remote_ai_toolset_desc = 2131821798;

    public static int remote_ai_use_slot = 2131821799;

    public static int remote_ai_vision_refused = 2131821800;

    public static int render_hardware = 2131821801;

    public static int render_software = 2131821802;

    /**
     * The satellite_setup_tip_ block runs from 2131821803 to 2131821840 with no gaps. Within it,
     * each desc_ and finish_ entry shares its suffix (engines, ha_claw, ha_service, no_intent,
     * pipeline, wake), so those come in matching sets of six.
     */
    public static int satellite_setup_tip_desc_engines = 2131821803;

    public static int satellite_setup_tip_desc_ha_claw = 2131821804;

    public static int satellite_setup_tip_desc_ha_service = 2131821805;

    public static int satellite_setup_tip_desc_no_intent = 2131821806;

    public static int satellite_setup_tip_desc_pipeline = 2131821807;

    public static int satellite_setup_tip_desc_wake = 2131821808;

    public static int satellite_setup_tip_engine_stt_glyph = 2131821809;

    public static int satellite_setup_tip_engine_stt_meta = 2131821810;

    public static int satellite_setup_tip_engine_stt_name = 2131821811;

    public static int satellite_setup_tip_engine_tts_glyph = 2131821812;

    public static int satellite_setup_tip_engine_tts_meta = 2131821813;

    public static int satellite_setup_tip_engine_tts_name = 2131821814;

    public static int satellite_setup_tip_finish_engines = 2131821815;

    public static int satellite_setup_tip_finish_ha_claw = 2131821816;

    public static int satellite_setup_tip_finish_ha_service = 2131821817;

    public static int satellite_setup_tip_finish_no_intent = 2131821818;

    public static int satellite_setup_tip_finish_pipeline = 2131821819;

    public static int satellite_setup_tip_finish_wake = 2131821820;

    public static int satellite_setup_tip_got_it = 2131821821;

    public static int satellite_setup_tip_ha_claw_install1 = 2131821822;

    public static int satellite_setup_tip_ha_claw_install2 = 2131821823;

    public static int satellite_setup_tip_ha_claw_install3 = 2131821824;

    public static int satellite_setup_tip_ha_service_path1 = 2131821825;

    public static int satellite_setup_tip_ha_service_path2 = 2131821826;

    public static int satellite_setup_tip_next = 2131821827;

    public static int satellite_setup_tip_no_intent_path1 = 2131821828;

    public static int satellite_setup_tip_no_intent_path2 = 2131821829;

    public static int satellite_setup_tip_path1 = 2131821830;

    public static int satellite_setup_tip_path1_label = 2131821831;

    public static int satellite_setup_tip_path2 = 2131821832;

    public static int satellite_setup_tip_path2_label = 2131821833;

    public static int satellite_setup_tip_pipeline_path1 = 2131821834;

    public static int satellite_setup_tip_pipeline_path2 = 2131821835;

    public static int satellite_setup_tip_pipeline_path3 = 2131821836;

    public static int satellite_setup_tip_step1_label = 2131821837;

    public static int satellite_setup_tip_step2_label = 2131821838;

    public static int satellite_setup_tip_step3_label = 2131821839;

    public static int satellite_setup_tip_title = 2131821840;

    /**
     * The seven satellite_state_ ids are consecutive, from 2131821841 to 2131821847. Because they
     * are not final, they cannot serve as case labels when mapping a state to its text; use
     * if/else or a lookup table instead.
     */
    public static int satellite_state_disconnected = 2131821841;

    public static int satellite_state_idle = 2131821842;

    public static int satellite_state_listening = 2131821843;

    public static int satellite_state_processing = 2131821844;

    public static int satellite_state_responding = 2131821845;

    public static int satellite_state_server_error = 2131821846;

    public static int satellite_state_stopped = 2131821847;

    public static int scene_sound_desc = 2131821848;

    public static int scene_sound_syntax_body = 2131821849;

    public static int scene_sound_title = 2131821850;

    public static int scene_text_placeholder_desc = 2131821851;

    public static int scene_text_placeholder_example = 2131821852;

    public static int scene_text_placeholder_example_title = 2131821853;

    public static int scene_text_placeholder_syntax_body = 2131821854;

    public static int scene_text_placeholder_syntax_title = 2131821855;

    public static int scene_text_placeholder_title = 2131821856;

    public static int screen_control_permission_desc = 2131821857;

    public static int screensaver_image = 2131821858;

    /**
     * The sequence skips from 2131821858 for screensaver_image to 2131821863. Code that walks the
     * ids by counting upward would pass over four values that this class does not declare.
     */
    public static int secondary_dev = 2131821863;

    public static int section_core_connection = 2131821864;

    public static int section_interaction_visual = 2131821865;

    public static int section_local_service = 2131821866;

    public static int select_external_audio = 2131821867;

    public static int select_sound = 2131821868;

    /**
     * One value, 2131821869, is skipped between select_sound and service_name.
     */
    public static int service_name = 2131821870;

    public static int settings_about = 2131821871;

    public static int settings_adb_control = 2131821872;

    public static int settings_adb_control_desc = 2131821873;

    public static int settings_adb_control_usage_actions_content = 2131821874;

    public static int settings_adb_control_usage_actions_title = 2131821875;

    public static int settings_adb_control_usage_call_content = 2131821876;

    public static int settings_adb_control_usage_call_title = 2131821877;

    public static int settings_adb_control_usage_desc = 2131821878;

    public static int settings_ambient_auto_gain = 2131821879;

    public static int settings_ambient_auto_gain_delta = 2131821880;

    public static int settings_ambient_auto_gain_desc = 2131821881;

    public static int settings_ambient_auto_gain_gain = 2131821882;

    public static int settings_ambient_auto_gain_noise = 2131821883;

    public static int settings_ambient_auto_gain_off = 2131821884;

    public static int settings_ambient_auto_gain_rail_noise = 2131821885;

    public static int settings_ambient_auto_gain_rail_volume = 2131821886;

    public static int settings_ambient_noise_loud = 2131821887;

    public static int settings_ambient_noise_noisy = 2131821888;

    public static int settings_ambient_noise_normal = 2131821889;

    public static int settings_ambient_noise_quiet = 2131821890;

    public static int settings_app_window = 2131821891;

    public static int settings_app_window_desc = 2131821892;

    public static int settings_app_window_toast = 2131821893;

    public static int settings_audio_event_detection_enabled = 2131821894;

    public static int settings_audio_event_detection_enabled_desc = 2131821895;

    public static int settings_audio_event_display_seconds = 2131821896;

    public static int settings_audio_event_display_seconds_desc = 2131821897;

    public static int settings_audio_event_keep_one_type = 2131821898;

    public static int settings_audio_event_listen_types = 2131821899;

    public static int settings_audio_event_sensitivity = 2131821900;

    /**
     * Each audio-event sensitivity level and event type has a base id followed immediately by its
     * _desc id. For example, settings_audio_event_type_siren is 2131821917 and
     * settings_audio_event_type_siren_desc is 2131821918.
     */
    public static int settings_audio_event_sensitivity_balanced = 2131821901;

    public static int settings_audio_event_sensitivity_balanced_desc = 2131821902;

    public static int settings_audio_event_sensitivity_conservative = 2131821903;

    public static int settings_audio_event_sensitivity_conservative_desc = 2131821904;

    public static int settings_audio_event_sensitivity_sensitive = 2131821905;

    public static int settings_audio_event_sensitivity_sensitive_desc = 2131821906;

    public static int settings_audio_event_type_alarm = 2131821907;

    public static int settings_audio_event_type_alarm_desc = 2131821908;

    public static int settings_audio_event_type_baby_cry = 2131821909;

    public static int settings_audio_event_type_baby_cry_desc = 2131821910;

    public static int settings_audio_event_type_cough = 2131821911;

    public static int settings_audio_event_type_cough_desc = 2131821912;

    public static int settings_audio_event_type_doorbell = 2131821913;

    public static int settings_audio_event_type_doorbell_desc = 2131821914;

    public static int settings_audio_event_type_glass_breaking = 2131821915;

    public static int settings_audio_event_type_glass_breaking_desc = 2131821916;

    public static int settings_audio_event_type_siren = 2131821917;

    public static int settings_audio_event_type_siren_desc = 2131821918;

    public static int settings_audio_event_type_speech = 2131821919;

    public static int settings_audio_event_type_speech_desc = 2131821920;

    public static int settings_author = 2131821921;

    /**
     * The auto-restart usage texts come in pairs. Each body id is directly followed by its _title
     * id, for example 2131821924 and 2131821925, which is the reverse of the title-then-body order
     * a reader might expect.
     */
    public static int settings_auto_restart = 2131821922;

    public static int settings_auto_restart_desc = 2131821923;

    public static int settings_auto_restart_usage_how = 2131821924;

    public static int settings_auto_restart_usage_how_title = 2131821925;

    public static int settings_auto_restart_usage_howto = 2131821926;

    public static int settings_auto_restart_usage_howto_title = 2131821927;

    public static int settings_auto_restart_usage_overview = 2131821928;

    public static int settings_auto_restart_usage_overview_title = 2131821929;

    public static int settings_auto_restart_usage_troubleshoot = 2131821930;

    public static int settings_auto_restart_usage_troubleshoot_title = 2131821931;

    public static int settings_auto_unlock = 2131821932;

    public static int settings_auto_unlock_desc = 2131821933;

    /**
     * The settings_backup_clone_ ids form one unbroken run, from 2131821934 to 2131821980. That is
     * 47 values for 47 fields.
     */
    public static int settings_backup_clone_apply_button = 2131821934;

    public static int settings_backup_clone_apply_failed = 2131821935;

    public static int settings_backup_clone_apply_includes_title = 2131821936;

    public static int settings_backup_clone_apply_short = 2131821937;

    public static int settings_backup_clone_apply_success = 2131821938;

    public static int settings_backup_clone_applying = 2131821939;

    public static int settings_backup_clone_cancel_sub = 2131821940;

    public static int settings_backup_clone_code_hint = 2131821941;

    public static int settings_backup_clone_confirm_desc = 2131821942;

    public static int settings_backup_clone_confirm_title = 2131821943;

    public static int settings_backup_clone_desc = 2131821944;

    public static int settings_backup_clone_enter_code = 2131821945;

    public static int settings_backup_clone_error_bad_code = 2131821946;

    public static int settings_backup_clone_error_connect = 2131821947;

    public static int settings_backup_clone_error_locked = 2131821948;

    public static int settings_backup_clone_expires_in = 2131821949;

    public static int settings_backup_clone_identity_note = 2131821950;

    public static int settings_backup_clone_includes_desc = 2131821951;

    public static int settings_backup_clone_includes_title = 2131821952;

    public static int settings_backup_clone_locked = 2131821953;

    public static int settings_backup_clone_manual_entry = 2131821954;

    public static int settings_backup_clone_manual_hint = 2131821955;

    public static int settings_backup_clone_nearby = 2131821956;

    public static int settings_backup_clone_nearby_empty = 2131821957;

    public static int settings_backup_clone_post_apply_hint = 2131821958;

    public static int settings_backup_clone_receive_button = 2131821959;

    public static int settings_backup_clone_receive_entry = 2131821960;

    public static int settings_backup_clone_receive_expired = 2131821961;

    public static int settings_backup_clone_receive_expired_hint = 2131821962;

    public static int settings_backup_clone_receive_failed_title = 2131821963;

    public static int settings_backup_clone_receive_sub = 2131821964;

    public static int settings_backup_clone_receive_title = 2131821965;

    public static int settings_backup_clone_received_from = 2131821966;

    public static int settings_backup_clone_received_hint = 2131821967;

    public static int settings_backup_clone_receiving = 2131821968;

    public static int settings_backup_clone_send_entry = 2131821969;

    public static int settings_backup_clone_send_sub = 2131821970;

    public static int settings_backup_clone_send_title = 2131821971;

    public static int settings_backup_clone_sent = 2131821972;

    public static int settings_backup_clone_sent_hint = 2131821973;

    public static int settings_backup_clone_snapshot_note = 2131821974;

    public static int settings_backup_clone_start_failed = 2131821975;

    public static int settings_backup_clone_step_code = 2131821976;

    public static int settings_backup_clone_step_pick = 2131821977;

    public static int settings_backup_clone_transferring = 2131821978;

    public static int settings_backup_clone_waiting = 2131821979;

    public static int settings_backup_clone_window_closed = 2131821980;

    /**
     * The settings_backup_include_ ids continue directly after the clone block, starting at
     * 2131821981, and end with settings_backup_include_store_bluetooth_sub at 2131821993, the
     * highest value in this class.
     */
    public static int settings_backup_include_desktop_layout_sub = 2131821981;

    public static int settings_backup_include_group_range = 2131821982;

    public static int settings_backup_include_ha_credentials_sub = 2131821983;

    public static int settings_backup_include_mass_credentials_sub = 2131821984;

    public static int settings_backup_include_mods_sub = 2131821985;

    public static int settings_backup_include_remote_url_sub = 2131821986;

    public static int settings_backup_include_section_app = 2131821987;

    public static int settings_backup_include_section_extras = 2131821988;

    public static int settings_backup_include_section_secrets = 2131821989;

    public static int settings_backup_include_select_all = 2131821990;

    public static int settings_backup_include_select_none = 2131821991;

    public static int settings_backup_include_store_bluetooth = 2131821992;

    public static int settings_backup_include_store_bluetooth_sub = 2131821993;

}

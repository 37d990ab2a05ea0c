package com.lzy.qk;

public final class R {
    public static final class xml {
        public static final int huouniongame_center_file_paths_public = 0x7f050000;

        public static final int huouniongame_center_network_security_config = 0x7f050001;
    }
    public static final class style {
        public static final int MyDialogStyle = 0x7F060000;
        public static final int huouniongame_center_regular_text = 0x7f060001;
        public static final int huouniongame_center_base_dialog = 0x7f060002;
        public static final int huouniongame_center_share_dialog = 0x7f060003;
        public static final int huouniongame_center_base_text = 0x7f060004;
        public static final int huouniongame_center_base_edit_text = 0x7f060005;
        public static final int huouniongame_center_base_text_singleLine = 0x7f060006;
        public static final int huouniongame_center_base_text_small = 0x7f060007;
        public static final int huouniongame_center_base_text_accent = 0x7f060008;
        public static final int huouniongame_center_base_text_black = 0x7f060009;
        public static final int huouniongame_center_dialog_animation = 0x7f06000a;

        public static final int qk_game_style_loading = 0x7f06000b;
    }
    public static final class string {
        public static final int app_name = 0x7f070000;
    }
    public static final class layout {
        public static final int huouniongame_center_dialog_active = 0x7f030000;
        public static final int logo_splash = 0x7f030001;
        public static final int push_notification = 0x7f030002;
        public static final int huouniongame_center_dialog_exit = 0x7f030003;
        public static final int huouniongame_center_dialog_header = 0x7f030004;
        public static final int huouniongame_center_dialog_message = 0x7f030005;

        public static final int qk_game_view_loading = 0x7f030006;
    }
    public static final class id {
        public static final int huouniongame_center_dialog_active_code = 0x7f080000;
        public static final int huouniongame_center_dialog_active_submit = 0x7f080001;
        public static final int huouniongame_center_dialog_active_url = 0x7f080002;
        public static final int huouniongame_center_dialog_exit_content = 0x7f080003;
        public static final int huouniongame_center_dialog_exit_cancel = 0x7f080005;
        public static final int widget_toolbar_divider = 0x7f080004;
        public static final int splash = 0x7f080006;
        public static final int push_root_view = 0x7f080007;
        public static final int push_notification_bg = 0x7f080008;
        public static final int push_notification_layout_lefttop = 0x7f080009;
        public static final int push_notification_small_icon = 0x7f08000a;
        public static final int push_notification_title = 0x7f08000b;
        public static final int push_notification_dot = 0x7f08000c;
        public static final int push_notification_date = 0x7f08000d;
        public static final int push_notification_big_icon = 0x7f08000e;
        public static final int push_notification_content = 0x7f08000f;
        public static final int huouniongame_center_dialog_exit_confirm = 0x7f080010;
        public static final int huouniongame_center_dialog_header_title = 0x7f080011;
        public static final int huouniongame_center_dialog_header_close = 0x7f080012;
        public static final int huouniongame_center_dialog_message_content = 0x7f080013;
        public static final int huouniongame_center_dialog_message_confirm = 0x7f080014;
        public static final int huouniongame_center_rl_root = 0x7f080015;
        public static final int huouniongame_center_rl_top = 0x7f080016;
        public static final int huouniongame_center_iv_return = 0x7f080017;
        public static final int huouniongame_center_tv_back = 0x7f080018;
        public static final int huouniongame_center_tv_charge_title = 0x7f080019;
        public static final int huouniongame_center_iv_cancel = 0x7f08001a;
        public static final int huouniongame_center_wv_content = 0x7f08001b;

        public static final int qk_img_loading = 0x7f08001c;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020002;
        public static final int splash = 0x7f020003;
        public static final int huouniongame_center_btn_accent = 0x7f020000;
        public static final int huouniongame_center_btn_accent_edge = 0x7f020001;
        public static final int huouniongame_center_btn_border = 0x7f020004;
        public static final int huouniongame_center_close = 0x7f020005;
        public static final int huouniongame_center_close_black = 0x7f020006;
        public static final int huouniongame_center_dialog_bg = 0x7f020007;
        public static final int huouniongame_center_input_bg = 0x7f020008;
        public static final int huouniongame_sdk_float_ic_action_cancel = 0x7f020009;
        public static final int huouniongame_sdk_float_ic_back = 0x7f02000a;
        public static final int ic_launcher20200602184840 = 0x7f02000b;

        public static final int qk_game_load01 = 0x7f02000c;

        public static final int qk_game_load02 = 0x7f02000d;

        public static final int qk_game_load03 = 0x7f02000e;

        public static final int qk_game_load04 = 0x7f02000f;

        public static final int qk_game_load05 = 0x7f020010;

        public static final int qk_game_load06 = 0x7f020011;

        public static final int qk_game_load07 = 0x7f020012;

        public static final int qk_game_load08 = 0x7f020013;

        public static final int qk_game_loadbg = 0x7f020014;

        public static final int qk_game_loading = 0x7f020015;
    }
    public static final class dimen {
        public static final int huouniongame_center_margin_large = 0x7f0a0000;
        public static final int huouniongame_center_margin_normal = 0x7f0a0001;
        public static final int huouniongame_center_margin_small = 0x7f0a0002;
        public static final int huouniongame_center_padding_large = 0x7f0a0003;
        public static final int huouniongame_center_padding_normal = 0x7f0a0004;
        public static final int huouniongame_center_padding_small = 0x7f0a0005;
        public static final int huouniongame_center_share_icon_size = 0x7f0a0006;
    }
    public static final class color {
        public static final int huouniongame_center_accent = 0x7f090000;
        public static final int huouniongame_center_normal = 0x7f090001;
        public static final int huouniongame_center_white = 0x7f090002;
        public static final int huouniongame_sdk_black = 0x7f090003;
    }
    public static final class attr {
    }
    public static final class anim {
        public static final int huouniongame_center_dialog_enter = 0x7f040000;
        public static final int huouniongame_center_dialog_exit = 0x7f040001;
    }
}

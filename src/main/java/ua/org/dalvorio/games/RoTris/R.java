package ua.org.dalvorio.games.RoTris;

public final class R {
    public static final class array {
        public static final int settings_playground_actionpanel_array=0x7f040004;
        public static final int settings_rotris_brickset_array=0x7f040000;
        public static final int settings_rotris_brickskin_array=0x7f040002;
        public static final int settings_rotris_glassbackground_array=0x7f040001;
        public static final int settings_rotris_speedacceleration_array=0x7f040003;
    }
    public static final class attr {
        public static final int autoOrientation=0x7f010000;
        public static final int captionChecked=0x7f010003;
        public static final int captionUnchecked=0x7f010002;
        public static final int captionWidget=0x7f010001;
        public static final int defaultMax=0x7f010005;
        public static final int defaultMin=0x7f010004;
        public static final int defaultValue=0x7f010006;
        public static final int listArray=0x7f010007;
    }
    public static final class color {
        public static final int background_common=0x7f050000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int button_donate=0x7f08001f;
        public static final int button_drop=0x7f080020;
        public static final int button_exit=0x7f080021;
        public static final int button_help=0x7f080022;
        public static final int button_hiscore=0x7f080023;
        public static final int button_left=0x7f080024;
        public static final int button_menu=0x7f080025;
        public static final int button_new=0x7f080026;
        public static final int button_options=0x7f080027;
        public static final int button_pause=0x7f080028;
        public static final int button_right=0x7f080029;
        public static final int button_rotateleft=0x7f08002a;
        public static final int button_rotateright=0x7f08002b;
        public static final int level_textview=0x7f080036;
        public static final int lines_textview=0x7f080035;
        public static final int score_textview=0x7f080034;
        public static final int scoretable_view=0x7f080033;
        public static final int view_ads=0x7f080000;
        public static final int view_body_donate=0x7f080001;
        public static final int view_body_game=0x7f080002;
        public static final int view_body_help=0x7f080003;
        public static final int view_body_hiscore=0x7f080004;
        public static final int view_body_new=0x7f080005;
        public static final int view_body_options=0x7f08000b;
        public static final int view_body_switcher=0x7f08001e;
        public static final int view_bottompanel=0x7f080039;
        public static final int view_button_new_kidtris=0x7f080008;
        public static final int view_button_new_mixtris=0x7f08000a;
        public static final int view_button_new_rotris=0x7f080006;
        public static final int view_button_new_scrolltris=0x7f080007;
        public static final int view_button_new_tetris=0x7f080009;
        public static final int view_controlpad=0x7f08002c;
        public static final int view_livescore=0x7f08002e;
        public static final int view_main=0x7f080037;
        public static final int view_mainbuttons=0x7f08003b;
        public static final int view_menu=0x7f08002f;
        public static final int view_menu_switcher=0x7f080030;
        public static final int view_nextbricks=0x7f08002d;
        public static final int view_notmenu=0x7f080031;
        public static final int view_score=0x7f080032;
        public static final int view_settings_playground_actionpanel=0x7f08001c;
        public static final int view_settings_playground_gamegravityenabled=0x7f08001b;
        public static final int view_settings_playground_gameposition=0x7f08001d;
        public static final int view_settings_playground_gametouchingenabled=0x7f08001a;
        public static final int view_settings_playground_soundenabled=0x7f080019;
        public static final int view_settings_rotris_brickappearancerandom=0x7f080014;
        public static final int view_settings_rotris_brickrotationcenter=0x7f080013;
        public static final int view_settings_rotris_brickset=0x7f08000c;
        public static final int view_settings_rotris_brickskin=0x7f080012;
        public static final int view_settings_rotris_fullroweasing=0x7f080015;
        public static final int view_settings_rotris_glassbackground=0x7f080011;
        public static final int view_settings_rotris_glasscontrol=0x7f080010;
        public static final int view_settings_rotris_glasscycling=0x7f08000f;
        public static final int view_settings_rotris_glasswidthhidden=0x7f08000e;
        public static final int view_settings_rotris_glasswidthvisible=0x7f08000d;
        public static final int view_settings_rotris_hintsnumber=0x7f080016;
        public static final int view_settings_rotris_speedacceleration=0x7f080017;
        public static final int view_settings_rotris_speedvalue=0x7f080018;
        public static final int view_sidepanel=0x7f08003a;
        public static final int view_toppanel=0x7f080038;
    }
    public static final class layout {
        public static final int layout_ads=0x7f030000;
        public static final int layout_body_donate=0x7f030001;
        public static final int layout_body_game=0x7f030002;
        public static final int layout_body_help=0x7f030003;
        public static final int layout_body_hiscore=0x7f030004;
        public static final int layout_body_new=0x7f030005;
        public static final int layout_body_options=0x7f030006;
        public static final int layout_body_switcher=0x7f030007;
        public static final int layout_button_donate=0x7f030008;
        public static final int layout_button_drop=0x7f030009;
        public static final int layout_button_exit=0x7f03000a;
        public static final int layout_button_help=0x7f03000b;
        public static final int layout_button_hiscore=0x7f03000c;
        public static final int layout_button_left=0x7f03000d;
        public static final int layout_button_menu=0x7f03000e;
        public static final int layout_button_new=0x7f03000f;
        public static final int layout_button_options=0x7f030010;
        public static final int layout_button_pause=0x7f030011;
        public static final int layout_button_right=0x7f030012;
        public static final int layout_button_rotateleft=0x7f030013;
        public static final int layout_button_rotateright=0x7f030014;
        public static final int layout_controlpad=0x7f030015;
        public static final int layout_controlpadtable=0x7f030016;
        public static final int layout_hints=0x7f030017;
        public static final int layout_livescore=0x7f030018;
        public static final int layout_menu=0x7f030019;
        public static final int layout_menu_switcher=0x7f03001a;
        public static final int layout_score=0x7f03001b;
        public static final int layout_widget_checktworadio=0x7f03001c;
        public static final int layout_widget_numberrange=0x7f03001d;
        public static final int layout_widget_popuplist=0x7f03001e;
        public static final int layout_widget_separator_horizontal=0x7f03001f;
        public static final int main=0x7f030020;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int body_new_headertext=0x7f06003a;
        public static final int body_new_kidtris_description=0x7f06003d;
        public static final int body_new_mixtris_description=0x7f06003f;
        public static final int body_new_rotris_description=0x7f06003b;
        public static final int body_new_scrolltris_description=0x7f06003c;
        public static final int body_new_tetris_description=0x7f06003e;
        public static final int button_close_text=0x7f060009;
        public static final int button_continue_text=0x7f060005;
        public static final int button_custom_text=0x7f06000a;
        public static final int button_donate_text=0x7f06000f;
        public static final int button_drop_text=0x7f060011;
        public static final int button_exit_text=0x7f060010;
        public static final int button_help_text=0x7f06000d;
        public static final int button_hiscore_text=0x7f06000e;
        public static final int button_left_text=0x7f060012;
        public static final int button_menu_text=0x7f060008;
        public static final int button_new_text=0x7f06000b;
        public static final int button_options_text=0x7f06000c;
        public static final int button_pause_text=0x7f060004;
        public static final int button_restart_text=0x7f060007;
        public static final int button_right_text=0x7f060013;
        public static final int button_rotateleft_text=0x7f060014;
        public static final int button_rotateright_text=0x7f060015;
        public static final int button_start_text=0x7f060006;
        public static final int dialog_cancelgame=0x7f060003;
        public static final int error_attribute_is_not_specified=0x7f060039;
        public static final int leveltextview_text=0x7f060018;
        public static final int linestextview_text=0x7f060017;
        public static final int no=0x7f060002;
        public static final int scoretextview_text=0x7f060016;
        public static final int settings_playground_actionpanel_captionwidget=0x7f060032;
        public static final int settings_playground_gamegravityenabled_textoff=0x7f060038;
        public static final int settings_playground_gamegravityenabled_texton=0x7f060037;
        public static final int settings_playground_gameposition_captionchecked=0x7f060031;
        public static final int settings_playground_gameposition_captionunchecked=0x7f060030;
        public static final int settings_playground_gameposition_captionwidget=0x7f06002f;
        public static final int settings_playground_gametouchingenabled_textoff=0x7f060036;
        public static final int settings_playground_gametouchingenabled_texton=0x7f060035;
        public static final int settings_playground_soundenabled_textoff=0x7f060034;
        public static final int settings_playground_soundenabled_texton=0x7f060033;
        public static final int settings_rotris_brickappearancerandom_captionchecked=0x7f060027;
        public static final int settings_rotris_brickappearancerandom_captionunchecked=0x7f060026;
        public static final int settings_rotris_brickappearancerandom_captionwidget=0x7f060025;
        public static final int settings_rotris_brickrotationcenter_captionchecked=0x7f06002b;
        public static final int settings_rotris_brickrotationcenter_captionunchecked=0x7f06002a;
        public static final int settings_rotris_brickrotationcenter_captionwidget=0x7f060029;
        public static final int settings_rotris_brickset_captionwidget=0x7f060022;
        public static final int settings_rotris_brickskin_captionwidget=0x7f060024;
        public static final int settings_rotris_fullroweasing_captionwidget=0x7f060028;
        public static final int settings_rotris_glassbackground_captionwidget=0x7f060023;
        public static final int settings_rotris_glasscontrol_captionchecked=0x7f06001c;
        public static final int settings_rotris_glasscontrol_captionunchecked=0x7f06001b;
        public static final int settings_rotris_glasscontrol_captionwidget=0x7f06001a;
        public static final int settings_rotris_glasscycling_captionchecked=0x7f06001f;
        public static final int settings_rotris_glasscycling_captionunchecked=0x7f06001e;
        public static final int settings_rotris_glasscycling_captionwidget=0x7f06001d;
        public static final int settings_rotris_glasswidthhidden_captionwidget=0x7f060021;
        public static final int settings_rotris_glasswidthvisible_captionwidget=0x7f060020;
        public static final int settings_rotris_hintsnumber_captionwidget=0x7f06002c;
        public static final int settings_rotris_speedacceleration_captionwidget=0x7f06002d;
        public static final int settings_rotris_speedvalue_captionwidget=0x7f06002e;
        public static final int testbody_text=0x7f060019;
        public static final int yes=0x7f060001;
    }
    public static final class style {
        public static final int Theme=0x7f070000;
        public static final int Theme_LayoutMarginLeftLong=0x7f070007;
        public static final int Theme_LayoutMarginLeftRightShort=0x7f070005;
        public static final int Theme_LayoutMarginLeftShort=0x7f070003;
        public static final int Theme_LayoutMarginLeftShortRightLong=0x7f070006;
        public static final int Theme_LayoutMarginRightLong=0x7f070008;
        public static final int Theme_LayoutMarginRightShort=0x7f070004;
        public static final int Theme_LayoutMarginShort=0x7f070002;
        public static final int Theme_TextValue=0x7f070001;
    }
    public static final class styleable {
        public static final int[] customAttributes={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int customAttributes_autoOrientation=0;
        public static final int customAttributes_captionChecked=3;
        public static final int customAttributes_captionUnchecked=2;
        public static final int customAttributes_captionWidget=1;
        public static final int customAttributes_defaultMax=5;
        public static final int customAttributes_defaultMin=4;
        public static final int customAttributes_defaultValue=6;
        public static final int customAttributes_listArray=7;
    }
}

package com.cytevo.gambargabungan;

public final class R {
    public static final class anim {
        public static final int slide_in_left=0x7f050000;
        public static final int slide_out_left=0x7f050001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f010006;
        public static final int circleCrop=0x7f010005;
        public static final int colorScheme=0x7f010007;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int brown=0x7f080000;
        public static final int coin=0x7f080001;
        public static final int common_google_signin_btn_text_dark=0x7f08000e;
        public static final int common_google_signin_btn_text_dark_default=0x7f080002;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f080003;
        public static final int common_google_signin_btn_text_dark_focused=0x7f080004;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f080005;
        public static final int common_google_signin_btn_text_light=0x7f08000f;
        public static final int common_google_signin_btn_text_light_default=0x7f080006;
        public static final int common_google_signin_btn_text_light_disabled=0x7f080007;
        public static final int common_google_signin_btn_text_light_focused=0x7f080008;
        public static final int common_google_signin_btn_text_light_pressed=0x7f080009;
        public static final int green=0x7f08000a;
        public static final int main_bg=0x7f08000b;
        public static final int pink=0x7f08000c;
        public static final int white=0x7f08000d;
    }
    public static final class drawable {
        public static final int app_image=0x7f020000;
        public static final int ask=0x7f020001;
        public static final int ask_btn=0x7f020002;
        public static final int ask_btn_click=0x7f020003;
        public static final int background_button=0x7f020004;
        public static final int bombhint=0x7f020005;
        public static final int circleshape=0x7f020006;
        public static final int coin=0x7f020007;
        public static final int common_full_open_on_phone=0x7f020008;
        public static final int common_google_signin_btn_icon_dark=0x7f020009;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f02000d;
        public static final int common_google_signin_btn_icon_light=0x7f02000e;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020011;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020012;
        public static final int common_google_signin_btn_text_dark=0x7f020013;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020014;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020016;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020017;
        public static final int common_google_signin_btn_text_light=0x7f020018;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020019;
        public static final int common_google_signin_btn_text_light_focused=0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal=0x7f02001b;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02001c;
        public static final int corect=0x7f02001d;
        public static final int dialog_bg=0x7f02001e;
        public static final int dialogshape=0x7f02001f;
        public static final int h_btn=0x7f020020;
        public static final int help=0x7f020021;
        public static final int hint_bomb=0x7f020022;
        public static final int hint_bomb_clicked=0x7f020023;
        public static final int hint_show_letter=0x7f020024;
        public static final int hint_show_letter_cliked=0x7f020025;
        public static final int matchbox=0x7f020026;
        public static final int mute=0x7f020027;
        public static final int removeletterhint=0x7f020028;
        public static final int sound=0x7f020029;
        public static final int wordbox=0x7f02002a;
        public static final int wrong=0x7f02002b;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0b0009;
        public static final int adView=0x7f0b002a;
        public static final int ad_rect=0x7f0b000f;
        public static final int adjust_height=0x7f0b0000;
        public static final int adjust_width=0x7f0b0001;
        public static final int ask=0x7f0b001b;
        public static final int auto=0x7f0b0006;
        public static final int char1=0x7f0b001e;
        public static final int char10=0x7f0b0027;
        public static final int char11=0x7f0b0028;
        public static final int char12=0x7f0b0029;
        public static final int char2=0x7f0b001f;
        public static final int char3=0x7f0b0020;
        public static final int char4=0x7f0b0021;
        public static final int char5=0x7f0b0022;
        public static final int char6=0x7f0b0023;
        public static final int char7=0x7f0b0024;
        public static final int char8=0x7f0b0025;
        public static final int char9=0x7f0b0026;
        public static final int dark=0x7f0b0007;
        public static final int dialogBtn=0x7f0b000e;
        public static final int dialogIcon=0x7f0b000d;
        public static final int gbr1=0x7f0b001a;
        public static final int gbr2=0x7f0b0019;
        public static final int icon_only=0x7f0b0003;
        public static final int imageDialog=0x7f0b000a;
        public static final int imageView1=0x7f0b0018;
        public static final int imageView2=0x7f0b0013;
        public static final int letter=0x7f0b001c;
        public static final int level=0x7f0b0015;
        public static final int light=0x7f0b0008;
        public static final int main=0x7f0b0017;
        public static final int none=0x7f0b0002;
        public static final int points=0x7f0b000c;
        public static final int relativeLayout1=0x7f0b0011;
        public static final int remove=0x7f0b001d;
        public static final int root=0x7f0b0010;
        public static final int sound=0x7f0b0012;
        public static final int standard=0x7f0b0004;
        public static final int textView1=0x7f0b0014;
        public static final int textView2=0x7f0b0016;
        public static final int wide=0x7f0b0005;
        public static final int world_layout=0x7f0b000b;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int dialog=0x7f040000;
        public static final int game_layout=0x7f040001;
        public static final int preview=0x7f040002;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class raw {
        public static final int click2=0x7f060000;
        public static final int failure=0x7f060001;
        public static final int failure2=0x7f060002;
        public static final int win=0x7f060003;
        public static final int win2=0x7f060004;
    }
    public static final class string {
        public static final int a=0x7f07001b;
        public static final int accept=0x7f070000;
        public static final int app_name=0x7f07001c;
        public static final int banner_ad_unit_id=0x7f07001d;
        public static final int batal=0x7f07001e;
        public static final int bomb_msg=0x7f07001f;
        public static final int bomb_msg_0=0x7f070020;
        public static final int common_google_play_services_enable_button=0x7f070001;
        public static final int common_google_play_services_enable_text=0x7f070002;
        public static final int common_google_play_services_enable_title=0x7f070003;
        public static final int common_google_play_services_install_button=0x7f070004;
        public static final int common_google_play_services_install_text=0x7f070005;
        public static final int common_google_play_services_install_title=0x7f070006;
        public static final int common_google_play_services_notification_ticker=0x7f070007;
        public static final int common_google_play_services_unknown_issue=0x7f070008;
        public static final int common_google_play_services_unsupported_text=0x7f070009;
        public static final int common_google_play_services_update_button=0x7f07000a;
        public static final int common_google_play_services_update_text=0x7f07000b;
        public static final int common_google_play_services_update_title=0x7f07000c;
        public static final int common_google_play_services_updating_text=0x7f07000d;
        public static final int common_google_play_services_wear_update_text=0x7f07000e;
        public static final int common_open_on_phone=0x7f07000f;
        public static final int common_signin_button_text=0x7f070010;
        public static final int common_signin_button_text_long=0x7f070011;
        public static final int complete_msg=0x7f070021;
        public static final int complete_title=0x7f070022;
        public static final int create_calendar_message=0x7f070012;
        public static final int create_calendar_title=0x7f070013;
        public static final int debug_menu_ad_information=0x7f070014;
        public static final int debug_menu_creative_preview=0x7f070015;
        public static final int debug_menu_title=0x7f070016;
        public static final int debug_menu_troubleshooting=0x7f070017;
        public static final int decline=0x7f070018;
        public static final int first_msg=0x7f070023;
        public static final int first_msg_0=0x7f070024;
        public static final int how_much_for_bomb=0x7f070025;
        public static final int how_much_for_first_letter=0x7f070026;
        public static final int iya=0x7f070027;
        public static final int keluar=0x7f070028;
        public static final int kembali=0x7f070029;
        public static final int kirim_soal=0x7f07002a;
        public static final int number_of_stage_ad=0x7f07002b;
        public static final int oke=0x7f07002c;
        public static final int reset_msg=0x7f07002d;
        public static final int review=0x7f07002e;
        public static final int review_msg=0x7f07002f;
        public static final int store_picture_message=0x7f070019;
        public static final int store_picture_title=0x7f07001a;
        public static final int tidak=0x7f070030;
        public static final int ulangi=0x7f070031;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int Theme_IAPTheme=0x7f0a0002;
        public static final int dialogStyle=0x7f0a0003;
        public static final int hbtn=0x7f0a0004;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] SignInButton={
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
    }
}

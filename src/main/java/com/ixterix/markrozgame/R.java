package com.ixterix.markrozgame;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        /**
         * A size constant for the sign in button.
         */
        public static final int buttonSize=0x7f010006;
        /**
         * A color scheme parameter for the sign in button.
         */
        public static final int colorScheme=0x7f010007;
        /**
         * The uri scopes parameter
         */
        public static final int scopeUris=0x7f010008;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int imageAspectRatio=0x7f010004;
        public static final int circleCrop=0x7f010005;
    };
    public static final class color {
        public static final int colorAccent=0x7f050000;
        public static final int colorPrimary=0x7f050001;
        public static final int colorPrimaryDark=0x7f050002;
        public static final int common_google_signin_btn_text_dark=0x7f050013;
        public static final int common_google_signin_btn_text_dark_default=0x7f050003;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f050004;
        public static final int common_google_signin_btn_text_dark_focused=0x7f050005;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f050006;
        public static final int common_google_signin_btn_text_light=0x7f050014;
        public static final int common_google_signin_btn_text_light_default=0x7f050007;
        public static final int common_google_signin_btn_text_light_disabled=0x7f050008;
        public static final int common_google_signin_btn_text_light_focused=0x7f050009;
        public static final int common_google_signin_btn_text_light_pressed=0x7f05000a;
        public static final int common_plus_signin_btn_text_dark=0x7f050015;
        public static final int common_plus_signin_btn_text_dark_default=0x7f05000b;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f05000c;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f05000d;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f05000e;
        public static final int common_plus_signin_btn_text_light=0x7f050016;
        public static final int common_plus_signin_btn_text_light_default=0x7f05000f;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f050010;
        public static final int common_plus_signin_btn_text_light_focused=0x7f050011;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f050012;
    };
    public static final class drawable {
        public static final int arbolbaila=0x7f020000;
        public static final int arbolrosa=0x7f020001;
        public static final int bienvenido=0x7f020002;
        public static final int boss1=0x7f020003;
        public static final int boss1inverse=0x7f020004;
        public static final int boulder=0x7f020005;
        public static final int brick=0x7f020006;
        public static final int cart=0x7f020007;
        public static final int cerca=0x7f020008;
        public static final int cercafin=0x7f020009;
        public static final int clip=0x7f02000a;
        public static final int coal=0x7f02000b;
        public static final int coin=0x7f02000c;
        public static final int coin2=0x7f02000d;
        public static final int common_full_open_on_phone=0x7f02000e;
        public static final int common_google_signin_btn_icon_dark=0x7f02000f;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020010;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020011;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020012;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020013;
        public static final int common_google_signin_btn_icon_light=0x7f020014;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020015;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020016;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020017;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020018;
        public static final int common_google_signin_btn_text_dark=0x7f020019;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02001a;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02001b;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02001c;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f02001d;
        public static final int common_google_signin_btn_text_light=0x7f02001e;
        public static final int common_google_signin_btn_text_light_disabled=0x7f02001f;
        public static final int common_google_signin_btn_text_light_focused=0x7f020020;
        public static final int common_google_signin_btn_text_light_normal=0x7f020021;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020022;
        public static final int common_ic_googleplayservices=0x7f020023;
        public static final int common_plus_signin_btn_icon_dark=0x7f020024;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020025;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f020026;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f020027;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020028;
        public static final int common_plus_signin_btn_icon_light=0x7f020029;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f02002a;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f02002b;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f02002c;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f02002d;
        public static final int common_plus_signin_btn_text_dark=0x7f02002e;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f02002f;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f020030;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f020031;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f020032;
        public static final int common_plus_signin_btn_text_light=0x7f020033;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f020034;
        public static final int common_plus_signin_btn_text_light_focused=0x7f020035;
        public static final int common_plus_signin_btn_text_light_normal=0x7f020036;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f020037;
        public static final int concrete=0x7f020038;
        public static final int depie=0x7f020039;
        public static final int depieinverse=0x7f02003a;
        public static final int door=0x7f02003b;
        public static final int drone=0x7f02003c;
        public static final int enemigo1=0x7f02003d;
        public static final int enemigo1inverse=0x7f02003e;
        public static final int enemigo1negro=0x7f02003f;
        public static final int enemigo2=0x7f020040;
        public static final int enemigo2inverse=0x7f020041;
        public static final int enemigo2oscuro=0x7f020042;
        public static final int enemigo3=0x7f020043;
        public static final int enemigo3inverse=0x7f020044;
        public static final int enemigo4=0x7f020045;
        public static final int enemigo4inverse=0x7f020046;
        public static final int enemigo4negro=0x7f020047;
        public static final int enemigo4negroinverse=0x7f020048;
        public static final int enemigo5=0x7f020049;
        public static final int enemigo5depie=0x7f02004a;
        public static final int enemigo5inverse=0x7f02004b;
        public static final int enemigo6=0x7f02004c;
        public static final int enemigo6inverse=0x7f02004d;
        public static final int enemigovolador1=0x7f02004e;
        public static final int enemigovolador1inverse=0x7f02004f;
        public static final int enemigovolador2=0x7f020050;
        public static final int enemigovolador2inverse=0x7f020051;
        public static final int escalera=0x7f020052;
        public static final int escaleraizquierda=0x7f020053;
        public static final int escalerapiso=0x7f020054;
        public static final int fincercaladoderecho=0x7f020055;
        public static final int fincercaladoizquierda=0x7f020056;
        public static final int fire=0x7f020057;
        public static final int fondolvltercero=0x7f020058;
        public static final int forest=0x7f020059;
        public static final int grass=0x7f02005a;
        public static final int guard=0x7f02005b;
        public static final int guarda=0x7f02005c;
        public static final int iconoinicio=0x7f02005d;
        public static final int iconoprogramador=0x7f02005e;
        public static final int lampost=0x7f02005f;
        public static final int lanzaconestaca=0x7f020060;
        public static final int level3=0x7f020061;
        public static final int life=0x7f020062;
        public static final int lvlsegundario=0x7f020063;
        public static final int m=0x7f020064;
        public static final int maderacaida=0x7f020065;
        public static final int municion2=0x7f020066;
        public static final int municion2volteado=0x7f020067;
        public static final int municion3=0x7f020068;
        public static final int munision=0x7f020069;
        public static final int nube1=0x7f02006a;
        public static final int nube2=0x7f02006b;
        public static final int nube3=0x7f02006c;
        public static final int p1=0x7f02006d;
        public static final int piso=0x7f02006e;
        public static final int pjss=0x7f02006f;
        public static final int pjss2=0x7f020070;
        public static final int plantaconflor=0x7f020071;
        public static final int plantasinflor=0x7f020072;
        public static final int platanegra=0x7f020073;
        public static final int primerlvl=0x7f020074;
        public static final int pruebamage=0x7f020075;
        public static final int pssprueba=0x7f020076;
        public static final int puente=0x7f020077;
        public static final int quitavida=0x7f020078;
        public static final int salto=0x7f020079;
        public static final int saltoinverse=0x7f02007a;
        public static final int scorched=0x7f02007b;
        public static final int snow=0x7f02007c;
        public static final int stalacmite=0x7f02007d;
        public static final int stalactite=0x7f02007e;
        public static final int stone=0x7f02007f;
        public static final int techochoque=0x7f020080;
        public static final int teleporter=0x7f020081;
        public static final int tiempo=0x7f020082;
        public static final int tienda=0x7f020083;
        public static final int tierra=0x7f020084;
        public static final int tierra3=0x7f020085;
        public static final int tierra4=0x7f020086;
        public static final int tree1=0x7f020087;
        public static final int tree2=0x7f020088;
        public static final int tree3=0x7f020089;
        public static final int tree5=0x7f02008a;
        public static final int tree6=0x7f02008b;
        public static final int tree7=0x7f02008c;
        public static final int troncocaido=0x7f02008d;
        public static final int turf=0x7f02008e;
    };
    public static final class id {
        public static final int adjust_height=0x7f080000;
        public static final int adjust_width=0x7f080001;
        public static final int auto=0x7f080006;
        public static final int dark=0x7f080007;
        public static final int icon_only=0x7f080003;
        public static final int light=0x7f080008;
        public static final int none=0x7f080002;
        public static final int standard=0x7f080004;
        public static final int wide=0x7f080005;
    };
    public static final class integer {
        public static final int google_play_services_version=0x7f060000;
    };
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    };
    public static final class string {
        public static final int accept=0x7f040000;
        public static final int app_name=0x7f040025;
        public static final int banner=0x7f040026;
        public static final int banner_pantalla_juego=0x7f040027;
        public static final int common_google_play_services_api_unavailable_text=0x7f040001;
        public static final int common_google_play_services_enable_button=0x7f040002;
        public static final int common_google_play_services_enable_text=0x7f040003;
        public static final int common_google_play_services_enable_title=0x7f040004;
        public static final int common_google_play_services_install_button=0x7f040005;
        public static final int common_google_play_services_install_text_phone=0x7f040006;
        public static final int common_google_play_services_install_text_tablet=0x7f040007;
        public static final int common_google_play_services_install_title=0x7f040008;
        public static final int common_google_play_services_invalid_account_text=0x7f040009;
        public static final int common_google_play_services_invalid_account_title=0x7f04000a;
        public static final int common_google_play_services_network_error_text=0x7f04000b;
        public static final int common_google_play_services_network_error_title=0x7f04000c;
        public static final int common_google_play_services_notification_ticker=0x7f04000d;
        public static final int common_google_play_services_resolution_required_text=0x7f04000e;
        public static final int common_google_play_services_resolution_required_title=0x7f04000f;
        public static final int common_google_play_services_restricted_profile_text=0x7f040010;
        public static final int common_google_play_services_restricted_profile_title=0x7f040011;
        public static final int common_google_play_services_sign_in_failed_text=0x7f040012;
        public static final int common_google_play_services_sign_in_failed_title=0x7f040013;
        public static final int common_google_play_services_unknown_issue=0x7f040014;
        public static final int common_google_play_services_unsupported_text=0x7f040015;
        public static final int common_google_play_services_unsupported_title=0x7f040016;
        public static final int common_google_play_services_update_button=0x7f040017;
        public static final int common_google_play_services_update_text=0x7f040018;
        public static final int common_google_play_services_update_title=0x7f040019;
        public static final int common_google_play_services_updating_text=0x7f04001a;
        public static final int common_google_play_services_updating_title=0x7f04001b;
        public static final int common_google_play_services_wear_update_text=0x7f04001c;
        public static final int common_open_on_phone=0x7f04001d;
        public static final int common_signin_button_text=0x7f04001e;
        public static final int common_signin_button_text_long=0x7f04001f;
        public static final int create_calendar_message=0x7f040020;
        public static final int create_calendar_title=0x7f040021;
        public static final int decline=0x7f040022;
        public static final int store_picture_message=0x7f040023;
        public static final int store_picture_title=0x7f040024;
    };
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int Theme_IAPTheme=0x7f070001;
    };
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.ixterix.markrozgame:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.ixterix.markrozgame:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.ixterix.markrozgame:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a LoadingImageView.
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.ixterix.markrozgame:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.ixterix.markrozgame:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.ixterix.markrozgame:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes that can be used with a SignInButton.
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.ixterix.markrozgame:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.ixterix.markrozgame:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixterix.markrozgame.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.ixterix.markrozgame:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
    };
}

package cydevex.pack.slotsmx10;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black = 0x7f050000;
        public static final int blue = 0x7f050001;
        public static final int blue2 = 0x7f050007;
        public static final int blue25 = 0x7f050008;
        public static final int grey05 = 0x7f050009;
        public static final int letterscolor = 0x7f05000c;
        public static final int orange4 = 0x7f050005;
        public static final int orange5 = 0x7f050006;
        public static final int red = 0x7f050002;
        public static final int translucent_black = 0x7f05000d;
        public static final int white1 = 0x7f05000a;
        public static final int white2 = 0x7f05000b;
        public static final int yellow1 = 0x7f050003;
        public static final int yellow2 = 0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
    }
    public static final class drawable {
        public static final int bganimals = 0x7f020000;
        public static final int bgchoose = 0x7f020001;
        public static final int bgclothes = 0x7f020002;
        public static final int bgfruits = 0x7f020003;
        public static final int bggame = 0x7f020004;
        public static final int bggetchips = 0x7f020005;
        public static final int bgkitchen = 0x7f020006;
        public static final int bgmain = 0x7f020007;
        public static final int bgnature = 0x7f020008;
        public static final int bgoneslot = 0x7f020009;
        public static final int bgsea = 0x7f02000a;
        public static final int bgsetting = 0x7f02000b;
        public static final int bgsport = 0x7f02000c;
        public static final int bgsummer = 0x7f02000d;
        public static final int bgtech = 0x7f02000e;
        public static final int bgtools = 0x7f02000f;
        public static final int btn_bet = 0x7f020010;
        public static final int btn_bet_press = 0x7f020011;
        public static final int btn_freechips = 0x7f020012;
        public static final int btn_freechips_press = 0x7f020013;
        public static final int btn_getchips = 0x7f020014;
        public static final int btn_getchips_press = 0x7f020015;
        public static final int btn_info = 0x7f020016;
        public static final int btn_minus = 0x7f020017;
        public static final int btn_minus_press = 0x7f020018;
        public static final int btn_moreapps = 0x7f020019;
        public static final int btn_moreapps_press = 0x7f02001a;
        public static final int btn_play = 0x7f02001b;
        public static final int btn_play_press = 0x7f02001c;
        public static final int btn_rate = 0x7f02001d;
        public static final int btn_rate_press = 0x7f02001e;
        public static final int btn_settings = 0x7f02001f;
        public static final int btn_settings_press = 0x7f020020;
        public static final int btn_sound_off = 0x7f020021;
        public static final int btn_sound_on = 0x7f020022;
        public static final int btn_spin = 0x7f020023;
        public static final int custom21 = 0x7f020024;
        public static final int custom_btn_freechips = 0x7f020025;
        public static final int custom_btn_getchips = 0x7f020026;
        public static final int custom_btn_moreapps = 0x7f020027;
        public static final int custom_btn_play = 0x7f020028;
        public static final int custom_btn_rate = 0x7f020029;
        public static final int custom_btn_setting = 0x7f02002a;
        public static final int getchips1 = 0x7f02002b;
        public static final int getchips10 = 0x7f02002c;
        public static final int getchips100 = 0x7f02002d;
        public static final int getchips2 = 0x7f02002e;
        public static final int getchips20 = 0x7f02002f;
        public static final int getchips3 = 0x7f020030;
        public static final int getchips30 = 0x7f020031;
        public static final int getchips5 = 0x7f020032;
        public static final int getchips50 = 0x7f020033;
        public static final int getchips75 = 0x7f020034;
        public static final int ic_action_search = 0x7f020035;
        public static final int ic_launcher = 0x7f020036;
        public static final int label = 0x7f020037;
        public static final int label2 = 0x7f020038;
        public static final int labelcash = 0x7f020039;
        public static final int prices = 0x7f02003a;
        public static final int pricesanimals = 0x7f02003b;
        public static final int pricescandy = 0x7f02003c;
        public static final int pricesclothes = 0x7f02003d;
        public static final int pricesgame = 0x7f02003e;
        public static final int priceskitchen = 0x7f02003f;
        public static final int pricesnature = 0x7f020040;
        public static final int pricesschool = 0x7f020041;
        public static final int pricessea = 0x7f020042;
        public static final int pricessport = 0x7f020043;
        public static final int pricessummer = 0x7f020044;
        public static final int pricestech = 0x7f020045;
        public static final int pricestools = 0x7f020046;
        public static final int slot_animals = 0x7f020047;
        public static final int slot_clothes = 0x7f020048;
        public static final int slot_fruits = 0x7f020049;
        public static final int slot_game = 0x7f02004a;
        public static final int slot_kitchen = 0x7f02004b;
        public static final int slot_nature = 0x7f02004c;
        public static final int slot_sea = 0x7f02004d;
        public static final int slot_sport = 0x7f02004e;
        public static final int slot_summer = 0x7f02004f;
        public static final int slot_tech = 0x7f020050;
        public static final int slot_tools = 0x7f020051;
        public static final int subjects_animals = 0x7f020052;
        public static final int subjects_animals_lock = 0x7f020053;
        public static final int subjects_clothes = 0x7f020054;
        public static final int subjects_clothes_lock = 0x7f020055;
        public static final int subjects_fruits = 0x7f020056;
        public static final int subjects_fruits_lock = 0x7f020057;
        public static final int subjects_game = 0x7f020058;
        public static final int subjects_game_lock = 0x7f020059;
        public static final int subjects_kitchen = 0x7f02005a;
        public static final int subjects_kitchen_lock = 0x7f02005b;
        public static final int subjects_nature = 0x7f02005c;
        public static final int subjects_nature_lock = 0x7f02005d;
        public static final int subjects_sea = 0x7f02005e;
        public static final int subjects_sea_lock = 0x7f02005f;
        public static final int subjects_sport = 0x7f020060;
        public static final int subjects_sport_lock = 0x7f020061;
        public static final int subjects_summer = 0x7f020062;
        public static final int subjects_summer_lock = 0x7f020063;
        public static final int subjects_tech = 0x7f020064;
        public static final int subjects_tech_lock = 0x7f020065;
        public static final int subjects_tools = 0x7f020066;
        public static final int subjects_tools_lock = 0x7f020067;
        public static final int zbtn21 = 0x7f020068;
        public static final int zbtn21press = 0x7f020069;
        public static final int zzcardglow = 0x7f02006a;
    }
    public static final class id {
        public static final int button01 = 0x7f0a0002;
        public static final int layout_root = 0x7f0a0000;
        public static final int menu_settings = 0x7f0a0003;
        public static final int name_box = 0x7f0a0001;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int custom_dialog = 0x7f030001;
    }
    public static final class menu {
        public static final int activity_main = 0x7f090000;
    }
    public static final class raw {
        public static final int plusorminus = 0x7f040000;
        public static final int shuffle = 0x7f040001;
        public static final int slotstoped = 0x7f040002;
        public static final int win = 0x7f040003;
    }
    public static final class string {
        public static final int app_name = 0x7f070000;
        public static final int hello_world = 0x7f070001;
        public static final int menu_settings = 0x7f070002;
        public static final int title_activity_setting = 0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
    }
}

package com.dradatec.app;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int green_700 = 2131034217;
        public static int green_900 = 2131034218;
        public static int ic_launcher_background = 2131034221;
        public static int red_200 = 2131034886;
        public static int transparent = 2131034901;
        public static int white = 2131034902;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_button_green = 2131165306;
        public static int circle_red_200 = 2131165315;
        public static int circle_white = 2131165316;
        public static int ic_barcode = 2131165346;
        public static int ic_camera_denied = 2131165353;
        public static int ic_close_outline = 2131165356;
        public static int ic_close_red = 2131165357;
        public static int ic_launcher_background = 2131165359;
        public static int ic_launcher_foreground = 2131165360;
        public static int ic_no_internet = 2131165368;
        public static int ic_scanner = 2131165369;
        public static int rect_white_6 = 2131165445;
        public static int selector_red_white = 2131165446;

        private drawable() {
        }
    }

    public static final class id {
        public static int img_barcode = 2131230957;
        public static int img_close = 2131230958;
        public static int img_icon = 2131230959;
        public static int img_scanner = 2131230960;
        public static int main = 2131230983;
        public static int parent_scanned_product = 2131231087;
        public static int preview_view = 2131231098;
        public static int txt_check_now = 2131231223;
        public static int txt_message = 2131231224;
        public static int txt_open_settings = 2131231225;
        public static int txt_title = 2131231226;
        public static int web_view = 2131231242;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131427356;
        public static int activity_scan_products = 2131427357;
        public static int dialog_no_internet = 2131427374;
        public static int dialog_permission_denied = 2131427375;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int camera_denied = 2131689515;
        public static int camera_denied1 = 2131689516;
        public static int check_now = 2131689520;
        public static int hint_back = 2131689546;
        public static int hint_no_internet = 2131689547;
        public static int hint_no_internet1 = 2131689548;
        public static int open_settings = 2131689651;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_App_Starting = 2131755538;
        public static int Theme__24SJUERP = 2131755647;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}

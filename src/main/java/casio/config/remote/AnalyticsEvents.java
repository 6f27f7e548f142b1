package casio.config.remote;

import casio.modes.ModeItem;

import java.nio.DoubleBuffer;

/**
 * Event names and remote config keys
 */

public class AnalyticsEvents {
    public static final String PHOTO_MATH_SCAN_FAILED = "photo_math_scan_failed";
    public static final String PHOTO_MATH_SCAN_SUCCESS = "photo_math_scan_success";
    public static final String PHOTO_MATH_LOAD_REWARD_FAILED = "photo_math_load_reward_failed";
    public static final String PHOTO_MATH_LOAD_REWARD_SUCCESS = "photo_math_load_reward_success";
    public static final String OPEN_PHOTO_MATH = "open_photo_math";
    public static final String OPEN_CONSTANT = "open_constant";
    public static final String OPEN_DOCUMENT = "open_document";
    public static final String OPEN_UNIT_CONVERTER = "open_unit_converter";
    public static final String OPEN_MATH_FORMULAS = "open_math_formulas";
    public static final String OPEN_GRAPH = "open_graph";
    public static final String OPEN_GRAPH_WORKSPACE = "open_graph_workspace";
    public static final String OPEN_PROGRAMMING = "open_programming";
    public static final String OPEN_HISTORY = "open_history";
    public static final String OPEN_TEX_EDITOR = "open_tex_editor";
    public static final String OPEN_CHEMISTRY_ATOMIC = "open_chemistry_atomic";
    public static final String OPEN_CHEMISTRY_EQUATIONS = "open_chemistry_equations";
    public static final String CLICK_SHARE = "click_share";
    public static final String CLICK_SHOW_RESULT_FORMAT = "click_show_result_format";
    public static final String CLICK_UPGRADE = "click_upgrade";
    public static final String CLICK_RATE = "click_rate";
    public static final String CLICK_CREATE_SHORTCUT = "click_create_shortcut";
    public static final String CLICK_CREDIT = "click_credit";
    public static final String CLICK_VARIABLE = "click_variable";
    public static final String CLICK_CHANGE_FONT = "click_change_font";
    public static final String CLICK_CHANGE_THEME = "click_change_theme";
    public static final String CLICK_TRANSLATE = "click_translate";
    public static final String APP_SUSPENDED = "casio_is_app_suspended";
    public static final String GRAPH_CLICK_OPEN_SETTINGS = "graph_click_open_settings";
    public static final String GRAPH_CLICK_EXPORT_TO_IMAGE = "graph_click_export_to_image";
    public static final String GRAPH_CLICK_TOGGLE_TANGENT_MODE = "graph_click_toggle_tangent_mode";
    public static final String GRAPH_CLICK_TOGGLE_TRACE_MODE = "graph_click_toggle_trace_mode";
    public static final String GRAPH_ADD_NEW_CARTESIAN_FUNCTION = "graph_add_new_CartesianFunction";
    public static final String GRAPH_ADD_NEW_PARAMETRIC_FUNCTION = "graph_add_new_ParametricFunction";
    public static final String GRAPH_ADD_NEW_POLAR_FUNCTION = "graph_add_new_PolarFunction";
    public static final String GRAPH_ADD_NEW_IMPLICIT_FUNCTION = "graph_add_new_ImplicitFunction";
    public static final String GRAPH_ADD_NEW_GRAPH_POINT = "graph_add_new_GraphPoint";


    public static final String GRAPH_OPEN_DOCUMENT = "graph_open_document";
    public static final String PROGRAMMING_CLICK_NEW_EDITOR = "programming_click_new_editor";
    public static final String PROGRAMMING_CHANGE_EDITOR_THEME = "programming_change_editor_theme";
    /**
     * user select text file to import
     */
    public static final String PROGRAMMING_IMPORT_TEXT_FILE = "programming_import_text_file";
    /**
     * user select documents to open
     */
    public static final String PROGRAMMING_OPEN_DOCUMENT = "programming_open_document";
    public static final String PROGRAMMING_OPEN_SETTINGS = "programming_open_settings";
    /**
     * user click button run
     */
    public static final String PROGRAMMING_CLICK_RUN = "programming_click_run";
    public static final String CALC_OPEN_SETTINGS = "calc_open_settings";
    public static final String CALC_OPEN_DOCUMENT = "calc_open_document";
    public static final String CALC_CHANGE_POCKET_KEYBOARD = "calc_change_pocket_keyboard";
    public static final String CALC_CHANGE_FULL_KEYBOARD = "calc_change_full_keyboard";


    private static final String CHANGE_MODE_PREFIX = "change_mode_";
    public static String buildChangeModeEvent(ModeItem item) {
        return CHANGE_MODE_PREFIX + item.getModeName().replaceAll("", "_");
    }


    //Remote config keys
    public static final String NEW_PACKAGE = "casio_new_package";
    public static final String SALE_OFF = "casio_sale_off";
    public static final String ADS_NETWORK = "casio_ads_network";
    public static final String IS_SHOW_BANNER = "casio_is_show_banner";
    public static final String SHOW_ADS_ON_EXIT = "casio_show_ads_on_exit";
    public static final String SHOW_ADS_ON_START = "casio_show_ads_on_start";
    public static final String SHOW_ADS_ON_SPLASH_SCREEN = "casio_show_ads_on_splash_screen";
    //Facebook id
    public static final String FB_UNIT_ID_BANNER = "casio_fb_unit_id_banner";
    public static final String FB_UNIT_ID_BIG_BANNER = "casio_fb_unit_id_big_banner";
    public static final String FB_UNIT_ID_FULL_SCREEN = "casio_fb_unit_id_full_screen";
    public static final String FB_UNIT_ID_NATIVE = "casio_fb_unit_id_native";
    public static final String FB_UNIT_ID_REWARD = "casio_fb_unit_id_reward";
    //AdMob id
    public static final String ADMOB_UNIT_ID_BANNER = "casio_admob_unit_id_banner";
    public static final String ADMOB_UNIT_ID_BIG_BANNER = "casio_admob_unit_id_big_banner";
    public static final String ADMOB_UNIT_ID_NATIVE = "casio_admob_unit_id_native";
    public static final String ADMOB_UNIT_ID_FULLSCREEN = "casio_admob_unit_id_fullscreen";
    public static final String ADMOB_UNIT_ID_REWARD = "casio_admob_unit_id_reward";
    public static final String ENABLE_GRAPH = "casio_enable_graph";


    public static final String SHOW_BANNER_TOP_DISPLAY = "casio_show_banner_top_display";

    public static final String PLACEHOLDER_U = "";
    public static final String PLACEHOLDER_V = "";
    public static final String PLACEHOLDER_W = "";


    public static final String PHOTO_MATH_INF_SCAN = "casio_photo_math_inf_scan";
    //banner flag in photo math is show
    public static final String PHOTO_MATH_SHOWED_BANNER_1 = "photo_math_showed_banner_1";
    public static final String PHOTO_MATH_SHOW_ADS_REWARD = "photo_math_show_ads_reward";


    private ClassNotFoundException getLoadError() {
        return null;
    }

    public StackTraceElement lastStackFrame;

    public DoubleBuffer getBuffer() {
        return null;
    }
}

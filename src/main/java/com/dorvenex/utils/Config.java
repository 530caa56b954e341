/*
 * Central static settings and key names for the app: the store address and the two REST roots
 * built from it, page sizes, default product and order status, price formatting, SharedPreferences
 * entry names, fragment tags, sort values, an email pattern and a date pattern. LanguageManager
 * and ListManagement open the same preferences file through KEY_SHARED_PREFERENCES, and Util
 * formats prices from PATTERN and MINIMUM_FRACTION_DIGITS.
 */
package com.dorvenex.utils;

import java.util.regex.Pattern;

public class Config {

    /**
     * CONSUMER_KEY and CONSUMER_SECRET are not final, so they can be reassigned at run time; each
     * reader sees whatever value is current when it reads.
     */
    public static String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    public static String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    public static final String DEFAULT_COUNTRY = "Algeria";
    public static final String DEFAULT_CURRENCY_CODE = "DZD";
    /**
     * Used with PATTERN so prices always show two decimals, padding 5 to 5.00.
     */
    public static final int MINIMUM_FRACTION_DIGITS = 2;
    /**
     * WEB is not final, but IP_WC, IP_WP, PRODUCT and DEFAULT_IMAGE are each computed once from it
     * when the class initializes, so assigning WEB later leaves them built on the old address.
     */
    public static String WEB = "https://shop.example";
    /**
     * Static fields initialize in textual order and a forward reference by simple name will not
     * compile, so WEB must stay declared above every field built from it.
     */
    public static String IP_WC = WEB + "/wp-json/wc/v3/";
    public static String IP_WP = WEB + "/wp-json/wp/v2/";
    public static final String PRODUCT = WEB + "/product/";
    public static final String DEFAULT_IMAGE = WEB + "/wp-content/uploads/woocommerce-placeholder.png";
    public static final int PER_PAGE = 20;
    public static final int PER_PAGE_OFFLINE = 100;
    public static final String DEFAULT_PRODUCT_STATUS = "publish";
    /**
     * Holds the same text as on_hold in the order group.
     */
    public static final String DEFAULT_ORDER_STATUS = "on-hold";


/* ***********************************        //CATEGORY       *********************************** */

    public static final String category_id = "category_id";
    public static final String category = "category";

/* ***********************************        //PRODUCT       *********************************** */

    public static final String product_id = "product_id";
    public static final String price = "price";
    public static final String title = "title";
    public static final String slug = "slug";
    public static final String variable = "variable";
    public static final String outofstock = "outofstock";
    public static final String popularity = "popularity";
    public static final String rating = "rating";
    public static final int RATING_MIN_COUNT_TO_SHOW = 0;

/* ***********************************        //ORDER       *********************************** */

    public static final String on_hold = "on-hold";
    public static final String pending = "pending";
    public static final String failed = "failed";
    public static final String processing = "processing";
    public static final String completed = "completed";
    public static final String refunded = "refunded";
    public static final String cancelled = "cancelled";
    public static final String trash = "trash";
    /**
     * Upper-case "COD", unlike the lower-case status values above it.
     */
    public static final String cod = "COD";
    public static final String code = "code";

    public static final String order_id = "order_id";

/* ***********************************        //USER       *********************************** */

    public static final String customer_id = "user_id";
    /**
     * In this group the constant names and their values differ: customer_id is "user_id", email is
     * "user_email" and phone is "billing_phone", so search for uses by constant, not by text.
     */
    public static final String username = "username";
    public static final String email = "user_email";
    public static final String phone = "billing_phone";
    public static final String order_user_name = "user_name";
    public static final String order_phone = "phone";
    public static final String order_notes = "notes";

/* ***********************************        //SHARED PREFERENCES       *********************************** */

    public static final String KEY_SHARED_PREFERENCES = "SHARED_PREFERENCES";
    /**
     * These and the neighbouring names are entries inside the preferences file named by
     * KEY_SHARED_PREFERENCES; LIST_CART and LIST_WISHLIST hold ListManagement's JSON lists and
     * LANGUAGE holds LanguageManager's code. Changing a value leaves data already saved under the
     * old name unread.
     */
    public static final String KEY_SEARCH = "SEARCH";
    public static final String SESSION = "SESSION";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String LIST_CART = "LIST_CART";
    public static final String LIST_WISHLIST = "LIST_WISHLIST";
    public static final String ONBOARDING_IS_LAUNCH = "ONBOARDING_IS_LAUNCH";
    public static final String LANGUAGE = "LANGUAGE";

/* ***********************************        //FRAGMENT TAG       *********************************** */

    public static final String fragment_home = "fragment_home";
    public static final String fragment_menu = "fragment_menu";
    public static final String fragment_categories = "fragment_categories";
    public static final String is_obligated = "is_obligated";

/* ***********************************        //ORDERBY / ORDER       *********************************** */

    public static final String date = "date";
    public static final String asc = "asc";
    public static final String desc = "desc";

/* ***********************************        //EMAIL       *********************************** */
    public static final Pattern pattern = Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$");

/* ***********************************        //DATE        *********************************** */
    public static final String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";


/* ***********************************        //URL        *********************************** */
    public static final String URL_APP_PLAY_STORE = "https://play.google.com/store/apps/details?id=";

    /* ***********************************        //SETTING STORE      *********************************** */
    public static final String PATTERN = "#,###.##";

    /* ***********************************        //ABOUT      *********************************** */
    public static final String shop_facebook = "shop_facebook";
    public static final String shop_messenger = "shop_messenger";
    public static final String shop_telegram = "shop_telegram";
    public static final String shop_phone = "shop_phone";
    public static final String shop_whatsapp = "shop_whatsapp";
    public static final String about_us = "about_us";
    public static final String shop_email = "shop_email";
    public static final String privacy_policy = "privacy_policy";
    public static final String terms_conditions = "terms_conditions";
    public static final String version_code = "version_code";
    public static final String invitation_message = "invitation_message";

    /* ***********************************        //SPLASH      *********************************** */
    public static final int SPLASH_DISPLAY_LENGTH = 1500;

}

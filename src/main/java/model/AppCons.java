package model;

/**
 * Name of the user preference file and the keys stored in it at sign-in.
 */
public class AppCons {
    public static final String SP_KEY_USER_INFO = "user info";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_PASSWORD = "user_password";
    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_LAST_NAME = "last_name";
    public static final String KEY_MOBILE_NO = "mobile_no";
    public static final String KEY_DOB = "dob";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_ISACTIVE = "is_active";
    public static final String KEY_EXPIARYDATE = "expiary_date";
}

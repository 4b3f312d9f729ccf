package com.peltara.ui.drawable;

/**
 * Raw resource id values of this module's time-related texts.
 */
public final class TimeTextIds {
    /**
     * Blank finals here are read at run time, while days_ago_text and
     * mtrl_badge_content_description are copied into callers at compile time.
     */
    public static final int day_text;
    public static final int days_ago_text = 2131755019;
    public static final int hour_text;
    public static final int minute_text;
    public static final int month_text;
    public static final int mtrl_badge_content_description = 2131755028;
    public static final int week_text;
    public static final int year_text;

    // Assigned at class initialization, so these values are not inlined into callers.
    static {
        // Each blank final must be assigned exactly once in this block, or compilation fails.
        day_text = 2131755018;
        hour_text = 2131755021;
        minute_text = 2131755026;
        month_text = 2131755027;
        week_text = 2131755057;
        year_text = 2131755058;
    }
}

/*
 * Holds the static state shared by the back-editing classes. Each option has a string tag, an
 * ...Old field holding the committed value and a get... field holding the live, previewed value;
 * Done copies live into committed and Cancel redraws from committed. Alphas use the 0 to 255
 * range, so 255 is opaque and the filter and texture defaults of 105 are partly see-through. The
 * tags are used as String.matches patterns, so they must stay free of regex characters.
 */
package com.valnenor.nexuse.businessCardMaker.bcakWorking;

import android.graphics.Color;

public class BackObjects {
    public static String backOptionSelected = "umah";

    public static String backOptionRectangler = "backOptionRectangler";
    public static int backRectanglerRadiousOld = 0;
    public static int getBackRectanglerRadious = 0;

    public static String backOptionBorderColor = "backoptionbordercolor";
    public static int backBorderColorOld = Color.WHITE;
    public static int getbackBorderColor = Color.WHITE;

    public static String backOptionBorderWidth = "backoptionborderwidth";
    public static int backBorderWidthOld = 5;
    public static int getbackBorderWidth = 5;

    public static String backOptionBorderDashwidth = "backOptionBorderDashwidth";
    public static int backBorderDashWidthOld = 5;
    public static int getbackBorderDashWidth = 5;

    public static String backOptionBorderDashGap = "backOptionBorderDashGap";
    public static int backBorderDashGapOld = 5;
    public static int getbackBorderDashGap = 5;

    public static String backOptionTransprancy = "backoptionTransprancy";
    public static int backTrabsparncyOld = 255;
    public static int getBackTransprancy = 255;

    // CardColr
    public static int backClrOld = Color.WHITE;
    /**
     * No initialiser, so it holds 0 until a card colour is picked.
     */
    public static int getBackClr;
    public static String backOptionFilter = "backOptionFiler";


    public static String backOptionFilterTrasprancy = "backOptionFilerTransprancy";
    public static boolean isFilterSelected = false;
    public static int backFilterTramsprancyOld = 105;
    public static int getBackFilterTramsprancy = 105;
    public static String backOptionTextTure = "backOptionTextTure";
    public static String backOptionTextTureTransprancy = "backOptionTextTureTransprancy";
    public static int backTextTureTransprancyOld = 105;
    public static int getBackTextTureTransprancy = 105;


    /**
     * Starts in card-colour mode; its text equals backColorsShow.
     */
    public static String bottomColorsAndImagesShowFor = "backColorsshow";

    public static String backColorsShow = "backColorsshow";

    public static String backBorderColorsShow = "backBorderColorShow";
    public static String backFilterShow = "backFilterShow";
    public static String backTextTureShow = "backTextTureShow";




}

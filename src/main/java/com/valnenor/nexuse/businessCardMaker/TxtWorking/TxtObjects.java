/*
 * Holds the static state shared by the text sticker classes: mode keys, the option now being
 * edited, the latest values from the controls, and parallel lists with one entry per sticker.
 * Every list is indexed by sticker position, and currentTxtSticker picks which entry the option
 * and seek bar code reads and changes.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class TxtObjects {

    /**
     * Values that addTxtFor is switched between; TxtOptionWorking sets it to size, font or
     * gradiantORmask as an option opens.
     */
    public static String curveToTxt = "CurveTOText";
    public static String gradiantORmask = "gradiantORmask";
    public static String font = "font";
    public static String size = "size";

    /**
     * Starts equal to add and is reassigned at run time, unlike the other keys here.
     */
    public static String addTxtFor = "add";
    public static String edit = "edit";
    public static String add = "add";
    public static String fix = "fix";

    public static Shader getTxtGradiantORMast;

    public static Typeface getTxtFont ;

    /**
     * Index into all lists below of the sticker being edited; TxtFix sets it on a double tap.
     */
    public static int currentTxtSticker;

    public static int increment;

    /**
     * Parallel lists: the sticker frame, the wrapper that holds it while fixed, its paint and its
     * text, all at the same index.
     */
    public static ArrayList<RelativeLayout> relativeLayouts = new ArrayList<>();
    public static ArrayList<RelativeLayout> relativeLayoutsFix = new ArrayList<>();
    public static ArrayList<TextPaint> paints = new ArrayList<>();
    public static ArrayList<String> txts = new ArrayList<>();

    /**
     * Keys stored in txtOPtionSelected; TxtSeekBar compares against them with String.matches,
     * which acts as plain equality here because the keys hold only letters.
     */
    public static String txtOptionTxtColor = "txtOptionTxtColor";
    public static String txtOptionFont = "txtOptionFont";
    public static String txtOptionShaowRadoius = "txtOptionShaowRadoius";
    public static String txtOptionShadowDxDy = "txtOptionShadowDxDy";
    public static String txtOptionShaowColor = "txtOptionShaowColor";
    public static String txtOptionGradiantORMask = "txtOptionGradiantORMask";
    public static String txtOptionTxtSize = "txtOptionTxtSize";
    public static String txtOptionCurveStartAngle = "txtOptionTxtCurveStartAngle";
    public static String txtOptionCurveAdjustCurve = "txtOptionTxtCurveAdjustCurve";

    /**
     * The get fields receive the latest seek bar value from TxtSeekBar.progrs, while the Old lists
     * keep each sticker's stored value, which the seek bar opens at and redraws use for the
     * settings not being changed.
     */
    public static int getCurveStartAngle = 90;
    public static int getAdjustCurve = 0;

    public static ArrayList<Boolean> isCurveSelected = new ArrayList<>();
    public static ArrayList<Integer> curveStartAngleOld = new ArrayList<>();
    public static ArrayList<Integer> adjustCurveOld = new ArrayList<>();

    public static int getTxtSiz = 50;
    public static ArrayList<Integer> txtSizeOld = new ArrayList<>();

    public static boolean getTxtGradiantORMaskIsSet = false;
    public static ArrayList<Shader> txtGradiantORMaskOld = new ArrayList<>();
    public static ArrayList<Boolean> txtGradiantORMaskIsSet = new ArrayList<>();

    public static int getTxtShaowRadious = 0;
    public static ArrayList<Integer> txtShadowRadiousOld = new ArrayList<>();

    public static int getTxtShadowDxDy = 0;
    public static ArrayList<Integer> txtShadowDxDyOld = new ArrayList<>();

    public static int getTxtShaowColor = Color.BLACK;
    public static ArrayList<Integer> txtShaowColoOld = new ArrayList<>();

    public static int gettxtColor = Color.BLACK;
    public static ArrayList<Integer> txtColorOld = new ArrayList<>();

    public static ArrayList<Typeface> txtFontOld = new ArrayList<>();

    /**
     * Must be set before TxtSeekBar is called, since both of its methods call matches on it.
     */
    public static String txtOPtionSelected;

}

/*
 * Shared static state for the logo, icon and shape flow: fixed state names, plus imageORColor and
 * itemSelected, which stay null until a caller assigns them.
 */
package com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking;

public class LogoIconShapeObjects {

    public static String color = "color";
    public static String image = "image";
    public static String imageORColor;
    public static String logo = "logo";
    public static String icon = "icon";
    public static String shape = "shape";
    public static String itemSelected; //// selected item

    public static String shapeColor = "shapeColor";
    public static String iconColor = "iconColor";
}

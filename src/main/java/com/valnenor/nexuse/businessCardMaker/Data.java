package com.valnenor.nexuse.businessCardMaker;

/**
 * App-wide static data: what the editor is making, which task is in hand, the item lists and the
 * option lists shown under the card. The task and make keys are compared with matches(), so they
 * stay distinct plain words.
 */
public class Data {

    /**
     * Holds templete or create. matches() reads its argument as a regular expression, so these
     * keys must contain no regex symbols.
     */
    public static String makeFor;
    public static String templete = "templete";
    public static String create = "create";

    /**
     * One of back, text or logoIconShape. It must be set before an option is tapped.
     */
    public static String taskSelected;
    public static String back = "back";
    public static String text = "text";
    public static String logoIconShape = "logoIconShape";

    public static int[] cards = {R.drawable.card_1, R.drawable.card_2, R.drawable.card_3};
    public static int[] logos = {R.drawable.logo_1, R.drawable.logo_2};
    public static int[] icon = {R.drawable.icon_1, R.drawable.icon_2};
    public static int[] shapes = {R.drawable.shape_1, R.drawable.shape_2};
    public static int[] filters = {R.drawable.filter_1, R.drawable.filter_2};
    public static int[] textTure = {R.drawable.texture_1, R.drawable.texture_2};
    public static int[] gradientitems = {R.drawable.gradient_1, R.drawable.gradient_2};
    public static int[] mask = {R.drawable.mask_1, R.drawable.mask_2};

    // In the order of BackOptionWorking's positions 0 to 7.
    public static int[] backColorTaskOptionBottomIcons = {R.drawable.opt_card_color, R.drawable.opt_corner,
            R.drawable.opt_transparency, R.drawable.opt_border_color, R.drawable.opt_dash,
            R.drawable.opt_filter, R.drawable.opt_texture, R.drawable.opt_action};
    /**
     * Must be as long as the icons above. The option list counts the icons and looks up a label at
     * the same position.
     */
    public static String[] backColorTaskOptionBottomTxt = {"Card Color", "Corner", "Transparency",
            "Border", "Dash", "Filter", "Texture", "Back"};

    // In the order of TempelteOptionWorking's positions 0 to 3.
    public static int[] templeteTaskOptionBottomIcons = {R.drawable.opt_corner, R.drawable.opt_filter,
            R.drawable.opt_texture, R.drawable.opt_action};
    /**
     * Same length as templeteTaskOptionBottomIcons.
     */
    public static String[] tempelteTaskOptionBottomTxt = {"Corner", "Filter", "Texture", "Back"};

    // In the order of TxtOptionWorking's positions 0 to 8.
    public static int[] textTaskOptionBottomIcon = {R.drawable.opt_size, R.drawable.opt_text_color,
            R.drawable.opt_font, R.drawable.opt_shadow, R.drawable.opt_gradient, R.drawable.opt_mask,
            R.drawable.opt_curve, R.drawable.opt_fix, R.drawable.opt_remove};
    /**
     * Same length as textTaskOptionBottomIcon.
     */
    public static String[] texttaskOptionBottomTxt = {"Size", "Color", "Font", "Shadow", "Gradient",
            "Mask", "Curve", "Fix", "Remove"};

    public static String[] fonts = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf"};

    // Folder under external storage that saved cards go into.
    public static String DName = "BusinessCardMaker";
}

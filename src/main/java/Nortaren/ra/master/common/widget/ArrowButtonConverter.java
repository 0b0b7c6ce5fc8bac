/*
 * Converts an arrow button's Orientation parameter from a name to a numeric code, and checks that
 * a numeric orientation is one of the allowed codes.
 */
package Nortaren.ra.master.common.widget;

//-----------------------------------------------------------------------------
class ArrowButtonConverter {
    /**
     * These values pair by index with orientation_strings, e.g. LEFT gives 0, so both arrays must
     * keep the same order.
     */
    static int[] orientation_values = {10, 9, 0, 2};
    static String[] orientation_strings = {"UP", "DOWN", "LEFT", "RIGHT"};
    static void getParams(JCArrowButton source) {
        source.orientation = JCComponent.conv.toEnum(source.getParam("Orientation"), "orientation", orientation_strings, orientation_values, source.orientation);
    }

    static void checkOrientation(int val) {
        JCUtilConverter.checkEnum(val, "orientation", orientation_values);
    }
}

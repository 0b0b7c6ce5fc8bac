/*
 * Loads a button's armLabel parameter into arm_label, passing the current arm_label to the
 * converter.
 */
package Nortaren.ra.master.common.widget;

//-----------------------------------------------------------------------------
class ButtonConverter {
    static void getParams(JCButton source) {
        source.arm_label = JCComponent.conv.toJCString(source,source.getParam("armLabel"), source.arm_label);
    }
}

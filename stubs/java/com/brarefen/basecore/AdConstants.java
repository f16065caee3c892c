/*
 * Stand-in for the ad SDK's constants (com.brarefen.basecore, not served here): the ad slots that
 * the tabs name.
 */
package com.brarefen.basecore;

public class AdConstants {
    public static final String TAB_THREE_AD = "tab_three_ad";
    public static final String TAB_FIVE_AD = "tab_five_ad";
}

package com.callaria.superclass.hybrid.plugins;

/** Text checks of the share plugins. */
public class PluginTextUtils {
    /** Null, empty or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

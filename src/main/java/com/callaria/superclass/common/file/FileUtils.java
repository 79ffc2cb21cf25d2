package com.callaria.superclass.common.file;

import java.io.File;
import java.util.Locale;

/** File names. */
public class FileUtils {
    /** The extension of the file's name in lower case ("mp4"), or "" without one. */
    public static String getFileType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}

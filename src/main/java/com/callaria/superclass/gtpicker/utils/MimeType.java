/*
 * Pairs each offered type with its mime string, the string the picker matches row types against
 * exactly, and builds EnumSets of the types.
 */
package com.callaria.superclass.gtpicker.utils;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/** The media types the album picker offers. */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), WEBP("image/webp"),
    MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"), MKV("video/x-matroska");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public boolean isVideo() {
        // True for the four video/ types and false for the four image/ ones.
        return mimeTypeName.startsWith("video/");
    }

    /** A new set, so the caller may add to it. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, QUICKTIME, THREEGPP, MKV);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        // Repeated types collapse, as in any set, and rest may be empty.
        EnumSet<MimeType> set = EnumSet.of(type);
        set.addAll(Arrays.asList(rest));
        return set;
    }
}

package com.marvhong.videoeffect.stickers;

import android.graphics.Typeface;

/**
 * Stand-in for the video effect library's TypefaceModel (not served by any registry): a named
 * typeface for watermark text.
 */
public class TypefaceModel {
    private final String name;
    private final Typeface typeface;

    public TypefaceModel(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}

package com.quexin.pickmedialib.entity;

/**
 * Stand-in for the media picker library's request (not served by any registry): what to pick
 * and the code that comes back with the result.
 */
public class MediaPickerParameter {
    private String type = "*/*";
    private int requestCode;

    public MediaPickerParameter video() {
        type = "video/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getRequestCode() {
        return requestCode;
    }
}

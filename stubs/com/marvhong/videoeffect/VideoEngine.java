package com.marvhong.videoeffect;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.SaveCallback;

/**
 * Stand-in for the video effect engine (an encoder no registry serves): each tool's call writes
 * the output as a plain copy of the input, without re-encoding or applying the tool's choice,
 * reports progress and then success; when the input can't be read it deletes the partial output
 * and reports failure. Runs on the calling thread.
 */
public class VideoEngine {

    public static void cc(String input, String output, SaveCallback callback) {
        process(input, output, callback);
    }

    public static void invert(String input, String output, SaveCallback callback) {
        process(input, output, callback);
    }

    public static void filter(String input, String output, String filter, SaveCallback callback) {
        process(input, output, callback);
    }

    public static void watermark(String input, String output, Bitmap watermark, SaveCallback callback) {
        process(input, output, callback);
    }

    private static void process(String input, String output, SaveCallback callback) {
        File in = new File(input);
        try (InputStream from = new FileInputStream(in); OutputStream to = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            for (int n; (n = from.read(buffer)) > 0; ) {
                to.write(buffer, 0, n);
                done += n;
                callback.onProgress(in.length() == 0 ? 1f : (float) done / in.length());
            }
        } catch (IOException e) {
            new File(output).delete();
            callback.onFailure();
            return;
        }
        callback.onSuccess();
    }
}

package com.my.baby.tracker.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores profile pictures in the app's files folder.
 */
public class ImageStorage {

    /**
     * Writes the bitmap as PNG to profile_pic_<childID>.png, replacing an older picture.
     */
    public static void saveProfilePicForChild(int childID, Context context, Bitmap bitmap) {
        File file = new File(context.getFilesDir(), "profile_pic_" + childID + ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
        } catch (IOException e) {
            Log.d("test", "IOException while trying to save profile picture: " + e.getMessage());
        }
    }
}

package imagefile;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Keeps a bitmap as a PNG file in the app's cache, under the given name. */
public final class ImageFileSaver {
    private ImageFileSaver() {
    }

    /** The file's path, or null when it can't be written. */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        if (context == null || bitmap == null) {
            return null;
        }
        File file = new File(new File(context.getCacheDir(), "share_images"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}

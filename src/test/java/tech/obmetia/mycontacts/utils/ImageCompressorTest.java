/*
 * Writes a 3000 by 2000 PNG to the cache directory and passes its path to
 * ImageCompressor.compressImage. The returned file is checked through its header only: it must be
 * a JPEG 750 pixels wide and smaller on disk than the source, and the source must still exist.
 */
package tech.obmetia.mycontacts.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap encode and decode real pixel data, which the mime type, width
 * and size checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    @Test
    public void writesASmallerJpegCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        // Every tenth pixel in each direction gets a colour that varies with its position, so the
        // PNG does not shrink to almost nothing.
        for (int x = 0; x < 3000; x += 10) {
            for (int y = 0; y < 2000; y += 10) {
                bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, (x + y) % 256));
            }
        }
        File original = new File(app.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(original);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        File copy = new File(ImageCompressor.compressImage(app, original.getPath()));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outMimeType without allocating the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copy.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(750, options.outWidth);
        assertTrue(copy.length() < original.length());
        assertTrue(original.exists());
    }
}

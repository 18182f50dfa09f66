/*
 * Feeds ImageLoader real PNG bytes, either as a file or as icon text made of signed byte values
 * joined by underscores. It checks that the ImageView ends up showing a bitmap of the encoded
 * size, or the R.drawable.ic_app fallback. Both constructors, with and without the true flag, go
 * through the same checks. Results are awaited by polling the main looper, so a drawable that is
 * set later through posted work is still seen.
 */
package app.files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.StringJoiner;
import lanbenor.migrate.helper.AppInstance;
import lanbenor.migrate.helper.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap really encode and decode, so the PNG bytes and the shown sizes
 * are real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The bytes {12, -5, 0} become "12_-5_0". Java bytes are signed, so each value lies between
     * -128 and 127.
     */
    static String iconText(byte[] bytes) {
        StringJoiner text = new StringJoiner("_");
        for (byte b : bytes)
            text.add(Byte.toString(b));
        return text.toString();
    }

    static ImageView view() {
        return new ImageView(AppInstance.Companion.getAppContext());
    }

    static void awaitImage(ImageView view) throws InterruptedException {
        // Runs up to 500 rounds of queued main-thread work, sleeping 10 ms after each, which is
        // about five seconds before the null check fails the test.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    static void assertShows(ImageView view, int width, int height) throws InterruptedException {
        awaitImage(view);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(width, shown.getWidth());
        assertEquals(height, shown.getHeight());
    }

    static void assertShowsDefaultIcon(ImageView view) throws InterruptedException {
        awaitImage(view);
        assertEquals(R.drawable.ic_app, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loadFile() throws IOException, InterruptedException {
        File png = Files.write(folder.getRoot().toPath().resolve("icon.png"), png(7, 5)).toFile();
        String text = iconText(png(3, 9));
        // The cut falls at an underscore past the middle, so the second line starts with "_". The
        // loader must join both lines to rebuild the bytes.
        int cut = text.indexOf('_', text.length() / 2);
        File textFile = Files.write(folder.getRoot().toPath().resolve("icon.txt"),
                (text.substring(0, cut) + "\n" + text.substring(cut) + "\n").getBytes()).toFile();

        for (ImageLoader loader : new ImageLoader[]{new ImageLoader(), new ImageLoader(true)}) {
            ImageView pngView = view(), textView = view(), emptyView = view();
            loader.loadFile(pngView, png);
            loader.loadFile(textView, textFile);
            // An empty file holds no image data and must fall back to the default icon.
            loader.loadFile(emptyView, folder.newFile());
            assertShows(pngView, 7, 5);
            assertShows(textView, 3, 9);
            assertShowsDefaultIcon(emptyView);
        }
    }

    @Test
    public void loadIcon() throws InterruptedException {
        for (ImageLoader loader : new ImageLoader[]{new ImageLoader(), new ImageLoader(true)}) {
            ImageView icon = view(), empty = view(), notBytes = view();
            loader.loadIcon(icon, " " + iconText(png(4, 6)) + "\n");
            loader.loadIcon(empty, "");
            // "x" is not a number and 300 is outside the byte range, so this text must also yield
            // the default icon, just as the empty string does.
            loader.loadIcon(notBytes, "x_300_12_-5");
            assertShows(icon, 4, 6);
            assertShowsDefaultIcon(empty);
            assertShowsDefaultIcon(notBytes);
        }
    }
}

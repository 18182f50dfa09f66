package app.files;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import f1.e_2;
import f1.f_2;

import java.io.File;

import r1.g_2;
import r1.i_2;
import r1.r_2;

/**
 * Loads bitmaps for icon views on AsyncTask. With parallel set, tasks run on the shared thread
 * pool; otherwise they use execute(), which runs one task at a time.
 */
public final class ImageLoader {
    private final e_2 settingsLazy;
    private final boolean parallel;

    public ImageLoader() {
        // The bridge is called with bit 1 set, so a loader built without arguments is never
        // parallel.
        this(false, 1, null);
    }

    public ImageLoader(boolean parallel) {
        this.parallel = parallel;
        this.settingsLazy = f_2.a(DefaultSettingsFactory.instance);
    }

    // Default-argument bridge: bit 1 of the mask selects the default value
    public ImageLoader(boolean parallel, int mask, g_2 marker) {
        this((mask & 1) != 0 ? false : parallel);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadFile(final ImageView iconView, final File file) {
        i_2.d(iconView, "iconView");
        i_2.d(file, "file");

        // A new holder and buffer are made on every call, so two loads never share a result.
        final r_2<Bitmap> bitmap = new r_2<>();
        final StringBuffer icon = new StringBuffer("");
        final ImageLoader imageLoader = this;

        if (parallel)
            new FileBitmapTask(file, icon, bitmap, imageLoader, iconView)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new FileBitmapTask(file, icon, bitmap, imageLoader, iconView)
                    .execute();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadIcon(final ImageView iconView, final String iconString) {
        i_2.d(iconView, "iconView");
        i_2.d(iconString, "iconString");
        if (parallel)
            new IconBitmapTask(iconString, iconView)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new IconBitmapTask(iconString, iconView)
                    .execute();
    }
}

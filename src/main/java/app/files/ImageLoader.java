/*
 * Starts background tasks that fill an ImageView, either from a file through FileBitmapTask or
 * from byte-list text through IconBitmapTask. The parallel flag chooses the executor: true uses
 * AsyncTask's thread pool, and false uses execute(), which runs tasks one at a time on modern
 * Android. AppSettings is created lazily.
 */
package app.files;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ImageLoader {
    /**
     * The AppSettings instance is built only on the first get() of this Lazy, through
     * DefaultSettingsFactory.
     */
    private final Lazy settingsLazy;
    private final boolean parallel;

    public ImageLoader() {
        // Mask bit 1 makes the bridge ignore the passed value and use the default, false.
        this(false, 1, null);
    }

    public ImageLoader(boolean parallel) {
        this.parallel = parallel;
        this.settingsLazy = LazyKt.lazy(DefaultSettingsFactory.instance);
    }

    // Default-argument bridge: bit 1 of the mask selects the default value
    public ImageLoader(boolean parallel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : parallel);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadFile(final ImageView iconView, final File file) {
        Intrinsics.checkNotNullParameter(iconView, "iconView");
        Intrinsics.checkNotNullParameter(file, "file");

        // Each call gets its own holder and buffer, so loads for different views keep separate
        // results.
        final Ref.ObjectRef<Bitmap> bitmap = new Ref.ObjectRef<>();
        final StringBuffer icon = new StringBuffer("");

        // FileBitmapTask calls back into loadIcon on this loader, so the text path uses the same
        // parallel setting.
        if (parallel)
            new FileBitmapTask(file, icon, bitmap, this, iconView)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new FileBitmapTask(file, icon, bitmap, this, iconView)
                    .execute();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadIcon(final ImageView iconView, final String iconString) {
        Intrinsics.checkNotNullParameter(iconView, "iconView");
        Intrinsics.checkNotNullParameter(iconString, "iconString");
        if (parallel)
            new IconBitmapTask(iconString, iconView)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new IconBitmapTask(iconString, iconView)
                    .execute();
    }
}

/*
 * Loads an icon for one file on a background thread. If the file name ends in ".png", the file is
 * decoded into the shared bitmap holder; otherwise a readable file has its lines appended to the
 * shared buffer. onPostExecute then either shows the decoded bitmap or hands the buffered text to
 * the owning ImageLoader's loadIcon, which starts a second task to turn that text into a bitmap.
 */
package app.files;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import util.Tools;

public final class FileBitmapTask extends AsyncTask<Object, Object, String> {
    final File file;
    final StringBuffer buffer;
    final Ref.ObjectRef<Bitmap> holder;
    final ImageLoader imageLoader;
    final ImageView iconView;

    public FileBitmapTask(File file, StringBuffer buffer, Ref.ObjectRef<Bitmap> holder, ImageLoader imageLoader, ImageView iconView) {
        super();
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(buffer, "$icon");
        Intrinsics.checkNotNullParameter(holder, "$bitmap");
        Intrinsics.checkNotNullParameter(imageLoader, "this$0");
        Intrinsics.checkNotNullParameter(iconView, "$iconView");
        this.file = file;
        this.buffer = buffer;
        this.holder = holder;
        this.imageLoader = imageLoader;
        this.iconView = iconView;
    }

    @Override
    protected String doInBackground(final Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");

        String fileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(fileName, "file.name");

        // ignoreCase is false, so "icon.PNG" takes the text branch.
        if (StringsKt.endsWith(fileName, ".png", false))
            Tools.Companion.runAction(new DecodeBitmapAction(holder, file));
        else
            try {
                // A missing or unreadable file leaves the buffer empty. A read error is printed,
                // and whatever lines were appended before it stay in the buffer.
                if (file.exists() && file.canRead()) {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    // readLines strips line breaks, so lines join with no separator: lines "1_2"
                    // and "_3" give "1_2_3".
                    for (String line: TextStreamsKt.readLines(reader))
                        buffer.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        // For a .png file the buffer is never touched, so this returns an empty string.
        String result = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(result, "icon.toString()");
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onPostExecute(result);
        // A bitmap in holder.element wins. Otherwise the text, even if empty, goes to loadIcon,
        // which shows the default icon when nothing decodes.
        if (holder.element != null)
            Tools.Companion.runAction(new ApplyBitmapAction(iconView, holder));
        else
            imageLoader.loadIcon(iconView, result);
    }
}

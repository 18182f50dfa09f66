package app.files;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import r1.i_2;
import r1.r_2;

import util.Tools;

import x1.e_2;

/**
 * Loads one file off the UI thread. A .png is handed to DecodeBitmapAction; any other file is read
 * as text into the buffer, and that text is the task's result.
 */
public final class FileBitmapTask extends AsyncTask<Object, Object, String> {
    final File file;
    final StringBuffer buffer;
    final r_2<Bitmap> holder;
    final ImageLoader imageLoader;
    final ImageView iconView;

    public FileBitmapTask(File file, StringBuffer buffer, r_2<Bitmap> holder, ImageLoader imageLoader, ImageView iconView) {
        super();
        i_2.d(file, "$file");
        i_2.d(buffer, "$icon");
        i_2.d(holder, "$bitmap");
        i_2.d(imageLoader, "this$0");
        i_2.d(iconView, "$iconView");
        this.file = file;
        this.buffer = buffer;
        this.holder = holder;
        this.imageLoader = imageLoader;
        this.iconView = iconView;
    }

    @Override
    protected String doInBackground(final Object[] params) {
        i_2.d(params, "params");

        String fileName = file.getName();
        i_2.c(fileName, "file.name");

        if (e_2.d(fileName, ".png", false, 2, null))
            Tools.Companion.runAction(new DecodeBitmapAction(holder, file));
        else
            try {
                if (file.exists() && file.canRead()) {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    // Lines are appended with no separator. For example, lines "1_2" and "_3"
                    // become "1_2_3".
                    for (String line: (Iterable<String>) o1.m_2.c(reader))
                        buffer.append(line);
                }
            } catch (Exception e) {
                // A read failure keeps whatever was appended before it, so the result may be
                // partial or empty.
                e.printStackTrace();
            }

        String result = buffer.toString();
        i_2.c(result, "icon.toString()");
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        i_2.d(s, "result");
        super.onPostExecute(s);
        r_2<Bitmap> bitmapHolder = holder;
        // A bitmap in holder.e wins. Otherwise the text, even if empty, goes to loadIcon, which
        // shows the default icon when nothing decodes.
        if (bitmapHolder.e != null)
            Tools.Companion.runAction(new ApplyBitmapAction(iconView, bitmapHolder));
        else
            imageLoader.loadIcon(iconView, s);
    }
}

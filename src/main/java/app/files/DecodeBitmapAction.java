package app.files;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import f1.q_2;

import java.io.File;

import q1.a_2;

import r1.j_2;
import r1.r_2;

@SuppressWarnings("Deprecated")
final class DecodeBitmapAction extends j_2 implements a_2 {
    final r_2<Bitmap> holder;
    final File file;

    DecodeBitmapAction(r_2<Bitmap> bitmap, File f) {
        super(0);
        this.holder = bitmap;
        this.file = f;
    }
    /**
     * decodeFile gives null for a file it cannot decode, so holder.e stays null and the text path
     * runs.
     */
    public final void decode() {
        holder.e = BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    @Override
    public Object c() {
        decode();
        return q_2.a;
    }
}

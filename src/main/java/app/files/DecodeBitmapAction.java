package app.files;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

@SuppressWarnings("Deprecated")
final class DecodeBitmapAction extends Lambda implements Function0 {
    final Ref.ObjectRef<Bitmap> holder;
    final File file;

    DecodeBitmapAction(Ref.ObjectRef<Bitmap> holder, File file) {
        super(0);
        this.holder = holder;
        this.file = file;
    }
    /**
     * decodeFile gives null for a file it cannot decode, so holder.element stays null and the text
     * path runs.
     */
    public final void decode() {
        holder.element = BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    @Override
    public Object invoke() {
        decode();
        return Unit.INSTANCE;
    }
}

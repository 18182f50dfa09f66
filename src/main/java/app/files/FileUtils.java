/*
 * Copies a file into a destination directory and reports the outcome as a string: an empty string
 * means success and any other value is an error message. copyAndDelete builds a move on top of
 * copyFile by deleting the source only after an empty result. Callers reach FileCopier through the
 * static companion field.
 */
package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileUtils {

    public static final FileCopier companion = new FileCopier(null);

    public static final class FileCopier {


        private FileCopier() {
        }


        public final String copyFile(File sourceFile, String destinationAddress, String name) {
            Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
            Intrinsics.checkNotNullParameter(destinationAddress, "destinationAddress");
            byte[] data;
            File destDir;
            if (sourceFile.exists() && sourceFile.canRead()) {
                destDir = new File(destinationAddress);
                // The result of mkdirs is not checked; the canWrite test below decides whether to
                // go on, so an existing writable directory passes.
                destDir.mkdirs();
                if (!destDir.canWrite())
                    return Intrinsics.stringPlus("cannot write on destination: ", destinationAddress);

                // A null name keeps the source's name: copying /a/b.txt into /dest gives
                // /dest/b.txt.
                if (name == null)
                    name = sourceFile.getName();

                File destFile = new File(destinationAddress, name);

                if (destFile.exists())
                    destFile.delete();

                // Copies in 4096-byte chunks; read returns -1 at end of stream, which ends the
                // loop.
                data = new byte[4096];
                try (FileInputStream fis = new FileInputStream(sourceFile);
                     FileOutputStream fos = new FileOutputStream(destFile)) {
                    int length;

                    while ((length = fis.read(data)) > 0) fos.write(data, 0, length);

                    destFile.setExecutable(true);
                    return "";
                } catch (IOException e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into "null", so a failure never returns
                    // the empty success string.
                    return String.valueOf(e.getMessage());
                }
            } else {
                return Intrinsics.stringPlus("source does not exist: ", sourceFile.getAbsolutePath());
            }
        }

        public final String copyAndDelete(final File sourceFile, final File destination, final String name) {
            Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
            Intrinsics.checkNotNullParameter(destination, "destination");

            String resp = copyFile(sourceFile, destination.getAbsolutePath(), name);
            // Only an empty response, meaning a completed copy, deletes the source; any error
            // message leaves the source in place.
            if (resp.isEmpty())
                sourceFile.delete();
            return resp;
        }

        // Default-argument bridge: bit 4 of the mask drops the name
        public static String copyAndDeleteDefault(final FileCopier fileCopier, final File sourceFile,
                                                  final File destination, String name, int mask,
                                                  Object marker)  {
            // Bit 4 of the mask marks the third parameter, name, as omitted, so the copy keeps the
            // source's file name.
            return fileCopier.copyAndDelete(sourceFile, destination, (mask & 4) != 0 ? null : name);
        }

        public FileCopier(DefaultConstructorMarker marker) {
            this();
        }
    }
}

package app.files;

import android.content.Context;
import android.view.View;

import java.io.File;

public final class AppSettings {
    final Context context;

    public AppSettings(Context context) {
        this.context = context;
    }

    /**
     * Swaps a row's files between primaryDir and secondaryDir: the primary files are parked in
     * tempDir, the secondary files move into primaryDir, then the parked files (tempFiles) move
     * into secondaryDir. Each file keeps its own name.
     */
    public static void handleFileAction(AppSettings settings, View itemView, File primaryDir, File secondaryDir, File tempDir,
                                        File[] primaryFiles, File[] secondaryFiles, File[] tempFiles, View v) {
        moveAll(primaryFiles, tempDir);
        moveAll(secondaryFiles, primaryDir);
        moveAll(tempFiles, secondaryDir);
    }

    private static void moveAll(File[] files, File destination) {
        for (File file : files)
            FileUtils.companion.copyAndDelete(file, destination, null);
    }
}

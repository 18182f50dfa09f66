package app.files;

import android.view.View;

import java.io.File;

/**
 * Keeps everything one row's click needs, so the handler holds no state of its own. The arrays are
 * stored as passed in, not copied.
 */
public final class FileActionListener implements View.OnClickListener {
    public final AppSettings settings;
    public final File primaryDir;
    public final File secondaryDir;
    public final View view;
    public final File[] primaryFiles;
    public final File[] secondaryFiles;
    public final File tempFile;
    public final File[] tempFiles;

    public FileActionListener(AppSettings appSettings, View itemView, File primDir, File secDir, File tempDir, File[] primFiles, File[] scndryFiles, File[] tmpFiles) {
        this.settings = appSettings;
        this.view = itemView;
        this.primaryDir = primDir;
        this.secondaryDir = secDir;
        this.tempFile = tempDir;
        this.primaryFiles = primFiles;
        this.secondaryFiles = scndryFiles;
        this.tempFiles = tmpFiles;
    }

    /**
     * The bound item view and the clicked view v both reach the handler, with v passed last.
     */
    @Override
    public final void onClick(final View v) {
        AppSettings.handleFileAction(settings, view, primaryDir, secondaryDir, tempFile, primaryFiles, secondaryFiles, tempFiles, v);
    }
}

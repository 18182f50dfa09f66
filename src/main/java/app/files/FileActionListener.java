/*
 * Holds a settings object, an item view, three directories and their file arrays, all fixed at
 * construction. Each click forwards them, together with the clicked view, to
 * AppSettings.handleFileAction.
 */
package app.files;

import android.view.View;

import java.io.File;

public final class FileActionListener implements View.OnClickListener {
    public final AppSettings settings;
    public final File primaryDir;
    public final File secondaryDir;
    public final View view;
    public final File[] primaryFiles;
    public final File[] secondaryFiles;
    public final File tempDir;
    public final File[] tempFiles;

    public FileActionListener(AppSettings appSettings, View itemView, File primaryDir, File secondaryDir, File tempDir, File[] primaryFiles, File[] secondaryFiles, File[] tempFiles) {
        this.settings = appSettings;
        this.view = itemView;
        this.primaryDir = primaryDir;
        this.secondaryDir = secondaryDir;
        this.tempDir = tempDir;
        this.primaryFiles = primaryFiles;
        this.secondaryFiles = secondaryFiles;
        this.tempFiles = tempFiles;
    }

    @Override
    public final void onClick(final View v) {
        // The captured item view and the clicked view v go in as separate arguments, and v is
        // whichever view fired this listener.
        AppSettings.handleFileAction(settings, view, primaryDir, secondaryDir, tempDir, primaryFiles, secondaryFiles, tempFiles, v);
    }
}

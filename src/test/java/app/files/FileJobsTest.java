/*
 * Checks the FileUtils copy and move helpers, the row click listener that swaps two folders' files
 * through a temp folder, and DefaultSettingsFactory, using Robolectric and files in a
 * TemporaryFolder. Each file gets deterministic content derived from its name and size, so a check
 * can rebuild the expected bytes and confirm which source ended up where. The helpers report
 * success as an empty string and failure as a message that names the path.
 */
package app.files;

import static org.junit.Assert.*;

import android.view.View;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import lanbenor.migrate.helper.AppInstance;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Byte i is the low eight bits of i * 7 plus the name's hash, so files with different names
     * differ. With a hash of 0, the bytes run 0, 7, 14 up to 252 and then wrap to 3 at index 37.
     */
    static byte[] data(String name, int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++)
            data[i] = (byte) (i * 7 + name.hashCode());
        return data;
    }

    static File file(File dir, String name, int size) throws IOException {
        return Files.write(new File(dir, name).toPath(), data(name, size)).toFile();
    }

    static void assertHolds(byte[] expected, File actual) throws IOException {
        assertArrayEquals(expected, Files.readAllBytes(actual.toPath()));
    }

    @Test
    public void copyFile() throws IOException {
        File source = file(folder.getRoot(), "a.bin", 10000);
        File dest = new File(folder.getRoot(), "dest/deeper");
        // The folder dest/deeper does not exist yet, so success here shows that missing folders
        // are created. A null name keeps the source's name.
        assertEquals("", FileUtils.companion.copyFile(source, dest.getPath(), null));
        assertHolds(data("a.bin", 10000), new File(dest, "a.bin"));
        assertEquals("", FileUtils.companion.copyFile(source, dest.getPath(), "b.bin"));
        assertHolds(data("a.bin", 10000), new File(dest, "b.bin"));
        assertTrue(source.exists());

        File missing = new File(folder.getRoot(), "missing.bin");
        assertEquals("source does not exist: " + missing.getAbsolutePath(), FileUtils.companion.copyFile(missing, dest.getPath(), null));
        String underFile = new File(folder.newFile("plain"), "dir").getPath();
        // A path below a regular file cannot become a folder, and this gives the write-failure
        // message.
        assertEquals("cannot write on destination: " + underFile, FileUtils.companion.copyFile(source, underFile, null));
    }

    @Test
    public void copyAndDelete() throws IOException {
        File source = file(folder.getRoot(), "a.bin", 300), other = file(folder.getRoot(), "b.bin", 30);
        File dest = folder.newFolder("dest");
        assertEquals("", FileUtils.companion.copyAndDelete(source, dest, "moved.bin"));
        assertFalse(source.exists());
        assertHolds(data("a.bin", 300), new File(dest, "moved.bin"));

        // Called with 4 and null as its trailing arguments, the default variant drops the given
        // name, so the file keeps the name b.bin.
        assertEquals("", FileUtils.FileCopier.copyAndDeleteDefault(FileUtils.companion, other, dest, "ignored.bin", 4, null));
        assertFalse(other.exists());
        assertHolds(data("b.bin", 30), new File(dest, "b.bin"));

        File missing = new File(folder.getRoot(), "missing.bin");
        assertEquals("source does not exist: " + missing.getAbsolutePath(), FileUtils.companion.copyAndDelete(missing, dest, null));
        File underFile = new File(folder.newFile("plain"), "dir"), kept = file(dest, "c.bin", 3);
        assertEquals("cannot write on destination: " + underFile.getAbsolutePath(),
                FileUtils.companion.copyAndDelete(kept, underFile, null));
        // A failed move leaves the source in place with its content unchanged.
        assertHolds(data("c.bin", 3), kept);
    }

    @Test
    public void rowClickSwapsFiles() throws IOException {
        File primary = folder.newFolder("primary"), secondary = folder.newFolder("secondary"), temp = folder.newFolder("temp");
        File p1 = file(primary, "p1", 5000), p2 = file(primary, "p2", 20), s1 = file(secondary, "s1", 9000);

        View row = new View(AppInstance.Companion.getAppContext());
        AppSettings settings = DefaultSettingsFactory.instance.invoke();
        // The last array lists p1 and p2 as they will sit in temp. Names are kept on every move,
        // so these entries must match the primary files.
        row.setOnClickListener(new FileActionListener(settings, row, primary, secondary, temp, new File[]{p1, p2},
                new File[]{s1}, new File[]{new File(temp, "p1"), new File(temp, "p2")}));
        assertTrue(row.performClick());

        assertHolds(data("s1", 9000), new File(primary, "s1"));
        assertHolds(data("p1", 5000), new File(secondary, "p1"));
        assertHolds(data("p2", 20), new File(secondary, "p2"));
        // The counts show the files were moved rather than copied: s1 left secondary, both primary
        // files left primary, and temp ends empty.
        assertEquals(1, primary.list().length);
        assertEquals(2, secondary.list().length);
        assertEquals(0, temp.list().length);
    }

    @Test
    public void settingsFactoryMakesNewSettingsOnTheAppContext() {
        AppSettings first = DefaultSettingsFactory.instance.invoke();
        assertSame(AppInstance.Companion.getAppContext(), first.context);
        // Each invoke builds a new AppSettings, but every one of them holds the application
        // context.
        assertNotSame(first, DefaultSettingsFactory.instance.invoke());
    }
}

/*
 * Checks that starting the app from the manifest fills AppInstance's companion state: the context,
 * the ready flag, the notification manager and the empty lists.
 */
package lanbenor.migrate.helper;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInstanceTest {
    @Test
    public void startsFromTheManifest() {
        AppInstance app = (AppInstance) RuntimeEnvironment.getApplication();
        AppInstance.Companion companion = AppInstance.Companion;
        assertSame(app, companion.getAppContext());
        assertTrue(companion.isReady());
        assertNotNull(companion.getNotificationManager());
        assertTrue(companion.getPrimaryActions().isEmpty());
        assertTrue(companion.getProfileItems().isEmpty());
        // Two reads of pathNames return the same object, so the value is held rather than rebuilt
        // on each call.
        assertSame(companion.getPathNames(), companion.getPathNames());
    }
}

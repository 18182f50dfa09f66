package example;

import lanbenor.migrate.helper.AppInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does (Robolectric creates AppInstance from the manifest) and prints
 * what start-up set. Not one of the tests: run it with {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppInstance.Companion app = AppInstance.Companion;
        System.out.println("appContext: " + app.getAppContext());
        System.out.println("isReady: " + app.isReady());
        System.out.println("notificationManager: " + app.getNotificationManager());
        System.out.println("primaryActions: " + app.getPrimaryActions() + ", pathNames: " + app.getPathNames()
                + ", contactItems: " + app.getContactItems() + ", profileItems: " + app.getProfileItems());
    }
}

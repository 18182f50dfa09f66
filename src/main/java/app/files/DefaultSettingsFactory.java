package app.files;

import lanbenor.migrate.helper.AppInstance;

import q1.a_2;

import r1.j_2;

/**
 * Each call to c() creates a new AppSettings on the application context.
 */
final class DefaultSettingsFactory extends j_2<AppSettings> implements a_2<AppSettings> {
    public static final DefaultSettingsFactory instance = new DefaultSettingsFactory();

    DefaultSettingsFactory() {
        super(0);
    }

    @Override
    public final AppSettings c() {
        return new AppSettings(AppInstance.Companion.getAppContext());
    }
}

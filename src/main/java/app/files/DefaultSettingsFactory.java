package app.files;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lanbenor.migrate.helper.AppInstance;

/**
 * Each call to invoke() creates a new AppSettings on the application context.
 */
final class DefaultSettingsFactory extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final DefaultSettingsFactory instance = new DefaultSettingsFactory();

    DefaultSettingsFactory() {
        super(0);
    }

    @Override
    public final AppSettings invoke() {
        return new AppSettings(AppInstance.Companion.getAppContext());
    }
}

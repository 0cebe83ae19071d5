package app.ad;

/**
 * Ad settings shared by the loaders; one instance for the whole app.
 */
public class AdConfig {

    /**
     * When true the splash loader ignores the configured id and loads the SDK's test position.
     */
    public boolean isTestMode;

    /**
     * The instance is built the first time ConfigHolder is used, and the JVM's class
     * initialisation makes that happen only once.
     */
    public static class ConfigHolder {
        public static final AdConfig instance = new AdConfig();
    }
}

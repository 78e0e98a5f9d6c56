package com.melviria.plateset.app;

/**
 * App-wide settings.
 */
public class AppConfig {

    /** OkHttp cache folder; App sets it when it starts. */
    public static String cachePath;

    /**
     * Address of the API server. The system property plateset.api.url points it elsewhere
     * (runs and tests point it at the server replacement on this machine).
     */
    public static String apiUrl = System.getProperty("plateset.api.url", "http://api.platform.example");
}

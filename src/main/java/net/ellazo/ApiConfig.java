/*
 * Holds the base URL that NetManager reads once, when building Retrofit.
 */
package net.ellazo;

public class ApiConfig {

    public static String BASE_URL = "https://restcn.vendor.example";

}

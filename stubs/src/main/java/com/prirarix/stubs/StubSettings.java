/*
 * The stand-ins' settings; no library class is behind it. What a run or a test gives the stand-ins
 * in place of a server or a device account: key K is read from the system property "stubs.K",
 * else from the properties file that the system property "stubs.settings" names. Read on every
 * call, so a test may change a setting between two steps.
 *
 *   google.account        e-mail of the Google account on the device; unset: no credential
 *   google.account.name   that account's display name
 *   remoteconfig.NAME     the server value of the Remote Config parameter NAME
 *   qonversion.products   the billing products: entries split by ';', each
 *                         qonversionID|storeID|basePlanID|prettyPrice
 */
package com.prirarix.stubs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class StubSettings {
    private static final String PREFIX = "stubs.";

    private StubSettings() {
    }

    /** The setting's value, or null when neither the system properties nor the file hold it. */
    public static String get(String key) {
        String value = System.getProperty(PREFIX + key);
        return value != null ? value : file().getProperty(key);
    }

    /** Every setting whose key starts with prefix, keyed by the rest of the key. */
    public static Map<String, String> withPrefix(String prefix) {
        Map<String, String> values = new LinkedHashMap<>();
        Properties file = file();
        for (String key : file.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                values.put(key.substring(prefix.length()), file.getProperty(key));
            }
        }
        // the system properties win over the file
        Properties system = System.getProperties();
        for (String key : system.stringPropertyNames()) {
            if (key.startsWith(PREFIX + prefix)) {
                values.put(key.substring(PREFIX.length() + prefix.length()), system.getProperty(key));
            }
        }
        return values;
    }

    private static Properties file() {
        Properties properties = new Properties();
        String path = System.getProperty(PREFIX + "settings");
        if (path != null && !path.isEmpty()) {
            try (InputStream in = new FileInputStream(path)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the stand-ins' settings file " + path, e);
            }
        }
        return properties;
    }
}

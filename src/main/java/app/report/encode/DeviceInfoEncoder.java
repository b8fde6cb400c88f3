/*
 * Writes a DeviceInfo as four named fields in a fixed order: platform as an int, version and
 * buildVersion as objects, and jailbroken as a boolean. The key objects are built once and shared
 * by every call through INSTANCE.
 */
package app.report.encode;

import app.io.JsonWriter;
import app.io.ObjectEncoder;
import app.io.ValueWriter;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {

    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final JsonWriter platformKey = JsonWriter.of("platform");
    public static final JsonWriter versionKey = JsonWriter.of("version");
    public static final JsonWriter buildVersionKey = JsonWriter.of("buildVersion");
    public static final JsonWriter jailbrokenKey = JsonWriter.of("jailbroken");

    @Override // app.io.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        DeviceInfoBase deviceInfoBase = (DeviceInfoBase) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // The object must be a DeviceInfo, not just a DeviceInfoBase, or this cast throws
        // ClassCastException.
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoBase;
        valueWriter.writeInt(platformKey, deviceInfo.platform);
        valueWriter.writeObject(versionKey, deviceInfo.version);
        valueWriter.writeObject(buildVersionKey, deviceInfo.buildVersion);
        valueWriter.writeBoolean(jailbrokenKey, deviceInfo.jailbroken);
    }
}

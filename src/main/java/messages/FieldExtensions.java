/*
 * Defines fourteen protobuf lite extensions that attach extra fields to Kotlin metadata messages:
 * constructors, functions, properties, types, type parameters, classes and packages. All of them
 * are built once in the static initializer from default instances. Each default instance serves as
 * the containing type an extension belongs to, and some also serve as the prototype for
 * message-valued fields. Field numbers start again at 100 on each containing type, so the same
 * number on two different containing types does not clash. The public static final fields are the
 * handles passed to the extension API.
 */
package messages;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class FieldExtensions {
    /**
     * The fields are numbered in the order the static block assigns them, not by wire field
     * number, and several of them share a number on different containing types.
     */
    public static final GeneratedMessageLite.GeneratedExtension extensionOne;
    public static final GeneratedMessageLite.GeneratedExtension extensionTwo;
    public static final GeneratedMessageLite.GeneratedExtension extensionThree;
    public static final GeneratedMessageLite.GeneratedExtension extensionFour;
    public static final GeneratedMessageLite.GeneratedExtension extensionFive;
    public static final GeneratedMessageLite.GeneratedExtension extensionSix;
    public static final GeneratedMessageLite.GeneratedExtension extensionSeven;
    public static final GeneratedMessageLite.GeneratedExtension extensionEight;
    public static final GeneratedMessageLite.GeneratedExtension extensionNine;
    public static final GeneratedMessageLite.GeneratedExtension extensionTen;
    public static final GeneratedMessageLite.GeneratedExtension extensionEleven;
    public static final GeneratedMessageLite.GeneratedExtension extensionTwelve;
    public static final GeneratedMessageLite.GeneratedExtension extensionThirteen;
    public static final GeneratedMessageLite.GeneratedExtension extensionFourteen;

    static {
        ProtoBuf.Constructor dismissEvent = ProtoBuf.Constructor.getDefaultInstance();
        JvmProtoBuf.JvmMethodSignature defaultInstance = JvmProtoBuf.JvmMethodSignature.getDefaultInstance();
        // In the singular form the default instance is passed twice: once as the value read when
        // the field is absent, and once as the message prototype. The enum map is null because no
        // field here is an enum.
        extensionOne = GeneratedMessageLite.newSingularGeneratedExtension(dismissEvent, defaultInstance, defaultInstance, null, 100, WireFormat.FieldType.MESSAGE, JvmProtoBuf.JvmMethodSignature.class);
        ProtoBuf.Function healthEventItem = ProtoBuf.Function.getDefaultInstance();
        extensionTwo = GeneratedMessageLite.newSingularGeneratedExtension(healthEventItem, defaultInstance, defaultInstance, null, 100, WireFormat.FieldType.MESSAGE, JvmProtoBuf.JvmMethodSignature.class);
        // Function carries two extensions: a method signature at 100 and an int32 at 101 that
        // reads as 0 when unset.
        extensionThree = GeneratedMessageLite.newSingularGeneratedExtension(healthEventItem, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Property contentClick = ProtoBuf.Property.getDefaultInstance();
        JvmProtoBuf.JvmPropertySignature defaultInstance2 = JvmProtoBuf.JvmPropertySignature.getDefaultInstance();
        extensionFour = GeneratedMessageLite.newSingularGeneratedExtension(contentClick, defaultInstance2, defaultInstance2, null, 100, WireFormat.FieldType.MESSAGE, JvmProtoBuf.JvmPropertySignature.class);
        extensionFive = GeneratedMessageLite.newSingularGeneratedExtension(contentClick, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Type flaggedMessage = ProtoBuf.Type.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance3 = ProtoBuf.Annotation.getDefaultInstance();
        // The repeated form, unlike the singular one, takes no separate default value, and its other
        // arguments follow the same containing type, default, number, kind and class pattern.
        extensionSix = GeneratedMessageLite.newRepeatedGeneratedExtension(flaggedMessage, defaultInstance3, null, 100, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        // On Type, 100 is a repeated annotation list and 101 is a bool defaulting to
        // Boolean.FALSE.
        extensionSeven = GeneratedMessageLite.newSingularGeneratedExtension(flaggedMessage, Boolean.FALSE, null, null, 101, WireFormat.FieldType.BOOL, Boolean.class);
        extensionEight = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), defaultInstance3, null, 100, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Class extension = ProtoBuf.Class.getDefaultInstance();
        extensionNine = GeneratedMessageLite.newSingularGeneratedExtension(extension, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        // The Property default instance, used above as a containing type, serves here as the
        // element prototype for a repeated property list at 102, and false marks the list as
        // unpacked.
        extensionTen = GeneratedMessageLite.newRepeatedGeneratedExtension(extension, contentClick, null, 102, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Property.class);
        extensionEleven = GeneratedMessageLite.newSingularGeneratedExtension(extension, 0, null, null, 103, WireFormat.FieldType.INT32, Integer.class);
        // Class uses four numbers, 101 to 104, and only 102 holds messages.
        extensionTwelve = GeneratedMessageLite.newSingularGeneratedExtension(extension, 0, null, null, 104, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Package memberContainer = ProtoBuf.Package.getDefaultInstance();
        extensionThirteen = GeneratedMessageLite.newSingularGeneratedExtension(memberContainer, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        // Package repeats the Class layout of an int32 at 101 and a property list at 102.
        extensionFourteen = GeneratedMessageLite.newRepeatedGeneratedExtension(memberContainer, contentClick, null, 102, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Property.class);
    }
}

package messages;

import model.ButtonScope;
import app.messages.Container;
import model.ContentClickLambda;
import model.DismissEvent;
import model.ExtensionScope;
import model.FlaggedMessage;
import model.HealthEventItem;
import model.MemberContainer;

import j8.K_2;
import j8.n_2;
import j8.o_2;

/**
 * Extension descriptors that attach fields 100 to 104 to the listed containing messages. Each
 * number must stay unique per containing type, so numbers may repeat only across different
 * containers.
 */
public abstract class FieldExtensions {
    public static final n_2 extensionOne;
    public static final n_2 extensionTwo;
    public static final n_2 extensionThree;
    public static final n_2 extensionFour;
    public static final n_2 extensionFive;
    public static final n_2 extensionSix;
    public static final n_2 extensionSeven;
    public static final n_2 extensionEight;
    public static final n_2 extensionNine;
    public static final n_2 extensionTen;
    public static final n_2 extensionEleven;
    public static final n_2 extensionTwelve;
    public static final n_2 extensionThirteen;
    public static final n_2 extensionFourteen;

    static {
        DismissEvent dismissEvent = DismissEvent.DEFAULT_INSTANCE;
        PaletteA defaultInstance = PaletteA.DEFAULT_INSTANCE;
        // Message-typed extensions with singular form pass the default instance both as the
        // default value and as the message prototype.
        extensionOne = o_2.h(dismissEvent, defaultInstance, defaultInstance, 100, K_2.MESSAGE, PaletteA.class);
        HealthEventItem healthEventItem = HealthEventItem.DEFAULT_INSTANCE;
        extensionTwo = o_2.h(healthEventItem, defaultInstance, defaultInstance, 100, K_2.MESSAGE, PaletteA.class);
        // Scalar extensions use 0 or false as the default and have no message prototype.
        extensionThree = o_2.h(healthEventItem, 0, null, 101, K_2.INT32, Integer.class);
        ContentClickLambda contentClick = ContentClickLambda.DEFAULT_INSTANCE;
        ExtensionHolder defaultInstance2 = ExtensionHolder.DEFAULT_INSTANCE;
        extensionFour = o_2.h(contentClick, defaultInstance2, defaultInstance2, 100, K_2.MESSAGE, ExtensionHolder.class);
        extensionFive = o_2.h(contentClick, 0, null, 101, K_2.INT32, Integer.class);
        FlaggedMessage flaggedMessage = FlaggedMessage.DEFAULT_INSTANCE;
        Container defaultInstance3 = Container.DEFAULT_INSTANCE;
        // The g(...) form, unlike h(...), takes no separate prototype argument, and its other
        // arguments follow the same containing type, default, number, kind and class pattern.
        extensionSix = o_2.g(flaggedMessage, defaultInstance3, 100, K_2.MESSAGE, Container.class);
        extensionSeven = o_2.h(flaggedMessage, Boolean.FALSE, null, 101, K_2.BOOL, Boolean.class);
        extensionEight = o_2.g(ButtonScope.DEFAULT_INSTANCE, defaultInstance3, 100, K_2.MESSAGE, Container.class);
        ExtensionScope extension = ExtensionScope.DEFAULT_INSTANCE;
        extensionNine = o_2.h(extension, 0, null, 101, K_2.INT32, Integer.class);
        extensionTen = o_2.g(extension, contentClick, 102, K_2.MESSAGE, ContentClickLambda.class);
        extensionEleven = o_2.h(extension, 0, null, 103, K_2.INT32, Integer.class);
        extensionTwelve = o_2.h(extension, 0, null, 104, K_2.INT32, Integer.class);
        MemberContainer memberContainer = MemberContainer.DEFAULT_INSTANCE;
        extensionThirteen = o_2.h(memberContainer, 0, null, 101, K_2.INT32, Integer.class);
        extensionFourteen = o_2.g(memberContainer, contentClick, 102, K_2.MESSAGE, ContentClickLambda.class);
    }
}

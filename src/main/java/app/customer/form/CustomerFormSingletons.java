package app.customer.form;

/**
 * Holds one wrapped composable per form lambda so each is created once per process and can be
 * passed around without reallocation.
 */
public abstract class CustomerFormSingletons {

    /**
     * The first argument is a fixed key identifying this composable group; keys must stay unique
     * and unchanged for the same group between recompositions.
     */
    public static final e0.a_2 customerDetailsComposable = new e0.a_2(2019426765, CustomerFormContents.customerDetailsLambda, false);
    public static final e0.a_2 goBackComposable = new e0.a_2(-1402177010, CustomerFormContents.goBackLambda, false);
    public static final e0.a_2 nameComposable = new e0.a_2(1151283570, CustomerFormContents.nameLambda, false);
    public static final e0.a_2 emailComposable = new e0.a_2(1218617371, CustomerFormContents.emailLambda, false);
    public static final e0.a_2 phoneComposable = new e0.a_2(-1905141254, CustomerFormContents.phoneLambda, false);
    /**
     * Unlike the others this wraps a separate singleton rather than an indexed
     * CustomerFormContents.
     */
    public static final e0.a_2 otherContentComposable = new e0.a_2(-430266909, CustomerFormOtherContent.INSTANCE, false);
    public static final e0.a_2 emailIconComposable = new e0.a_2(460869886, CustomerFormContents.emailIconLambda, false);
    public static final e0.a_2 phoneIconComposable = new e0.a_2(-44608537, CustomerFormContents.phoneIconLambda, false);
    public static final e0.a_2 whatsAppIconComposable = new e0.a_2(88978374, CustomerFormContents.whatsAppIconLambda, false);

}

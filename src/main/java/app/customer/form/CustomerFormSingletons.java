/*
 * Holds one ComposableLambdaImpl for each of the eight CustomerFormContents instances, plus one
 * for SaveButtonContent. They are built once when the class loads, so every use shares the same
 * wrapper.
 */
package app.customer.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CustomerFormSingletons {

    /**
     * Each wrapper pairs its body with an integer key and false, and the nine integer keys are all
     * distinct.
     */
    public static final ComposableLambda customerDetailsComposable = new ComposableLambdaImpl(2019426765, false, CustomerFormContents.customerDetailsLambda);
    public static final ComposableLambda goBackComposable = new ComposableLambdaImpl(-1402177010, false, CustomerFormContents.goBackLambda);
    public static final ComposableLambda nameComposable = new ComposableLambdaImpl(1151283570, false, CustomerFormContents.nameLambda);
    public static final ComposableLambda emailComposable = new ComposableLambdaImpl(1218617371, false, CustomerFormContents.emailLambda);
    public static final ComposableLambda phoneComposable = new ComposableLambdaImpl(-1905141254, false, CustomerFormContents.phoneLambda);
    /**
     * The only wrapper whose body comes from SaveButtonContent rather than CustomerFormContents.
     */
    public static final ComposableLambda otherContentComposable = new ComposableLambdaImpl(-430266909, false, SaveButtonContent.INSTANCE);
    public static final ComposableLambda emailIconComposable = new ComposableLambdaImpl(460869886, false, CustomerFormContents.emailIconLambda);
    public static final ComposableLambda phoneIconComposable = new ComposableLambdaImpl(-44608537, false, CustomerFormContents.phoneIconLambda);
    public static final ComposableLambda whatsAppIconComposable = new ComposableLambdaImpl(88978374, false, CustomerFormContents.whatsAppIconLambda);

}

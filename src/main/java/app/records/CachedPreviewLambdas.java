/*
 * Builds two untracked composable lambdas once, at class load: one wraps the title
 * ComposableContent and the other wraps the weight FAB content, each under its own fixed key.
 */
package app.records;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedPreviewLambdas {
   public static final ComposableLambdaImpl cachedThirdLambda;
   public static final ComposableLambdaImpl cachedFourthLambda;

   static {
      ComposableContent title = ComposableContent.titleContent;
      cachedThirdLambda = new ComposableLambdaImpl(2106808524, false, title);
      Object fab = AddWeightFabContentKt.getAddWeightFabContent();
      cachedFourthLambda = new ComposableLambdaImpl(-1319451626, false, fab);
   }
}

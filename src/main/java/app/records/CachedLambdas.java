/*
 * Creates two ComposableLambdaImpl instances once, at class load, wrapping the header and list
 * ComposableContent singletons under fixed keys, both untracked.
 */
package app.records;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedLambdas {
   public static final ComposableLambdaImpl cachedFirstLambda;
   public static final ComposableLambdaImpl cachedSecondLambda;

   static {
      ComposableContent header = ComposableContent.headerContent;
      cachedFirstLambda = new ComposableLambdaImpl(1755168102, false, header);
      ComposableContent list = ComposableContent.listContent;
      cachedSecondLambda = new ComposableLambdaImpl(-1271627057, false, list);
   }
}

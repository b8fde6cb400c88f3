package app.records;

import app.collect.persistent.ComposableLambda;

public abstract class CachedLambdas {
   public static final ComposableLambda cachedFirstLambda;
   public static final ComposableLambda cachedSecondLambda;

   static {
      ComposableContent header = ComposableContent.headerContent;
      // The integer keys identify each lambda's group; changing them breaks the match between
      // compositions.
      cachedFirstLambda = new ComposableLambda(1755168102, header, false);
      ComposableContent list = ComposableContent.listContent;
      cachedSecondLambda = new ComposableLambda(-1271627057, list, false);
   }
}

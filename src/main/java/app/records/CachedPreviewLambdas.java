package app.records;

import app.collect.persistent.ComposableLambda;

public abstract class CachedPreviewLambdas {
   public static final ComposableLambda cachedThirdLambda;
   public static final ComposableLambda cachedFourthLambda;

   static {
      ComposableContent title = ComposableContent.titleContent;
      // Keys must stay unique and stable across builds, or the lambdas lose their remembered
      // composition state.
      cachedThirdLambda = new ComposableLambda(2106808524, title, false);
      AddWeightFabContent fab = AddWeightFabContent.INSTANCE;
      cachedFourthLambda = new ComposableLambda(-1319451626, fab, false);
   }
}

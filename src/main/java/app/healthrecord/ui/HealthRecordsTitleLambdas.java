package app.healthrecord.ui;

public abstract class HealthRecordsTitleLambdas {
   /**
    * Shares one holder for the title content under a fixed key.
    */
   public static final e0.a_2 healthRecordsTitleLambda = new e0.a_2(-547953081, HealthRecordsTitleContent.instance, false);
}

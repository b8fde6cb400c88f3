package app.healthrecord.ui;

public abstract class HealthRecordsLambdas {
   /**
    * Shares one holder for the edit button content under a fixed key.
    */
   public static final e0.a_2 healthRecordsLambda = new e0.a_2(1458468713, EditButtonContent.instance, false);
}

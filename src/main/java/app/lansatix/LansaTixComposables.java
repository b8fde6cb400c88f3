package app.lansatix;

import app.collect.persistent.a_2;

/**
 * Each block pairs its own fixed int key with a composable lambda, and the three keys all differ.
 */
public abstract class LansaTixComposables {

    public static final a_2 composableBlock1 =
        new a_2(-888683887, LansaTixComposable.INSTANCE, false);

    public static final a_2 composableBlock2 =
        new a_2(1200935438, ReportTabContent.ElevatedButtonContent, false);

    public static final a_2 composableBlock3 =
        new a_2(1402255843, ReportTabContent.TabContent, false);
}

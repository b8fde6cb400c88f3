package app.preferences;

/**
 * Holds one static wrapper per label, so each one is built once and then shared.
 */
public abstract class PreferenceLambdas {

    public static final e0.a_2 editLabelLambda;
    public static final e0.a_2 weightUnitLambda;
    public static final e0.a_2 traySizeLambda;
    public static final e0.a_2 eggWeightLambda;
    public static final e0.a_2 currencyLambda;
    public static final e0.a_2 defaultLambda;

    static {
        PreferenceLabel editLabel = PreferenceLabel.editLabel;
        // Each wrapper gets its own fixed integer key. Keep these distinct and stable when adding
        // or reordering entries.
        editLabelLambda = new e0.a_2(256096706, editLabel, false);
        PreferenceLabel weightUnitLabel2 = PreferenceLabel.weightUnitLabel;
        weightUnitLambda = new e0.a_2(-96346369, weightUnitLabel2, false);
        PreferenceLabel traySizeLabel2 = PreferenceLabel.traySizeLabel;
        traySizeLambda = new e0.a_2(-365026648, traySizeLabel2, false);
        PreferenceLabel eggWeightLabel2 = PreferenceLabel.eggWeightLabel;
        eggWeightLambda = new e0.a_2(1514499975, eggWeightLabel2, false);
        PreferenceLabel currencyLabel2 = PreferenceLabel.currencyLabel;
        currencyLambda = new e0.a_2(-900940698, currencyLabel2, false);
        SaveButtonContent saveButtonContent = SaveButtonContent.INSTANCE;
        // Unlike the others, this one wraps SaveButtonContent rather than a PreferenceLabel.
        defaultLambda = new e0.a_2(1656238955, saveButtonContent, false);
    }
}

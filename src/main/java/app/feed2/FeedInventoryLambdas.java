package app.feed2;

import androidx.compose.runtime.Composer;

import base.Unit;

import graphics.ColorsKt;
import graphics.SolidColor;

import icons.ComposeBatchScreens;

import kotlin.jvm.functions.Function2;

import material.IconKt;
import material.TextKt;

import runtime.ComposerImpl;
import runtime.PathBuilder;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * One Function2 per composable slot; the variant picks the body, so each constant must keep its
 * variant number.
 */
public final class FeedInventoryLambdas
implements Function2 {
    public static final FeedInventoryLambdas TITLE = new FeedInventoryLambdas(0);
    public static final FeedInventoryLambdas ADD_ICON = new FeedInventoryLambdas(1);
    public final int variant;

    public FeedInventoryLambdas(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // Low two bits equal to 2 mean no argument changed, so the slot may be skipped
                // when the composer allows it.
                if ((((Number)object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The trailing 131070 marks every optional parameter as defaulted; only the text
                // and composer are passed.
                TextKt.Text("Add Feed Inventory", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            default: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The icon is built once and cached for later compositions.
                ImageVector imageVector = ComposeBatchScreens.cachedIcon;
                // A race here only builds the same icon twice; the last write wins and either
                // result draws the same.
                if (imageVector == null) {
                    ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor solidColor = new SolidColor(ColorsKt.Black);
                    PathBuilder pathBuilder = new PathBuilder(4);
                    // Outer path is a full circle of radius 10 centred at (12, 12).
                    pathBuilder.moveTo(12.0f, 2.0f);
                    pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.close();
                    // Second subpath traces a plus sign 10 wide with arms 2 thick, cut out of the
                    // circle by the default fill type.
                    pathBuilder.moveTo(17.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(-4.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.lineTo(7.0f, 13.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.lineTo(11.0f, 7.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidColor);
                    imageVector = vectorBuilder.build();
                    ComposeBatchScreens.cachedIcon = imageVector;
                }
                // An empty content description is passed, so accessibility services get no label
                // for this icon.
                IconKt.Icon(imageVector, "", null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}

/*
 * Builds the square button that TypeChart places on inventory screens. It is a 20-pixel button
 * whose press runs the callback TypeChart supplies, and it is drawn as the standard frame with a
 * 16-pixel icon centred on it and no text label.
 */
package com.zalrevio.mastercobblemon.typechart;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

/**
 * The button that opens the type chart panel. Drawn with an icon
 * instead of a label.
 */
class TypeChartButton extends class_4185 {
    /**
     * Used for both width and height, and by TypeChart to centre the button horizontally.
     */
    static final int SIZE = 20;

    private static final int ICON_SIZE = 16;
    private static final int TEXTURE_SIZE = 64;
    private static final class_2960 ICON = class_2960.method_60655(
            "mastercobblemon", "textures/gui/type_chart_button.png");

    TypeChartButton(final int x, final int y, final class_4185.class_4241 onPress) {
        super(x, y, SIZE, SIZE,
                class_2561.method_43471("mastercobblemon.type_chart.title"), onPress, field_40754);
        this.method_47400(class_7919.method_47407(this.method_25369()));
    }

    @Override
    protected void method_48579(final class_332 graphics, final int mouseX, final int mouseY,
                                final float partialTick) {
        super.method_48579(graphics, mouseX, mouseY, partialTick); // the vanilla button frame
        // With 20 and 16 this is 2, so the icon sits 2 pixels in from each edge.
        int offset = (SIZE - ICON_SIZE) / 2;
        // The whole 64-pixel square texture, read from its origin, is scaled down into the
        // 16-pixel icon area.
        graphics.method_25293(ICON,
                this.method_46426() + offset, this.method_46427() + offset,
                ICON_SIZE, ICON_SIZE, 0.0F, 0.0F, TEXTURE_SIZE, TEXTURE_SIZE, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    /** Draws no label; the icon stands in for it. */
    public void method_48589(final class_332 graphics, final class_327 font, final int color) {}
}

package com.zalrevio.mastercobblemon.mixin;

import com.zalrevio.mastercobblemon.typechart.TypeChart;

import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * While the type chart is open on the survival or creative inventory screen, replaces the
 * screen's normal render with {@link TypeChart#renderBehindPanel}, which draws the screen behind
 * the chart panel.
 */
@Mixin({class_490.class, class_481.class})
public abstract class InventoryScreenMixin {

    // Applies to both the survival and creative screens. Cancelling at HEAD means no part of the
    // screen's own render runs while the chart is open.
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void mastercobblemon$hideBehindTypeChart(class_332 context, int mouseX, int mouseY,
                                                     float delta, CallbackInfo ci) {
        // The cast goes through Object because this mixin class isn't declared as a class_437. At
        // runtime this is the target screen.
        class_437 self = (class_437) (Object) this;
        if (TypeChart.isOpenOn(self)) {
            TypeChart.renderBehindPanel(self, context, mouseX, mouseY, delta);
            ci.cancel(); // skip the screen's own render
        }
    }
}

/*
 * Two injections bracket the pokefinder overlay's render and share the context's pose stack: the
 * HEAD hook pushes a pose and lets PokefinderRadar transform it, and the RETURN hook pops it.
 */
package com.zalrevio.mastercobblemon.mixin.cobblenav;

import com.metacontent.cobblenav.client.gui.overlay.PokefinderOverlay;
import com.zalrevio.mastercobblemon.module.cobblenav.PokefinderRadar;

import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Wraps CobbleNav's pokefinder overlay render in a pose push/pop so {@link PokefinderRadar} can
 * shift where the radar is drawn.
 */
@Mixin(PokefinderOverlay.class)
public abstract class PokefinderOverlayMixin {

    /**
     * Both method names are listed with remapping off, so the injection matches the render method
     * under either name.
     */
    @Inject(method = {"render", "method_1753"}, at = @At("HEAD"), remap = false)
    private void mastercobblemon$moveRadar(class_332 context, class_9779 deltaTracker, CallbackInfo ci) {
        context.method_51448().method_22903(); // push
        // The offset is applied after the push, so only the overlay's drawing is moved.
        PokefinderRadar.applyOffset(context);
    }

    @Inject(method = {"render", "method_1753"}, at = @At("RETURN"), remap = false)
    private void mastercobblemon$restore(class_332 context, class_9779 deltaTracker, CallbackInfo ci) {
        // This pop undoes the head push and its offset before later rendering.
        context.method_51448().method_22909(); // pop
    }
}

// Stand-in for CobbleNav's Pokefinder overlay (see README): a 145 by 97 radar at the config's scale,
// placed from the right edge while the main hand holds a Pokefinder, else from the left, and from
// the bottom edge.
package com.metacontent.cobblenav.client.gui.overlay;

import com.metacontent.cobblenav.client.CobblenavClient;
import com.metacontent.cobblenav.config.ClientCobblenavConfig;
import com.metacontent.cobblenav.item.Pokefinder;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class PokefinderOverlay {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        ClientCobblenavConfig config = CobblenavClient.INSTANCE.getConfig();
        float scale = config.getPokefinderOverlayScale();
        int width = (int) (client.method_22683().method_4486() / scale);
        int height = (int) (client.method_22683().method_4502() / scale);
        boolean mainHand = client.field_1724.method_6047().method_7909() instanceof Pokefinder;
        int x = mainHand ? width - 145 - config.getPokefinderOverlayOffsetX() : config.getPokefinderOverlayOffsetX();
        int y = height - 97 - config.getPokefinderOverlayOffsetY();
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1);
        context.print("texture", x, y, 145, 97, "cobblenav:textures/gui/pokefinder_overlay.png");
        context.method_51448().method_22909();
    }
}

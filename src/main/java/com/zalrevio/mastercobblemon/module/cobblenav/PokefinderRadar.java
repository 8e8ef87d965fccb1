package com.zalrevio.mastercobblemon.module.cobblenav;

import com.metacontent.cobblenav.client.CobblenavClient;
import com.metacontent.cobblenav.config.ClientCobblenavConfig;
import com.metacontent.cobblenav.item.Pokefinder;
import com.zalrevio.mastercobblemon.config.Config;

import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Moves cobblenav's Pokefinder overlay as a whole by shifting the pose stack around it, and
 * supplies the editor: a preview of the real overlay that can be dragged around.
 */
public final class PokefinderRadar {
  private static final String ID = "cobblenav";
  private static final String MOVED = "radarMoved";
  private static final String X = "radarX";
  private static final String Y = "radarY";

  /**
   * These fields mirror the config after load(); moveTo only changes them in memory, and save()
   * writes them out.
   */
  private static boolean moved;
  private static double savedX;
  private static double savedY;
  /**
   * Set on the first failure in applyOffset and never cleared, so from then on the overlay stays
   * at cobblenav's own position instead of throwing on every call.
   */
  private static boolean broken;

  private PokefinderRadar() {}

  /** Reads the remembered position out of {@link Config}. */
  static void load() {
    moved = Config.getBoolean(ID, MOVED, false);
    savedX = Config.getDouble(ID, X, 0);
    savedY = Config.getDouble(ID, Y, 0);
  }

  /** Opens the editor screen, a preview of the radar that can be dragged around the hud. */
  static void openEditor() {
    class_310 client = class_310.method_1551();
    client.method_1507(new PokefinderRadarScreen(client.field_1755));
  }

  /**
   * Shifts the pose stack so an overlay drawn at cobblenav's default position lands where
   * the user moved it, as a single translation by the difference between the moved and
   * default edges.
   */
  public static void applyOffset(class_332 draw) {
    if (!moved || broken) {
      return;
    }
    try {
      class_310 client = class_310.method_1551();
      int screenWidth = client.method_22683().method_4486();
      int screenHeight = client.method_22683().method_4502();
      // One translation by the gap between the two edges, e.g. a default left of 300 and a moved
      // left of 20 shifts by -280.
      draw.method_51448().method_46416(
          left(client, screenWidth) - defaultLeft(client, screenWidth),
          top(screenHeight) - defaultTop(screenHeight), 0);
    } catch (Throwable exception) {
      broken = true;
    }
  }

  // Geometry, in GUI units.

  /** Cobblenav's own overlay scale, tracked so the inset keeps its size. */
  static float scale() {
    return CobblenavClient.INSTANCE.getConfig().getPokefinderOverlayScale();
  }

  static float width() {
    // 145 by 97 is the overlay's unscaled size, the same figures the default offsets subtract; at
    // scale 1.5 the inset is 217.5 by 145.5.
    return 145 * scale();
  }

  static float height() {
    return 97 * scale();
  }

  /** Position of the inset's left edge. */
  static float left(class_310 client, int screenWidth) {
    if (moved) {
      // Clamped again when read, so a position saved on a larger window stays on screen after a
      // resize: savedX 800 at width 640 and scale 1 gives 495.
      return clamp((float) savedX, screenWidth - width());
    }
    return defaultLeft(client, screenWidth);
  }

  /** Position of the inset's top edge. */
  static float top(int screenHeight) {
    if (moved) {
      return clamp((float) savedY, screenHeight - height());
    }
    return defaultTop(screenHeight);
  }

  /** Position the overlay takes when it hasn't been moved. */
  private static float defaultLeft(class_310 client, int screenWidth) {
    ClientCobblenavConfig config = CobblenavClient.INSTANCE.getConfig();
    float scale = config.getPokefinderOverlayScale();
    // Held in the main hand, the overlay is placed from the right edge; otherwise offsetX counts
    // from the left.
    boolean mainHand = client.field_1724 != null
        && client.field_1724.method_6047().method_7909() instanceof Pokefinder;
    // Worked out in unscaled units and then scaled: width 480 at scale 1.5 is 320 units, minus 145
    // and an offset of 10 gives 165, so 247.5.
    int xOffset = mainHand
        ? (int) (screenWidth / scale) - 145 - config.getPokefinderOverlayOffsetX()
        : config.getPokefinderOverlayOffsetX();
    return xOffset * scale;
  }

  private static float defaultTop(int screenHeight) {
    ClientCobblenavConfig config = CobblenavClient.INSTANCE.getConfig();
    float scale = config.getPokefinderOverlayScale();
    // Placed from the bottom edge: height 270 at scale 1 with offsetY 0 gives 173.
    int yOffset = (int) (screenHeight / scale) - 97
        - config.getPokefinderOverlayOffsetY();
    return yOffset * scale;
  }

  private static float clamp(float value, float max) {
    // The inner max keeps the range from going negative when the inset is bigger than the screen;
    // the position is then pinned to 0.
    return Math.max(0, Math.min(value, Math.max(0, max)));
  }

  // Editing.

  /** Drags the inset so its top-left lands at the given point, clamped to the screen. */
  static void moveTo(double left, double top, int screenWidth, int screenHeight) {
    // The flag is set at once so the preview follows the drag; nothing is written until save().
    moved = true;
    savedX = clamp((float) left, screenWidth - width());
    savedY = clamp((float) top, screenHeight - height());
  }

  /** Persists the position. Called when a drag is released. */
  static void save() {
    Config.setDouble(ID, X, savedX);
    Config.setDouble(ID, Y, savedY);
    Config.setBoolean(ID, MOVED, moved);
  }

  /** Forgets the position, snapping back to cobblenav's own default. */
  static void reset() {
    // Only the flag is cleared; savedX and savedY stay until the next drag overwrites them.
    moved = false;
    Config.setBoolean(ID, MOVED, false);
  }

  /** Renders the real overlay, for the editor's preview. */
  static void render(class_332 draw) {
    class_310 client = class_310.method_1551();
    CobblenavClient.INSTANCE.getPokefinderOverlay().method_1753(draw, client.method_60646());
  }
}

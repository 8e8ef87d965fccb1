/*
 * Provides the drag editor that PokefinderRadar.openEditor opens over the current screen. Each
 * frame it draws cobblenav's real overlay through PokefinderRadar.render and outlines the inset
 * from PokefinderRadar's left, top, width and height. A left press inside the inset records the
 * grab offset, drags pass the new top-left to PokefinderRadar.moveTo, and release calls save.
 * Reset clears the moved flag, and Done returns to the parent screen.
 */
package com.zalrevio.mastercobblemon.module.cobblenav;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * The radar editor: it doesn't pause the game, and draws cobblenav's real overlay with an
 * outline around it. Dragging the inset moves it; the position is saved on release.
 */
class PokefinderRadarScreen extends class_437 {
  private final class_437 parent;
  /**
   * True only between a left press inside the inset and the matching release.
   */
  private boolean dragging;
  /** Where on the inset the drag grabbed it — it moves from where you hold it. */
  private double grabX;
  private double grabY;
  /**
   * Set once the preview throws; after that this screen stops rendering the overlay but still
   * draws the outline and hint.
   */
  private boolean broken;

  PokefinderRadarScreen(class_437 parent) {
    super(class_2561.method_43471("mastercobblemon.cobblenav.move_radar"));
    this.parent = parent;
  }

  @Override
  protected void method_25426() {
    // Two 100-wide buttons with a 4 gap, centred: on a 400-wide screen reset spans 98 to 198 and
    // Done spans 202 to 302.
    method_37063(class_4185.method_46430(class_2561.method_43471("mastercobblemon.cobblenav.reset_radar"),
        button -> PokefinderRadar.reset())
        .method_46434(field_22789 / 2 - 102, 8, 100, 20).method_46431());
    method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419())
        .method_46434(field_22789 / 2 + 2, 8, 100, 20).method_46431());
  }

  @Override
  public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    if (!broken) {
      try {
        PokefinderRadar.render(graphics);
      } catch (Throwable exception) {
        broken = true;
      }
    }
    // outline of the inset, brighter while hovered or dragged
    int left = (int) PokefinderRadar.left(field_22787, field_22789);
    int top = (int) PokefinderRadar.top(field_22790);
    // Rounded up so the outline covers a fractional scaled size, e.g. scale 1.5 gives 145 * 1.5 =
    // 217.5, drawn as 218.
    int right = left + (int) Math.ceil(PokefinderRadar.width());
    int bottom = top + (int) Math.ceil(PokefinderRadar.height());
    boolean hovered = dragging || (mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom);
    // Drawn one unit outside each edge so it frames the overlay without covering it; alpha 0x90
    // when idle, opaque when hovered or dragged.
    graphics.method_49601(left - 1, top - 1, right - left + 2, bottom - top + 2, hovered ? 0xFFFFFFFF : 0x90FFFFFF);
    graphics.method_27534(field_22793,
        class_2561.method_43471("mastercobblemon.cobblenav.radar_hint"), field_22789 / 2,
        34, 0xFFFFFFFF);
  }

  @Override
  public boolean method_25402(double mouseX, double mouseY, int button) {
    // The buttons get the click first, so a button lying over the inset still works.
    if (super.method_25402(mouseX, mouseY, button)) {
      return true;
    }
    float left = PokefinderRadar.left(field_22787, field_22789);
    float top = PokefinderRadar.top(field_22790);
    // Uses the same half-open bounds as the hover test in method_25420, so a press starts a drag
    // exactly where the outline lights up.
    if (button == 0 && mouseX >= left && mouseX < left + PokefinderRadar.width()
        && mouseY >= top && mouseY < top + PokefinderRadar.height()) {
      dragging = true;
      // Example: a press at (120, 80) with the inset at (100, 60) stores (20, 20); dragging to
      // (300, 200) then asks for a top-left of (280, 180).
      grabX = mouseX - left;
      grabY = mouseY - top;
      return true;
    }
    return false;
  }

  @Override
  public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
    if (dragging) {
      // moveTo clamps to the screen and sets moved, so the first drag switches the inset from
      // cobblenav's default position to the saved one.
      PokefinderRadar.moveTo(mouseX - grabX, mouseY - grabY, field_22789, field_22790);
      return true;
    }
    return super.method_25403(mouseX, mouseY, button, dragX, dragY);
  }

  @Override
  public boolean method_25406(double mouseX, double mouseY, int button) {
    if (dragging) {
      dragging = false;
      // Config is written once per drag, on release, not on every drag event.
      PokefinderRadar.save();
      return true;
    }
    return super.method_25406(mouseX, mouseY, button);
  }

  @Override
  public void method_25419() {
    field_22787.method_1507(parent);
  }

  @Override
  public boolean method_25421() {
    // Returning false keeps the game running behind the editor.
    return false;
  }
}

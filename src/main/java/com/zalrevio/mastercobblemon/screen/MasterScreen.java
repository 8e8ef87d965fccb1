/*
 * Builds a two-column settings screen: a header and footer layout with the title and a Done
 * button, a ModuleList of installed modules on the left, and the chosen module's widgets on the
 * right. Every selection goes through ModuleList.method_25313 into showOptions, which removes the
 * previous option widgets and stacks a name heading plus the module's own widgets down a 200-wide
 * column centred in the space right of the list. The selected field outlives re-initialisation, so
 * after a resize method_25426 reselects the same module. method_25420 paints the list backdrop and
 * separators across the full width, picking the in-world textures while a world is loaded.
 */
package com.zalrevio.mastercobblemon.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zalrevio.mastercobblemon.module.Modules;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4280;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_7842;
import net.minecraft.class_8132;

import org.jetbrains.annotations.Nullable;

/**
 * Master Cobblemon's own menu: the module list on the left, only the selected module's
 * options on the right. Every option widget here is 200 across, each keeping its own label.
 */
public class MasterScreen extends class_437 {
  /**
   * Each texture comes in a plain and an in-world variant; method_25420 picks the in-world one
   * whenever the client has a world loaded.
   */
  private static final class_2960 LIST_BACKGROUND = class_2960.method_60656("textures/gui/menu_list_background.png");
  private static final class_2960 INWORLD_LIST_BACKGROUND = class_2960.method_60656("textures/gui/inworld_menu_list_background.png");
  private static final class_2960 HEADER_LINE = class_2960.method_60656("textures/gui/header_separator.png");
  private static final class_2960 INWORLD_HEADER_LINE = class_2960.method_60656("textures/gui/inworld_header_separator.png");
  private static final class_2960 FOOTER_LINE = class_2960.method_60656("textures/gui/footer_separator.png");
  private static final class_2960 INWORLD_FOOTER_LINE = class_2960.method_60656("textures/gui/inworld_footer_separator.png");
  /**
   * Width of the module column; the option column is centred in whatever width is left.
   */
  private static final int LIST_WIDTH = 150;
  private static final int OPTION_WIDTH = 200;
  private static final int OPTION_GAP = 4;
  private static final int PADDING = 8;

  private class_8132 layout;
  private final List<com.zalrevio.mastercobblemon.module.Module> modules = Modules.installed();
  private final List<class_339> optionWidgets = new ArrayList<>();
  /**
   * Starts on the first installed module, so at least one module must be installed when the screen
   * is constructed.
   */
  private com.zalrevio.mastercobblemon.module.Module selected = modules.get(0);

  public MasterScreen() {
    super(class_2561.method_43471("mastercobblemon.screen.title"));
  }

  @Override
  protected void method_25426() {
    // A fresh layout on every init, because init runs again on resize with the screen's widgets
    // already cleared.
    this.layout = new class_8132(this);
    this.layout.method_57726(this.field_22785, this.field_22793);
    this.layout.method_48996(class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
        .method_46432(OPTION_WIDTH).method_46431());
    this.layout.method_48206(this::method_37063);
    // Called after the widgets are added, so the header and footer are positioned before
    // showOptions reads the header bottom.
    this.layout.method_48222();
    // The old option widgets are no longer on the screen, so the references are dropped rather
    // than removed one by one.
    this.optionWidgets.clear();
    ModuleList list = new ModuleList();
    method_37063(list);
    // Adding the list first and then selecting restores the previous choice; the selection calls
    // showOptions through method_25313.
    list.select(selected);
  }

  /** Rebuilds the right-hand area for the newly selected module. */
  private void showOptions(com.zalrevio.mastercobblemon.module.Module module) {
    this.selected = module;
    // Removes only what the previous showOptions added, leaving the list and the footer button in
    // place.
    this.optionWidgets.forEach(this::method_37066);
    this.optionWidgets.clear();
    // Example: on a 500-wide screen, left = 150 + (500 - 150 - 200) / 2 = 225.
    int left = LIST_WIDTH + ((field_22789 - LIST_WIDTH - OPTION_WIDTH) / 2);
    int y = layout.method_48998() + PADDING;
    // the module's name, heading the list it opens
    class_7842 heading = new class_7842(left, y, OPTION_WIDTH, field_22793.field_2000, module.displayName(), field_22793);
    optionWidgets.add(heading);
    // The heading takes one font line plus padding before the first option.
    y += field_22793.field_2000 + PADDING;
    for (class_339 option : module.createOptions(OPTION_WIDTH)) {
      option.method_48229(left, y);
      optionWidgets.add(option);
      // Each widget's own height sets the next row, e.g. 20-high widgets sit 24 apart.
      y += option.method_25364() + OPTION_GAP;
    }
    // Added only after every position is set, so no widget is shown at its default place.
    optionWidgets.forEach(this::method_37063);
  }

  @Override
  public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    // The default background is drawn first; the list texture and separators are then laid over
    // the content band between header and footer.
    super.method_25420(graphics, mouseX, mouseY, partialTick);
    boolean inWorld = field_22787.field_1687 != null;
    int top = this.layout.method_48998();
    int height = this.layout.method_57727();
    // Blending is switched on for these textures and off again straight after.
    RenderSystem.enableBlend();
    // A 32 by 32 texture tiled across the full width and the height between header and footer.
    graphics.method_25290(inWorld ? INWORLD_LIST_BACKGROUND : LIST_BACKGROUND, 0, top, 0.0f, 0.0f, this.field_22789, height, 32, 32);
    // rules framing the list
    graphics.method_25290(inWorld ? INWORLD_HEADER_LINE : HEADER_LINE, 0, top - 2, 0.0f, 0.0f, this.field_22789, 2, 32, 2);
    graphics.method_25290(inWorld ? INWORLD_FOOTER_LINE : FOOTER_LINE, 0, top + height, 0.0f, 0.0f, this.field_22789, 2, 32, 2);
    RenderSystem.disableBlend();
  }

  /** The left-hand column: one row per module. */
  private class ModuleList extends class_4280<ModuleList.Entry> {
    ModuleList() {
      // Sized to the content band: 150 wide, as high as the space between header and footer,
      // starting at the header bottom, with rows 20 high.
      super(MasterScreen.this.field_22787, LIST_WIDTH, MasterScreen.this.layout.method_57727(), MasterScreen.this.layout.method_48998(), 20);
      for (com.zalrevio.mastercobblemon.module.Module module : MasterScreen.this.modules) {
        this.method_25321(new Entry(module));
      }
    }

    /**
     * Matches by identity; a module with no entry leaves the selection and the options unchanged.
     */
    void select(com.zalrevio.mastercobblemon.module.Module module) {
      for (Entry entry : this.method_25396()) {
        if (entry.module == module) {
          this.method_25313(entry);
          return;
        }
      }
    }

    @Override
    public void method_25313(@Nullable Entry entry) {
      super.method_25313(entry);
      // A cleared selection leaves the current options on screen.
      if (entry != null) {
        MasterScreen.this.showOptions(entry.module);
      }
    }

    @Override
    public int method_25322() {
      // Rows are 130 wide inside the 150 column.
      return 130;
    }

    /**
     * Left empty, like the next override, so the list draws nothing of its own here; method_25420
     * paints the backdrop and separators across the full width instead.
     */
    @Override
    protected void method_57715(class_332 graphics) {
    }

    @Override
    protected void method_57713(class_332 graphics) {
    }

    @Nullable
    @Override
    public class_364 method_25399() {
      return super.method_25336();
    }

    private class Entry extends class_4280.class_4281<Entry> {
      private final com.zalrevio.mastercobblemon.module.Module module;

      Entry(com.zalrevio.mastercobblemon.module.Module module) {
        this.module = module;
      }

      @Override
      public void method_25343(class_332 graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
        class_310 client = MasterScreen.this.field_22787;
        class_327 font = client.field_1772;
        // Centred vertically with a one-unit nudge down, e.g. a height of 16 and a font height of
        // 9 put the text at top + 4.
        graphics.method_27535(font, this.module.displayName(), left + 4,
            top + ((height - font.field_2000) / 2) + 1, 0xFFFFFF);
      }

      @Override
      public boolean method_25402(double mouseX, double mouseY, int button) {
        // A click selects through method_25313, so the options rebuild, and returning true stops
        // other widgets from handling the click.
        ModuleList.this.method_25313(this);
        return true;
      }

      @Override
      public class_2561 method_37006() {
        // Narrates the selection with the module's display name.
        return class_2561.method_43469("narrator.select", module.displayName());
      }
    }
  }
}

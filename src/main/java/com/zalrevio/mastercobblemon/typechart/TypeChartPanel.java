package com.zalrevio.mastercobblemon.typechart;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zalrevio.mastercobblemon.config.Config;

import java.util.Arrays;

import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_757;
import net.minecraft.class_8002;

import org.joml.Matrix4f;

/**
 * Drawing and sizing for the type chart overlay.
 *
 * Two views share one overlay rectangle, centred in the viewport:
 *  - grid view: a 18×18 table of effectiveness between types;
 *  - list view: for each type, the types it hits hard, the types that resist it,
 *    the types it is weak to and the types it is immune to.
 *
 * The chosen view is read from {@link Config}. Icons are sampled from Cobblemon's
 * small type sheet.
 */
final class TypeChartPanel {
    private TypeChartPanel() {}

    private static final int COUNT = TypeChartData.COUNT;
    private static final int Z = 450;
    private static final int SWITCH = 9;

    // grid
    private static final int GRID_PITCH = 10;
    /**
     * One pixel short of the pitch, leaving a 1-pixel gap between cells.
     */
    private static final int GRID_CELL = 9;
    private static final int GRID = GRID_PITCH * COUNT;
    /**
     * The switch size plus a 2-pixel gap; header icons and the switch share this strip.
     */
    private static final int GRID_HEADER = SWITCH + 2;
    /**
     * 11 + 180 = 191 pixels square.
     */
    private static final int GRID_SIZE = GRID_HEADER + GRID;

    // list
    private static final int LIST_HEADER = 11;
    private static final int GROUP_GAP = 6;
    private static final int LIST_PITCH_BIG = 12;
    private static final int LIST_PITCH_SMALL = 10;
    private static final int GROUPS = 4;

    private static final class_2960 TYPE_ICONS =
            class_2960.method_60655("cobblemon", "textures/gui/types_small.png");

    /** Edge length of one icon on {@link #TYPE_ICONS}, before scaling. */
    private static final int SHEET_ICON = 18;

    /**
     * These four arrays are indexed by the EFFECT value, 0 to 3; any other value is out of range.
     */
    private static final int [] CELL_COLOR = { 0xFF16161A, 0xFFB5433B, 0xFF55565C, 0xFF3FA64B };
    private static final int [] NUMBER_COLOR = { 0xFFB0B0B0, 0xFFFFFFFF, 0xFFA8A8AC, 0xFFFFFFFF };
    private static final int [] BIG_COLOR = { 0xFFB0B0B0, 0xFFFF6B60, 0xFFFFFFFF, 0xFF5BE36A };
    private static final String [] NUMBER = { "0", "½", "1", "2" };
    private static final String [] BIG_NUMBER = { "0x", "½x", "1x", "2x" };

    private static final String ARROW = "→";

    /** Translucent black laid over the cells outside the hovered row and column. */
    private static final int DIM = 0xA0000000;

    private static final class_2561 [] TYPE_NAME = new class_2561 [ COUNT ];
    private static final int [] TYPE_NAME_WIDTH = new int [ COUNT ];
    private static int maxNameWidth;

    // list-view groups
    private static final int GROUP_ATTACKING_WEAK = 0;
    private static final int GROUP_ATTACKING_RESIST = 1;
    private static final int GROUP_WEAK = 2;
    private static final String [] GROUP_KEY = {
            "effective", "not_effective", "weak_to", "immune"
    };
    private static final class_2561 [] GROUP_NAME = new class_2561 [ GROUPS ];

    /** Accent colour of each list-view group's header. */
    private static final int [] LIST_GROUP_COLOR = { 0xFF5BE36A, 0xFFFF6B60, 0xFFFFB14A, 0xFFB4B8D0 };

    // label colour of each type
    private static final int [] TYPE_COLOR = {
            0xFFA8A878, 0xFFF08030, 0xFF6890F0, 0xFF78C850, 0xFFF8D030, 0xFF98D8D8,
            0xFFC03028, 0xFFA040A0, 0xFFE0C068, 0xFFA890F0, 0xFFF85888, 0xFFA8B820,
            0xFFB8A038, 0xFF705898, 0xFF7038F8, 0xFF705848, 0xFFB8B8D0, 0xFFEE99AC
    };

    /// /////////////////////////////////////////////////
    /// LIST VIEW
    /// /////////////////////////////////////////////////

    /** For each type and group, the types that fall in that group, in type order. */
    private static final int [][][] LIST = new int [ COUNT ][ GROUPS ][];
    /**
     * Widest count of each group over all types; the list width and group positions follow from
     * it.
     */
    private static final int [] GROUP_MAX = new int [ GROUPS ];

    static {
        // No group can hold more than COUNT types, so one scratch array serves every pass; copyOf
        // trims it to the match count.
        int [] found = new int [ COUNT ];
        for ( int column = 0; column < COUNT; column++ ) {
            for ( int group = 0; group < GROUPS; group++ ) {
                int found_count = 0;
                for ( int row = 0; row < COUNT; row++ ) {
                    // The first two groups read this type's own row of EFFECT, as attacker; the
                    // last two read its column, as defender. DOUBLE shows as "2" and HALF as
                    // "½".
                    boolean match = switch ( group ) {
                        case GROUP_ATTACKING_WEAK -> TypeChartData.EFFECT[ column ][ row ] == TypeChartData.DOUBLE;
                        case GROUP_ATTACKING_RESIST -> TypeChartData.EFFECT[ column ][ row ] == TypeChartData.HALF;
                        case GROUP_WEAK -> TypeChartData.EFFECT[ row ][ column ] == TypeChartData.DOUBLE;
                        // Immune means an attacker whose value against this type is NONE, shown as
                        // "0".
                        default -> TypeChartData.EFFECT[ row ][ column ] == TypeChartData.NONE;
                    };
                    if ( match ) found[ found_count++ ] = row;
                }
                LIST[ column ][ group ] = Arrays.copyOf( found, found_count );
                // Each group's column is as wide as its largest list over all types, so the icons
                // line up from row to row.
                GROUP_MAX[ group ] = Math.max( GROUP_MAX[ group ], found_count );
            }
        }
    }

    /// /////////////////////////////////////////////////
    /// VIEWPORT
    /// /////////////////////////////////////////////////

    private static final int [] NUMBER_WIDTH = new int [ 4 ];
    private static final int [] BIG_NUMBER_WIDTH = new int [ 4 ];
    private static int ARROW_WIDTH;

    private static boolean GRID_VIEW;

    // set while drawing, so the deferred actions can reach them
    private static class_332 graphics;
    private static class_327 font;

    private static int LEFT, TOP, WIDTH, HEIGHT;

    /** Row and column pitch of the current view, set by {@link #layout}. */
    private static int PITCH;

    /** Width of the name column in the list view, shared by drawing and hit testing. */
    private static int LABEL_WIDTH;

    private static int MOUSE_X, MOUSE_Y;

    /** Hovered row and column, or -1. */
    private static int HOVER_ROW, HOVER_COLUMN;

    /** List-view type under the cursor, or -1. */
    private static int HOVER_TYPE;

    /** Left edge of each group's column in the list view, laid out by {@link #layout}. */
    private static final int [] GROUP_X = new int [ GROUPS ];

    // batches the table's icons into a single draw call
    private static class_287 ICON_BATCH;
    private static Matrix4f ICON_MATRIX;

    /// /////////////////////////////////////////////////
    /// SETUP
    /// /////////////////////////////////////////////////

    /**
     * Measures the labels and reads the saved view.
     */
    static void prepare ( class_327 text_font ) {
        maxNameWidth = 0;
        for ( int type = 0; type < COUNT; type++ ) {
            TYPE_NAME[ type ] = class_2561.method_43471( "cobblemon.type." + TypeChartData.NAMES[ type ] );
            TYPE_NAME_WIDTH[ type ] = text_font.method_27525( TYPE_NAME[ type ] );
            maxNameWidth = Math.max( maxNameWidth, TYPE_NAME_WIDTH[ type ] );
        }
        for ( int group = 0; group < GROUPS; group++ )
            GROUP_NAME[ group ] = class_2561.method_43471( "mastercobblemon.type_chart." + GROUP_KEY[ group ] );
        for ( int level = 0; level < 4; level++ ) {
            NUMBER_WIDTH[ level ] = text_font.method_1727( NUMBER[ level ] );
            BIG_NUMBER_WIDTH[ level ] = text_font.method_1727( BIG_NUMBER[ level ] );
        }
        ARROW_WIDTH = text_font.method_1727( ARROW );

        // Defaults to the list view when nothing is saved.
        GRID_VIEW = Config.getBoolean( TypeChart.CONFIG_SECTION, TypeChart.GRID_VIEW, false );
    }

    static void toggleView () {
        // Flips only the in-memory view; prepare reads the saved choice back.
        GRID_VIEW = !GRID_VIEW;
    }

    /**
     * Derives the overlay bounds from the viewport. The grid has a fixed size; the list
     * falls back to tighter rows when it would not otherwise fit. Both are centred.
     */
    private static void layout ( int view_width, int view_height ) {
        if ( GRID_VIEW ) {
            PITCH = GRID_PITCH;
            WIDTH = HEIGHT = GRID_SIZE;
        } else {
            PITCH = LIST_PITCH_BIG;
            // PITCH must be set before listHeight and listWidth, which both scale with it. At 12
            // the height is 11 + 18 × 12 − 1 = 226; past an 8-pixel margin on either side it drops
            // to 10, giving 190.
            if ( listHeight() + 16 > view_height
              || listWidth() + 16 > view_width )
                PITCH = LIST_PITCH_SMALL;
            WIDTH = listWidth();
            HEIGHT = listHeight();
        }

        // centred in the viewport
        LEFT = ( view_width - WIDTH ) / 2;
        // Not clamped, so a viewport smaller than the overlay gives a negative LEFT or TOP.
        TOP = ( view_height - HEIGHT ) / 2;

        if ( !GRID_VIEW ) {
            // Icon at LEFT + 2, PITCH − 1 wide, then the name at LEFT + PITCH + 3, then 2 pixels
            // before the first group gap.
            LABEL_WIDTH = PITCH + 5 + maxNameWidth;
            int column = LEFT + LABEL_WIDTH;
            for ( int group = 0; group < GROUPS; group++ ) {
                column += GROUP_GAP;
                GROUP_X[ group ] = column;
                column += GROUP_MAX[ group ] * PITCH;
            }
        }
    }

    /** Width of the list view: name column, group gaps and group columns. */
    private static int listWidth () {
        int cells = 0;
        for ( int max : GROUP_MAX ) cells += max;
        // The trailing −1 drops the gap after the last icon, since icons are PITCH − 1 wide; the
        // same holds in listHeight.
        return PITCH + 5 + maxNameWidth + GROUPS * GROUP_GAP + cells * PITCH - 1;
    }

    /** Height of the list view: header and one row per type. */
    private static int listHeight () {
        return LIST_HEADER + COUNT * PITCH - 1;
    }

    /// /////////////////////////////////////////////////
    /// HIT TESTING
    /// /////////////////////////////////////////////////

    static boolean contains ( int view_width, int view_height, double x, double y ) {
        // The bounds live in statics, so every entry point lays out again for the current viewport
        // before testing. The 5-pixel margin lets clicks just outside the panel still count.
        layout( view_width, view_height );
        final int margin = 5;
        return x >= LEFT - margin && y >= TOP - margin
            && x < LEFT + WIDTH + margin && y < TOP + HEIGHT + margin;
    }

    /** Whether ( x, y ) sits on the view toggle. */
    static boolean overSwitch ( int view_width, int view_height, double x, double y ) {
        layout( view_width, view_height );
        // Same square that drawSwitch lights on hover.
        return x >= LEFT && x < LEFT + SWITCH && y >= TOP && y < TOP + SWITCH;
    }

    /// /////////////////////////////////////////////////
    /// RENDERING
    /// /////////////////////////////////////////////////

    static void render ( class_332 graphics, class_327 font, int view_width, int view_height, int mouse_x, int mouse_y ) {
        layout( view_width, view_height );
        // LIST_DRAW and GRID_DRAW read graphics and font from these fields, so they are set before
        // method_51741 runs them and cleared only after.
        TypeChartPanel.graphics = graphics;
        TypeChartPanel.font = font;
        MOUSE_X = mouse_x;
        MOUSE_Y = mouse_y;

        graphics.method_51448().method_22903();
        // Lifts the whole panel by 450 in depth; the +10 steps for the hover box need no push of
        // their own, since the pop below undoes them.
        graphics.method_51448().method_46416( 0, 0, Z );
        class_8002.method_47946( graphics, LEFT, TOP, WIDTH, HEIGHT, 0 );
        if ( GRID_VIEW )
            renderGrid( graphics, font, view_width );
        else
            renderList( graphics, font, view_width );
        graphics.method_51448().method_22909();

        TypeChartPanel.graphics = null;
        TypeChartPanel.font = null;
    }

    /** Opens a batch for icons, drawn in one pass by {@link #endIcons}. */
    private static void beginIcons ( class_332 graphics ) {
        // Taken after the depth lift, so the batched icons share the panel's depth. icon() works
        // only between beginIcons and endIcons, which clears these fields.
        ICON_MATRIX = graphics.method_51448().method_23760().method_23761();
        ICON_BATCH = class_289.method_1348().method_60827( class_293.class_5596.field_27382, class_290.field_1585 );
    }

    /** Adds the icon of {@code type} to the open batch at ( x, y ), {@code size} pixels square. */
    private static void icon ( int type, int x, int y, int size ) {
        // The sheet is one row of COUNT icons, so u runs type / 18 to (type + 1) / 18; type 3
        // gives 0.167 to 0.222, and v spans the full height.
        float left = ( type + 0f ) / COUNT;
        float right = ( type + 1f ) / COUNT;
        // Corners go top-left, bottom-left, bottom-right, top-right.
        ICON_BATCH.method_22918( ICON_MATRIX, x, y, 0 ).method_22913( left, 0 );
        ICON_BATCH.method_22918( ICON_MATRIX, x, y + size, 0 ).method_22913( left, 1 );
        ICON_BATCH.method_22918( ICON_MATRIX, x + size, y + size, 0 ).method_22913( right, 1 );
        ICON_BATCH.method_22918( ICON_MATRIX, x + size, y, 0 ).method_22913( right, 0 );
    }

    private static void endIcons () {
        RenderSystem.setShaderTexture( 0, TYPE_ICONS );
        RenderSystem.setShader( class_757::method_34542 );
        RenderSystem.enableBlend();
        class_286.method_43433( ICON_BATCH.method_60800() );
        RenderSystem.disableBlend();
        ICON_BATCH = null;
        ICON_MATRIX = null;
    }

    /**
     * A single icon, 9 pixels square, for the hover box.
     */
    private static void singleIcon ( class_332 graphics, int type, int x, int y ) {
        // Takes the 18-pixel icon at u = type × 18 on the 324 × 18 sheet and draws it 9 pixels
        // square; type 2 reads from u = 36.
        graphics.method_25293( TYPE_ICONS, x, y, SWITCH, SWITCH,
                type * SHEET_ICON, 0, SHEET_ICON, SHEET_ICON, SHEET_ICON * COUNT, SHEET_ICON );
    }

    /** The grid/list switch, filled with its icon showing the view it switches to. */
    private static void drawSwitch ( class_332 graphics ) {
        boolean hover = MOUSE_X >= LEFT && MOUSE_Y >= TOP
                && MOUSE_X < LEFT + SWITCH && MOUSE_Y < TOP + SWITCH;
        graphics.method_25294( LEFT, TOP, LEFT + SWITCH, TOP + SWITCH, hover ? 0xFF7A7A8C : 0xFF3A3A44 );

        // the view it switches to, not the one it is showing
        int icon = hover ? 0xFFFFFFFF : 0xFFC8C8D0;
        // In grid view it shows three 1-pixel bars for the list; in list view, four 2-pixel
        // squares for the grid.
        if ( GRID_VIEW ) {
            for ( int line = 0; line < 3; line++ )
                graphics.method_25294( LEFT + 2, TOP + 2 + line * 2, LEFT + 7, TOP + 3 + line * 2, icon );
        } else {
            for ( int square = 0; square < 4; square++ ) {
                int x = LEFT + 2 + ( square % 2 ) * 3;
                int y = TOP + 2 + ( square / 2 ) * 3;
                graphics.method_25294( x, y, x + 2, y + 2, icon );
            }
        }
    }

    private static final Runnable LIST_DRAW = TypeChartPanel::drawList;

    private static void renderList ( class_332 graphics, class_327 font, int view_width ) {
        final int table_top = TOP + LIST_HEADER;
        final int icon = PITCH - 1;

        // the row under the cursor
        int row = Math.floorDiv( MOUSE_Y - table_top, PITCH );
        // floorDiv keeps a cursor just above the table negative; plain division would round −0.5
        // to row 0.
        HOVER_ROW = row >= 0 && row < COUNT && MOUSE_X >= LEFT && MOUSE_X < LEFT + WIDTH ? row : -1;

        // the icon under the cursor in any group of that row
        HOVER_TYPE = -1;
        if ( HOVER_ROW >= 0 ) {
            for ( int group = 0; group < GROUPS; group++ ) {
                int dx = MOUSE_X - GROUP_X[ group ];
                // The dx >= 0 check stops division rounding toward zero from mapping the gap left
                // of a group onto its first icon.
                if ( dx >= 0 && dx / PITCH < LIST[ HOVER_ROW ][ group ].length )
                    HOVER_TYPE = LIST[ HOVER_ROW ][ group ][ dx / PITCH ];
            }
        }

        // the icons are all flushed in one batch
        graphics.method_51741( LIST_DRAW );
        // drawList goes through method_51741 before this batch, so the stripes and label fills are
        // laid down ahead of the icons.
        beginIcons( graphics );
        for ( int type = 0; type < COUNT; type++ ) {
            int y = table_top + type * PITCH;

            icon( type, LEFT + 2, y, icon );
            for ( int group = 0; group < GROUPS; group++ ) {
                int [] types = LIST[ type ][ group ];
                for ( int column = 0; column < types.length; column++ )
                    icon( types[ column ], GROUP_X[ group ] + column * PITCH, y, icon );
            }
        }
        endIcons();

        if ( HOVER_TYPE >= 0 ) {
            // One type only in the list view, so right is −1.
            graphics.method_51448().method_46416( 0, 0, 10 );
            drawHoverBox( graphics, font, view_width, HOVER_TYPE, -1 );
        }
    }

    private static void drawList () {
        final int table_top = TOP + LIST_HEADER;
        final int icon = PITCH - 1;
        final int right = LEFT + WIDTH;

        drawSwitch( graphics );

        // group header underlines
        for ( int group = 0; group < GROUPS; group++ ) {
            graphics.method_25294(
                    GROUP_X[ group ], table_top - 3,
                    GROUP_X[ group ] + GROUP_MAX[ group ] * PITCH - 1, table_top - 2,
                    LIST_GROUP_COLOR[ group ] );
        }

        // rows
        for ( int type = 0; type < COUNT; type++ ) {
            int y = table_top + type * PITCH;

            if ( type == HOVER_ROW )
                graphics.method_25294( LEFT + LABEL_WIDTH, y, right, y + icon, 0x38FFFFFF );
            else if ( ( type & 1 ) == 0 )
                graphics.method_25294( LEFT + LABEL_WIDTH, y, right, y + icon, 0x12FFFFFF );
            graphics.method_25294( LEFT, y, LEFT + LABEL_WIDTH, y + icon, TYPE_COLOR[ type ] );
        }

        // labels sit above the icons
        graphics.method_51448().method_22903();
        // 0.5 in depth is enough to clear the icon batch, drawn at 0.
        graphics.method_51448().method_46416( 0, 0, 0.5f );
        for ( int type = 0; type < COUNT; type++ )
            graphics.method_51439( font, TYPE_NAME[ type ], LEFT + PITCH + 3,
                    table_top + type * PITCH + ( icon - 7 ) / 2, 0xFFFFFFFF, true );

        // Scale is applied after the lift, so the group headers pass doubled positions to land at
        // GROUP_X and TOP + 2.
        graphics.method_51448().method_22905( 0.5f, 0.5f, 1 );
        for ( int group = 0; group < GROUPS; group++ ) {
            graphics.method_51439( font, GROUP_NAME[ group ],
                    GROUP_X[ group ] * 2, ( TOP + 2 ) * 2, LIST_GROUP_COLOR[ group ], false );
        }
        graphics.method_51448().method_22909();
    }

    private static final Runnable GRID_DRAW = TypeChartPanel::drawGrid;

    private static void renderGrid ( class_332 graphics, class_327 font, int view_width ) {
        final int grid_left = LEFT + GRID_HEADER;
        final int grid_top = TOP + GRID_HEADER;

        // the cell under the cursor
        int column = Math.floorDiv( MOUSE_X - grid_left, GRID_PITCH );
        int row = Math.floorDiv( MOUSE_Y - grid_top, GRID_PITCH );

        // hovering a header picks its whole column or row
        boolean rows_lit = MOUSE_Y >= TOP && MOUSE_Y < grid_top;
        // The cursor in the top header strip picks a column alone, and in the left strip a row
        // alone. Over the switch corner row and column are both negative, so nothing is picked.
        boolean columns_lit = MOUSE_X >= LEFT && MOUSE_X < grid_left;

        HOVER_COLUMN = column >= 0 && column < COUNT && ( row >= 0 && row < COUNT || rows_lit ) ? column : -1;
        HOVER_ROW = row >= 0 && row < COUNT && ( column >= 0 && column < COUNT || columns_lit ) ? row : -1;

        graphics.method_51741( GRID_DRAW );

        // headers, as icons
        beginIcons( graphics );
        for ( int type = 0; type < COUNT; type++ ) {
            icon( type, grid_left + type * GRID_PITCH, TOP, GRID_CELL );
            icon( type, LEFT, grid_top + type * GRID_PITCH, GRID_CELL );
        }
        endIcons();

        // on top of everything
        if ( HOVER_ROW >= 0 || HOVER_COLUMN >= 0 ) {
            graphics.method_51448().method_46416( 0, 0, 10 );
            // The row is the attacker and the column the defender; with only a column picked, that
            // type is shown alone.
            drawHoverBox( graphics, font, view_width, HOVER_ROW >= 0 ? HOVER_ROW : HOVER_COLUMN, HOVER_ROW >= 0 ? HOVER_COLUMN : -1 );
        }
    }

    private static void drawGrid () {
        final int grid_left = LEFT + GRID_HEADER;
        final int grid_top = TOP + GRID_HEADER;
        // The right edge of the last cell, 179 past grid_left, not 180.
        final int grid_right = grid_left + GRID - 1;
        final int grid_bottom = grid_top + GRID - 1;

        drawSwitch( graphics );

        // cells
        for ( int row = 0; row < COUNT; row++ ) {
            int y = grid_top + row * GRID_PITCH;

            for ( int column = 0; column < COUNT; column++ ) {
                int x = grid_left + column * GRID_PITCH;
                graphics.method_25294( x, y, x + GRID_CELL, y + GRID_CELL,
                        CELL_COLOR[ TypeChartData.EFFECT[ row ][ column ] ] );
            }
        }

        // digits at half scale, centred in each cell
        graphics.method_51448().method_22903();
        graphics.method_51448().method_46416( 0, 0, 0.5f );
        graphics.method_51448().method_22905( 0.5f, 0.5f, 1 );
        for ( int row = 0; row < COUNT; row++ ) {
            // Coordinates are doubled because of the half scale; +5 there puts the digit 2.5
            // pixels into the cell.
            int y = ( grid_top + row * GRID_PITCH ) * 2 + 5;
            for ( int column = 0; column < COUNT; column++ ) {
                int effectiveness = TypeChartData.EFFECT[ row ][ column ];
                // Centres the digit in the 18 half-pixels of a cell, plus one; a digit 6 wide
                // lands at 7, that is 3.5 pixels in.
                int x = ( grid_left + column * GRID_PITCH ) * 2 + ( GRID_CELL * 2 - NUMBER_WIDTH[ effectiveness ] ) / 2 + 1;
                graphics.method_51433( font, NUMBER[ effectiveness ], x, y, NUMBER_COLOR[ effectiveness ], false );
            }
        }

        graphics.method_51448().method_22909();

        if ( HOVER_ROW < 0 && HOVER_COLUMN < 0 ) return;

        // dim everything outside the hovered row and column, leaving them bright.
        // One rect per dimmed region.
        int cell_left = HOVER_COLUMN >= 0 ? grid_left + HOVER_COLUMN * GRID_PITCH : grid_left;
        // With no column hovered, left and right both collapse to grid_left; this empties the two
        // left rectangles and stretches the right ones across the grid. Rows collapse the same
        // way.
        int cell_right = HOVER_COLUMN >= 0 ? cell_left + GRID_CELL : grid_left;
        int cell_top = HOVER_ROW >= 0 ? grid_top + HOVER_ROW * GRID_PITCH : grid_top;
        int cell_bottom = HOVER_ROW >= 0 ? cell_top + GRID_CELL : grid_top;

        graphics.method_51448().method_22903();
        // Lifts the dimming and frame above the digits, which sit at 0.5.
        graphics.method_51448().method_46416( 0, 0, 1 );

        // Four rectangles, above-left, above-right, below-left and below-right of the cross; dim
        // skips any that are empty or inverted.
        dim( graphics, grid_left, grid_top, cell_left, cell_top );
        dim( graphics, cell_right, grid_top, grid_right, cell_top );
        dim( graphics, grid_left, cell_bottom, cell_left, grid_bottom );
        dim( graphics, cell_right, cell_bottom, grid_right, grid_bottom );

        // frame only when both lines cross
        if ( HOVER_ROW >= 0 && HOVER_COLUMN >= 0 )
            graphics.method_49601( cell_left - 1, cell_top - 1, GRID_CELL + 2, GRID_CELL + 2, 0xFFFFFFFF );

        graphics.method_51448().method_22909();
    }

    private static void dim ( class_332 graphics, int from_x, int from_y, int to_x, int to_y ) {
        if ( to_x > from_x && to_y > from_y )
            graphics.method_25294( from_x, from_y, to_x, to_y, DIM );
    }

    /**
     * Previews one type, or with {@code right} set, one matchup: the attacker and
     * defender joined by an arrow, with the effectiveness below at double size.
     */
    private static void drawHoverBox ( class_332 graphics, class_327 font, int view_width, int left, int right ) {
        final int text = 0xFFFFFFFF;
        final int pad = 4;
        final boolean pair = right >= 0;

        int width = SWITCH + 2 + TYPE_NAME_WIDTH[ left ];
        if ( pair )
            width += pad + ARROW_WIDTH + pad + SWITCH + 2 + TYPE_NAME_WIDTH[ right ];
        // The pair box holds a 9-pixel line and, from 12 down, the effectiveness at double size.
        final int height = pair ? 28 : SWITCH;

        // opens right of the cursor, or left of it near the screen edge
        int origin_x = MOUSE_X + pad * 3;
        int origin_y = MOUSE_Y - height / 2;
        // Flips left of the cursor when the box plus padding would pass the right edge; there is
        // no vertical limit.
        if ( origin_x + width + pad > view_width ) origin_x = MOUSE_X - pad * 3 - width;

        class_8002.method_47946( graphics, origin_x, origin_y, width, height, 0 );

        int x = origin_x;
        singleIcon( graphics, left, x, origin_y );
        x += SWITCH + 2;
        graphics.method_51439( font, TYPE_NAME[ left ], x, origin_y + 1, text, false );

        if ( !pair ) return;

        x += TYPE_NAME_WIDTH[ left ] + pad;
        graphics.method_51433( font, ARROW, x, origin_y + 1, 0xFFA0A0A0, false );

        x += ARROW_WIDTH + pad;
        singleIcon( graphics, right, x, origin_y );
        graphics.method_51439( font, TYPE_NAME[ right ], x + SWITCH + 2, origin_y + 1, text, false );

        int effectiveness = TypeChartData.EFFECT[ left ][ right ];
        graphics.method_51448().method_22903();
        // The text is drawn at double size, so its width counts twice; a width of 10 in a box of
        // 80 starts at 30.
        graphics.method_51448().method_46416( origin_x + ( width - BIG_NUMBER_WIDTH[ effectiveness ] * 2 ) / 2f, origin_y + 12f, 0 );
        graphics.method_51448().method_22905( 2, 2, 1 );
        graphics.method_51433( font, BIG_NUMBER[ effectiveness ], 0, 0, BIG_COLOR[ effectiveness ], true );
        graphics.method_51448().method_22909();
    }
}

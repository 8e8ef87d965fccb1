// Stand-in for CobbleNav's Pokefinder item (see README).
package com.metacontent.cobblenav.item;

import net.minecraft.class_1792;

public class Pokefinder extends class_1792 {
}
